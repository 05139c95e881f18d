/*
 * Carries the transaction information screen's single required Params argument, in both
 * directions, through a Bundle or a SavedStateHandle under the key "params". Writing and reading
 * each check the Params class by reflection at run time to decide whether it is handled as
 * Parcelable or Serializable. If it is neither, they throw UnsupportedOperationException. Reading
 * throws IllegalArgumentException when the key is absent or holds null, so a successfully built
 * instance always wraps a non-null Params.
 */
package com.zalvetec.transactionDetail.ui.information

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class TransactionInformationFragmentArgs(val params: TransactionInformationFragment.Params) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Params implementing both interfaces is stored as
        // Parcelable. The key must match the one fromBundle reads.
        if (Parcelable::class.java.isAssignableFrom(TransactionInformationFragment.Params::class.java)) {
            result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionInformationFragment.Params::class.java)) {
            result.putSerializable("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException("${TransactionInformationFragment.Params::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This uses the same type dispatch as toBundle, so both containers hold the value in the
        // same form.
        if (Parcelable::class.java.isAssignableFrom(TransactionInformationFragment.Params::class.java)) {
            result.set("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionInformationFragment.Params::class.java)) {
            result.set("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException("${TransactionInformationFragment.Params::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionInformationFragmentArgs {
            // Sets the class loader so the stored Params can be unmarshalled with this class's
            // loader rather than the bundle's default.
            bundle.classLoader = TransactionInformationFragmentArgs::class.java.classLoader
            val _arg: TransactionInformationFragment.Params?
            if (bundle.containsKey("params")) {
                if (Parcelable::class.java.isAssignableFrom(TransactionInformationFragment.Params::class.java) || Serializable::class.java.isAssignableFrom(TransactionInformationFragment.Params::class.java)) {
                    // Either interface is accepted on read because get returns whichever form was
                    // stored. A non-null value of another type fails the cast with
                    // ClassCastException.
                    _arg = bundle.get("params") as TransactionInformationFragment.Params?
                    if (_arg == null) {
                        throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException("${TransactionInformationFragment.Params::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // There is no default, so a missing key is an error rather than a fallback value.
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }

            return TransactionInformationFragmentArgs(_arg)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransactionInformationFragmentArgs {
            val _arg: TransactionInformationFragment.Params?
            if (savedStateHandle.contains("params")) {
                // Unlike fromBundle, the type check runs before the value is read.
                if (!Parcelable::class.java.isAssignableFrom(TransactionInformationFragment.Params::class.java) && !Serializable::class.java.isAssignableFrom(TransactionInformationFragment.Params::class.java)) {
                    throw UnsupportedOperationException("${TransactionInformationFragment.Params::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                _arg = savedStateHandle.get<TransactionInformationFragment.Params?>("params")
                // A key that is present but holds null is rejected, just as in fromBundle.
                if (_arg == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }

            return TransactionInformationFragmentArgs(_arg)
        }
    }
}
