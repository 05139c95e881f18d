/*
 * Carries the two required arguments of the early repayment screen, a credit account id and a
 * current balance, and converts them to and from a Bundle and a SavedStateHandle under the keys
 * "creditAccountId" and "currentBalance". Each writer pairs with a companion reader that uses the
 * same keys, so toBundle output is read back by fromBundle and toSavedStateHandle output by
 * fromSavedStateHandle. The balance is stored as Parcelable if AmountData implements it, otherwise
 * as Serializable, otherwise an UnsupportedOperationException is thrown. The readers reject a
 * missing or null value with IllegalArgumentException.
 */
package com.zalvetec.credit.faafs.home.earlyrepayment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.domain.entity.common.AmountData
import java.io.Serializable

data class FlexEarlyRepaymentFragmentArgs(
    public val creditAccountId: String,
    public val currentBalance: AmountData,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("creditAccountId", this.creditAccountId)
        // Parcelable is tested before Serializable, so a type that implements both is written as
        // Parcelable. The test is on the AmountData class, not on the instance, so every call
        // takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(AmountData::class.java)) {
            result.putParcelable("currentBalance", this.currentBalance as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AmountData::class.java)) {
            result.putSerializable("currentBalance", this.currentBalance as Serializable)
        } else {
            throw UnsupportedOperationException(AmountData::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * The casts below do not change the stored object. They apply the same type rule as toBundle,
     * so a balance type that implements neither interface fails here too.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["creditAccountId"] = this.creditAccountId
        if (Parcelable::class.java.isAssignableFrom(AmountData::class.java)) {
            result["currentBalance"] = this.currentBalance as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(AmountData::class.java)) {
            result["currentBalance"] = this.currentBalance as Serializable
        } else {
            throw UnsupportedOperationException(AmountData::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): FlexEarlyRepaymentFragmentArgs {
            // The class loader is set before any read so that the bundle can rebuild the balance
            // object with this app's classes.
            bundle.classLoader = FlexEarlyRepaymentFragmentArgs::class.java.classLoader
            val __creditAccountId : String?
            if (bundle.containsKey("creditAccountId")) {
                __creditAccountId = bundle.getString("creditAccountId")
                // A key that is present can still hold null. This branch rejects it because the
                // property is non-null.
                if (__creditAccountId == null) {
                    throw IllegalArgumentException("Argument \"creditAccountId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditAccountId\" is missing and does not have an android:defaultValue")
            }
            val __currentBalance : AmountData?
            if (bundle.containsKey("currentBalance")) {
                if (Parcelable::class.java.isAssignableFrom(AmountData::class.java) ||
                        Serializable::class.java.isAssignableFrom(AmountData::class.java)) {
                    // bundle.get returns whatever was stored under the key, so a value of another
                    // type fails this cast with ClassCastException.
                    __currentBalance = bundle.get("currentBalance") as AmountData?
                } else {
                    throw UnsupportedOperationException(AmountData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__currentBalance == null) {
                    throw IllegalArgumentException("Argument \"currentBalance\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentBalance\" is missing and does not have an android:defaultValue")
            }
            return FlexEarlyRepaymentFragmentArgs(__creditAccountId, __currentBalance)
        }

        /**
         * Reads back what toSavedStateHandle wrote, using the same missing and null checks as
         * fromBundle. The checks run in field order, so when both keys are missing the error names
         * creditAccountId.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FlexEarlyRepaymentFragmentArgs {
            val __creditAccountId : String?
            if (savedStateHandle.contains("creditAccountId")) {
                __creditAccountId = savedStateHandle["creditAccountId"]
                if (__creditAccountId == null) {
                    throw IllegalArgumentException("Argument \"creditAccountId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditAccountId\" is missing and does not have an android:defaultValue")
            }
            val __currentBalance : AmountData?
            if (savedStateHandle.contains("currentBalance")) {
                if (Parcelable::class.java.isAssignableFrom(AmountData::class.java) ||
                        Serializable::class.java.isAssignableFrom(AmountData::class.java)) {
                    __currentBalance = savedStateHandle["currentBalance"]
                } else {
                    throw UnsupportedOperationException(AmountData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This branch is reached only when the key exists but holds null. A missing key
                // goes to the else branch instead, so the two errors stay distinct.
                if (__currentBalance == null) {
                    throw IllegalArgumentException("Argument \"currentBalance\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentBalance\" is missing and does not have an android:defaultValue")
            }
            return FlexEarlyRepaymentFragmentArgs(__creditAccountId, __currentBalance)
        }
    }
}
