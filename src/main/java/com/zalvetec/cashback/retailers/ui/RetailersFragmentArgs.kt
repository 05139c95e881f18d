/*
 * Holds the single required params value for the retailers screen and converts it to and from a
 * Bundle or SavedStateHandle under the key "params". Writers check the declared Params class and
 * prefer Parcelable over Serializable, so both directions use the same storage form. Readers
 * reject a missing key or a null entry with IllegalArgumentException. Every method throws
 * UnsupportedOperationException when Params is neither Parcelable nor Serializable.
 */
package com.zalvetec.cashback.retailers.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

internal data class RetailersFragmentArgs(
    val params: RetailersFragment.Params
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not the value, so the same branch runs on every call;
        // Parcelable wins when Params implements both.
        if (Parcelable::class.java.isAssignableFrom(RetailersFragment.Params::class.java)) {
            result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RetailersFragment.Params::class.java)) {
            result.putSerializable("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(
                    RetailersFragment.Params::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Mirrors toBundle but writes into a fresh SavedStateHandle, so fromSavedStateHandle can read
     * the value back under the same key.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RetailersFragment.Params::class.java)) {
            result.set("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RetailersFragment.Params::class.java)) {
            result.set("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(
                    RetailersFragment.Params::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RetailersFragmentArgs {
            // Sets the loader before any read so the Bundle can resolve the Params class from this
            // app when it unparcels the entry.
            bundle.setClassLoader(RetailersFragmentArgs::class.java.classLoader)
            val __params : RetailersFragment.Params?
            if (bundle.containsKey("params")) {
                if (Parcelable::class.java.isAssignableFrom(RetailersFragment.Params::class.java) ||
                        Serializable::class.java.isAssignableFrom(RetailersFragment.Params::class.java)) {
                    // The cast to Params throws ClassCastException if the stored entry has a
                    // different type.
                    __params = bundle.get("params") as RetailersFragment.Params?
                } else {
                    throw UnsupportedOperationException(RetailersFragment.Params::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected separately from an absent
                // key, so each case gets its own message.
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no fallback value, so a caller must always put "params" into the bundle
                // before this is called.
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return RetailersFragmentArgs(__params)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RetailersFragmentArgs {
            val __params : RetailersFragment.Params?
            if (savedStateHandle.contains("params")) {
                if (Parcelable::class.java.isAssignableFrom(RetailersFragment.Params::class.java) ||
                        Serializable::class.java.isAssignableFrom(RetailersFragment.Params::class.java)) {
                    // Unlike fromBundle, no class loader is set before this read.
                    __params = savedStateHandle.get<RetailersFragment.Params?>("params")
                } else {
                    throw UnsupportedOperationException(RetailersFragment.Params::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return RetailersFragmentArgs(__params)
        }
    }
}
