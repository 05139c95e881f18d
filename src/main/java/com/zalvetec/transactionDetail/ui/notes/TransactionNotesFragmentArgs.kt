/*
 * Moves the notes screen's one required argument, params, between a typed object and either a
 * Bundle or a SavedStateHandle, always under the key "params". Every write and read method checks
 * whether Params is Parcelable or Serializable. Because Params implements Parcelable, the first
 * check always passes. Reading fails with IllegalArgumentException when the key is absent or holds
 * null.
 */
package com.zalvetec.transactionDetail.ui.notes

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.transactionDetail.ui.notes.TransactionNotesFragment.Params
import java.io.Serializable

data class TransactionNotesFragmentArgs(
        val params: Params
) : NavArgs {
    /**
     * Builds the argument bundle that navigation hands to the fragment, which navArgs later reads
     * back through fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Params::class.java)) {
            result.putParcelable("params", this.params)
        } else if (Serializable::class.java.isAssignableFrom(Params::class.java)) {
            result.putSerializable("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(Params::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Stores the same entry in a SavedStateHandle, using the same type rules as toBundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Params::class.java)) {
            result.set("params", this.params)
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
        fun fromBundle(bundle: Bundle): TransactionNotesFragmentArgs {
            // Sets this class's loader on the bundle before reading, so the parceled Params value
            // can be rebuilt.
            bundle.setClassLoader(TransactionNotesFragmentArgs::class.java.classLoader)
            val __params : Params?
            if (bundle.containsKey("params")) {
                if (Parcelable::class.java.isAssignableFrom(Params::class.java) ||
                    Serializable::class.java.isAssignableFrom(Params::class.java)) {
                    // If the key holds a value of another type, this cast throws
                    // ClassCastException.
                    __params = bundle.get("params") as Params?
                } else {
                    throw UnsupportedOperationException(Params::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but null gets its own message, separate from the
                // missing-key case below.
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return TransactionNotesFragmentArgs(__params)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TransactionNotesFragmentArgs {
            // No class loader step is needed here, because the handle stores the object itself.
            val __params : Params?
            if (savedStateHandle.contains("params")) {
                if (Parcelable::class.java.isAssignableFrom(Params::class.java) ||
                    Serializable::class.java.isAssignableFrom(Params::class.java)) {
                    // The generic get is not type-checked, so a wrong value type only fails when
                    // params is used as Params.
                    __params = savedStateHandle.get("params")
                } else {
                    throw UnsupportedOperationException(Params::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing" +
                        " and does not have an android:defaultValue")
            }
            return TransactionNotesFragmentArgs(__params)
        }
    }
}
