/*
 * Holds the one required params value for the business screen and moves it into and out of a
 * Bundle or a SavedStateHandle under the key "params". The write methods check at runtime whether
 * the Params class is Parcelable or Serializable and store it with the matching call. The read
 * methods accept the value only when the key is present and non-null, so a value written by either
 * write method reads back through its matching reader. A Params type that is neither interface
 * makes every method here throw UnsupportedOperationException.
 */
package com.zalvetec.commercial.ui.business

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable
import androidx.navigation.NavArgs

data class BusinessScreenFragmentArgs(
    val params: BusinessScreenFragment.Params
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Params class that implements both interfaces is always
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BusinessScreenFragment.Params::class.java)) {
            result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BusinessScreenFragment.Params::class.java)) {
            result.putSerializable("params", this.params as Serializable)
        } else {
            // The test is on the class rather than the value, so this branch fails for every
            // instance or none.
            throw UnsupportedOperationException(BusinessScreenFragment.Params::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BusinessScreenFragment.Params::class.java)) {
            // The value goes under the same "params" key that fromSavedStateHandle reads.
            result.set("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BusinessScreenFragment.Params::class.java)) {
            result.set("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(BusinessScreenFragment.Params::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BusinessScreenFragmentArgs {
            // The class loader is set before any read so the Bundle can unmarshal a custom Params
            // with this module's classes; without it, reading a parcelled value can fail to find
            // the class.
            bundle.classLoader = BusinessScreenFragmentArgs::class.java.classLoader
            val __params : BusinessScreenFragment.Params?
            if (bundle.containsKey("params")) {
                if (Parcelable::class.java.isAssignableFrom(BusinessScreenFragment.Params::class.java) || Serializable::class.java.isAssignableFrom(BusinessScreenFragment.Params::class.java)) {
                    // The cast is to a nullable type, so a stored null gets through to the
                    // explicit null check below instead of failing inside the cast.
                    __params = bundle.get("params") as BusinessScreenFragment.Params?
                } else {
                    throw UnsupportedOperationException(BusinessScreenFragment.Params::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected just like a missing key, so the returned
                // args always carry a real Params.
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so every caller that navigates here must supply
                // params.
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return BusinessScreenFragmentArgs(__params)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BusinessScreenFragmentArgs {
            val __params : BusinessScreenFragment.Params?
            if (savedStateHandle.contains("params")) {
                if (Parcelable::class.java.isAssignableFrom(BusinessScreenFragment.Params::class.java) || Serializable::class.java.isAssignableFrom(BusinessScreenFragment.Params::class.java)) {
                    __params = savedStateHandle.get<BusinessScreenFragment.Params?>("params")
                } else {
                    throw UnsupportedOperationException(BusinessScreenFragment.Params::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return BusinessScreenFragmentArgs(__params)
        }
    }
}
