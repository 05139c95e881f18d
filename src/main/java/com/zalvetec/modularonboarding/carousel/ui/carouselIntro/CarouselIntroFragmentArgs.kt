/*
 * Holds the one required "params" argument of the carousel intro screen and converts it to and
 * from a Bundle or a SavedStateHandle, always under the key "params". The two writers store Params
 * as Parcelable when its class implements Parcelable, otherwise as Serializable, and they throw
 * UnsupportedOperationException if it implements neither. The two readers check for the key, then
 * apply the same type rule, then reject a null value. Missing keys and nulls throw
 * IllegalArgumentException, so a restored instance always has non-null params.
 */
package com.zalvetec.modularonboarding.carousel.ui.carouselIntro

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CarouselIntroFragmentArgs(
    val params: CarouselIntroFragment.Params
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test runs on the Params class rather than on the instance. Parcelable is checked
        // first, so a Params that implements both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CarouselIntroFragment.Params::class.java)) {
            result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CarouselIntroFragment.Params::class.java)) {
            result.putSerializable("params", this.params as Serializable)
        } else {
            // The check depends only on the type, so for an unsupported Params every call throws
            // here, whatever the value.
            throw UnsupportedOperationException(CarouselIntroFragment.Params::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CarouselIntroFragment.Params::class.java)) {
            // This uses the same branch order as toBundle, so both targets hold the value as the
            // same kind of object.
            result.set("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CarouselIntroFragment.Params::class.java)) {
            result.set("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(CarouselIntroFragment.Params::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarouselIntroFragmentArgs {
            // The bundle gets this class's loader before any read, so it can unmarshal Params with
            // the app's classes instead of the default loader.
            bundle.classLoader = CarouselIntroFragmentArgs::class.java.classLoader
            val __params : CarouselIntroFragment.Params?
            if (bundle.containsKey("params")) {
                // This repeats the writers' type rule, so an unsupported Params fails the same way
                // on reading as on writing.
                if (Parcelable::class.java.isAssignableFrom(CarouselIntroFragment.Params::class.java) || Serializable::class.java.isAssignableFrom(CarouselIntroFragment.Params::class.java)) {
                    // The cast is to the nullable type, so a stored null reaches the explicit
                    // check below instead of failing in the cast.
                    __params = bundle["params"] as CarouselIntroFragment.Params?
                    if (__params == null) {
                        throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(CarouselIntroFragment.Params::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // No default value exists, so a missing key is an error and not a fallback.
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return CarouselIntroFragmentArgs(__params)
        }

        /**
         * This mirrors fromBundle, with the same order of checks and the same exceptions, but it
         * sets no class loader.
         */
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CarouselIntroFragmentArgs {
            val __params : CarouselIntroFragment.Params?
            if (savedStateHandle.contains("params")) {
                if (Parcelable::class.java.isAssignableFrom(CarouselIntroFragment.Params::class.java) || Serializable::class.java.isAssignableFrom(CarouselIntroFragment.Params::class.java)) {
                    // The generic get takes Params? from the declared variable type, and a stored
                    // null passes on to the check below.
                    __params = savedStateHandle["params"]
                    if (__params == null) {
                        throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(CarouselIntroFragment.Params::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return CarouselIntroFragmentArgs(__params)
        }
    }
}
