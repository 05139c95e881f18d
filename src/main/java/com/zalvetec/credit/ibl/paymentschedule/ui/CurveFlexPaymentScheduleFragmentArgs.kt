package com.zalvetec.credit.ibl.paymentschedule.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.zalvetec.navigation.credit.CurveFlexLoanDetailsActivityContract.LoanDetailsInfo
import java.io.Serializable
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the payment schedule screen. Both values are required and neither may
 * be null.
 */
data class CurveFlexPaymentScheduleFragmentArgs(
    val loanDetailsInfo: LoanDetailsInfo,
    val isFaafs: Boolean
) : NavArgs {
    @Suppress(
        "CAST_NEVER_SUCCEEDS",
        "UNCHECKED_CAST"
    )
    fun toBundle(): Bundle {
        val result = Bundle()
        // The type check picks the Bundle entry kind. A type that is neither Parcelable nor
        // Serializable fails at once with UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(LoanDetailsInfo::class.java)) {
            result.putParcelable("loanDetailsInfo", loanDetailsInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoanDetailsInfo::class.java)) {
            result.putSerializable("loanDetailsInfo", loanDetailsInfo as Serializable)
        } else {
            throw UnsupportedOperationException(LoanDetailsInfo::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFaafs", isFaafs)
        return result
    }

    @Suppress(
        "CAST_NEVER_SUCCEEDS",
        "UNCHECKED_CAST"
    )
    /**
     * Uses the same keys as toBundle, loanDetailsInfo and isFaafs, so fromSavedStateHandle reads
     * what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LoanDetailsInfo::class.java)) {
            result.set("loanDetailsInfo", loanDetailsInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoanDetailsInfo::class.java)) {
            result.set("loanDetailsInfo", loanDetailsInfo as
                Serializable)
        } else {
            throw UnsupportedOperationException(LoanDetailsInfo::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("isFaafs", isFaafs)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CurveFlexPaymentScheduleFragmentArgs {
            // The class loader is set before any read so the stored LoanDetailsInfo can be rebuilt
            // from the Bundle.
            bundle.classLoader = CurveFlexPaymentScheduleFragmentArgs::class.java.classLoader
            val __loanDetailsInfo : LoanDetailsInfo?
            if (bundle.containsKey("loanDetailsInfo")) {
                if (Parcelable::class.java.isAssignableFrom(LoanDetailsInfo::class.java) || Serializable::class.java.isAssignableFrom(LoanDetailsInfo::class.java)) {
                    __loanDetailsInfo = bundle.get("loanDetailsInfo") as LoanDetailsInfo?
                } else {
                    throw UnsupportedOperationException(LoanDetailsInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected just like a missing key,
                // though with a different message.
                if (__loanDetailsInfo == null) {
                    throw IllegalArgumentException("Argument \"loanDetailsInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loanDetailsInfo\" is missing and does not have an android:defaultValue")
            }
            val __isFaafs : Boolean
            if (bundle.containsKey("isFaafs")) {
                // This is only reached when the key exists, so the false default of getBoolean
                // never stands in for a missing value.
                __isFaafs = bundle.getBoolean("isFaafs")
            } else {
                throw IllegalArgumentException("Required argument \"isFaafs\" is missing and does not have an android:defaultValue")
            }
            return CurveFlexPaymentScheduleFragmentArgs(__loanDetailsInfo, __isFaafs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            CurveFlexPaymentScheduleFragmentArgs {
            val __loanDetailsInfo : LoanDetailsInfo?
            if (savedStateHandle.contains("loanDetailsInfo")) {
                if (Parcelable::class.java.isAssignableFrom(LoanDetailsInfo::class.java) || Serializable::class.java.isAssignableFrom(LoanDetailsInfo::class.java)) {
                    __loanDetailsInfo = savedStateHandle.d("loanDetailsInfo")
                } else {
                    throw UnsupportedOperationException(LoanDetailsInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__loanDetailsInfo == null) {
                    throw IllegalArgumentException("Argument \"loanDetailsInfo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loanDetailsInfo\" is missing and does not have an android:defaultValue")
            }
            // Held as nullable so that a stored null can be caught and rejected before the args
            // are built.
            val __isFaafs : Boolean?
            if (savedStateHandle.contains("isFaafs")) {
                __isFaafs = savedStateHandle.d("isFaafs")
                if (__isFaafs == null) {
                    throw IllegalArgumentException("Argument \"isFaafs\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isFaafs\" is missing and does not have an android:defaultValue")
            }
            return CurveFlexPaymentScheduleFragmentArgs(__loanDetailsInfo, __isFaafs)
        }
    }
}
