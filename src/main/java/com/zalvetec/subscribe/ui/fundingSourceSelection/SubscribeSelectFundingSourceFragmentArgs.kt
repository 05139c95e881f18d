/*
 * Moves the one required `params` value for the funding-source selection screen between a typed
 * object and either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write it under
 * the key "params", and fromBundle and fromSavedStateHandle read it back from that same key. Every
 * path checks Parcelable first, then Serializable, and throws UnsupportedOperationException if
 * Params is neither. Both readers throw IllegalArgumentException when the key is missing or holds
 * null.
 */
package com.zalvetec.subscribe.ui.fundingSourceSelection

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.subscribe.ui.fundingSourceSelection.SubscribeSelectFundingSourceFragment.Params
import java.io.Serializable

data class SubscribeSelectFundingSourceFragmentArgs(
    val params: Params,
) : NavArgs {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a Params that implements both is stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Params::class.java)) {
            result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Params::class.java)) {
            result.putSerializable("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(Params::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle but fills a SavedStateHandle, using the same key and type order so
     * fromSavedStateHandle can read the result.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Params::class.java)) {
            result.set("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Params::class.java)) {
            result.set("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(Params::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscribeSelectFundingSourceFragmentArgs {
            // Setting the class loader first lets the Bundle find the Params class when it
            // unparcels the stored value.
            bundle.classLoader = SubscribeSelectFundingSourceFragmentArgs::class.java.classLoader
            val __params : Params?
            if (bundle.containsKey("params")) {
                if (Parcelable::class.java.isAssignableFrom(Params::class.java) ||
                    Serializable::class.java.isAssignableFrom(Params::class.java)) {
                    // Either storage form is accepted here, because the value is cast straight to
                    // Params whichever put call wrote it.
                    __params = bundle.get("params") as Params?
                } else {
                    throw UnsupportedOperationException(Params::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is still rejected, since `params` is
                // non-null.
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Without a default, an absent key is an error instead of falling back to some
                // value.
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return SubscribeSelectFundingSourceFragmentArgs(__params)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SubscribeSelectFundingSourceFragmentArgs {
            val __params : Params?
            if (savedStateHandle.contains("params")) {
                if (Parcelable::class.java.isAssignableFrom(Params::class.java) ||
                    Serializable::class.java.isAssignableFrom(Params::class.java)) {
                    // The type of `__params` decides the generic type of get, so no explicit cast
                    // is written here.
                    __params = savedStateHandle.get("params")
                } else {
                    throw UnsupportedOperationException(Params::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
                }
            } else {
                // This branch is reached when the handle was never given the key at all, as
                // opposed to holding null.
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return SubscribeSelectFundingSourceFragmentArgs(__params)
        }
    }
}
