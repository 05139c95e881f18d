/*
 * Carries the single required Params argument of the receipt fragment, converting it to and from a
 * Bundle or a SavedStateHandle under the key "params". Each direction checks by reflection whether
 * Params implements Parcelable or Serializable and picks the matching storage call, throwing
 * UnsupportedOperationException when it implements neither. The read paths reject a missing key or
 * a stored null with IllegalArgumentException, so a built instance always holds a non-null Params.
 */
package com.zalvetec.transactionDetail.ui.receipt

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.zalvetec.transactionDetail.ui.receipt.TransactionReceiptFragment.Params

import java.io.Serializable

public data class TransactionReceiptFragmentArgs(
    public val params: Params,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Params implementing both interfaces is stored through
        // putParcelable.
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

    public fun toSavedStateHandle(): SavedStateHandle {
        // Same branch order as toBundle, writing into a fresh SavedStateHandle;
        // fromSavedStateHandle reads back the same key.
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

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): TransactionReceiptFragmentArgs {
            // Sets this class's loader on the bundle before reading, so the stored Params can be
            // unmarshalled into its own class.
            bundle.setClassLoader(TransactionReceiptFragmentArgs::class.java.classLoader)
            val __params : Params?
            if (bundle.containsKey("params")) {
                if (Parcelable::class.java.isAssignableFrom(Params::class.java) ||
                    Serializable::class.java.isAssignableFrom(Params::class.java)) {
                    // The cast accepts null, letting a key present with a null value reach the
                    // explicit null check below instead of failing here.
                    __params = bundle.get("params") as Params?
                } else {
                    throw UnsupportedOperationException(Params::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists for params, so an absent key is an error, not a fallback.
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return TransactionReceiptFragmentArgs(__params)
        }

        @JvmStatic
        public
                fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransactionReceiptFragmentArgs {
            val __params : Params?
            if (savedStateHandle.contains("params")) {
                if (Parcelable::class.java.isAssignableFrom(Params::class.java) ||
                    Serializable::class.java.isAssignableFrom(Params::class.java)) {
                    __params = savedStateHandle.get<Params>("params")
                } else {
                    throw UnsupportedOperationException(Params::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return TransactionReceiptFragmentArgs(__params)
        }
    }
}
