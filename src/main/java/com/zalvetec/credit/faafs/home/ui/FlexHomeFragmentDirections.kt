/*
 * Builds the NavDirections used to leave the flex home screen for the charges, loans, statements
 * and early-repayment screens, each pairing an action id from R.id with an argument Bundle.
 * Callers go through the companion factory functions, which return the NavDirections interface
 * type, while the private constructor keeps the outer class from being instantiated. Each
 * arguments getter builds a new Bundle on every read. The destination reads the values back under
 * the same string keys.
 */
package com.zalvetec.credit.faafs.home.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvetec.credit.R
import com.zalvetec.domain.entity.common.AmountData
import java.io.Serializable

class FlexHomeFragmentDirections private constructor() {
    data class ActionFlexHomeFragmentToCurveFlexChargesFragment(
        val isFaafs: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_flexHomeFragment_to_curveFlexChargesFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The destination reads the flag back under the key isFaafs, and the loans action
                // uses the same key.
                result.putBoolean("isFaafs", this.isFaafs)
                return result
            }
    }

    data class ActionFlexHomeFragmentToCurveFlexMyLoansFragment(
        val isFaafs: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_flexHomeFragment_to_curveFlexMyLoansFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFaafs", this.isFaafs)
                return result
            }
    }

    data class ActionFlexHomeFragmentToFlexEarlyRepaymentFragment(
        val creditAccountId: String,
        val currentBalance: AmountData
    ) : NavDirections {
        override val actionId: Int = R.id.action_flexHomeFragment_to_flexEarlyRepaymentFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("creditAccountId", this.creditAccountId)
                // Picks the storage form at runtime by checking which interface AmountData
                // implements. Parcelable is checked first, so it wins if both are implemented.
                if (Parcelable::class.java.isAssignableFrom(AmountData::class.java)) {
                    result.putParcelable("currentBalance", this.currentBalance as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AmountData::class.java)) {
                    result.putSerializable("currentBalance", this.currentBalance as
                            Serializable)
                } else {
                    // Reached only when AmountData implements neither interface, so reading
                    // arguments throws instead of producing a Bundle.
                    throw UnsupportedOperationException(AmountData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    companion object {
        fun actionFlexHomeFragmentToCurveFlexChargesFragment(isFaafs: Boolean): NavDirections =
            ActionFlexHomeFragmentToCurveFlexChargesFragment(isFaafs)

        fun actionFlexHomeFragmentToCurveFlexMyLoansFragment(isFaafs: Boolean): NavDirections =
            ActionFlexHomeFragmentToCurveFlexMyLoansFragment(isFaafs)

        /**
         * Statements takes no arguments, so a plain ActionOnlyNavDirections with an empty argument
         * Bundle is enough.
         */
        fun actionFlexHomeFragmentToFlexStatementsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_flexHomeFragment_to_flexStatementsFragment)

        fun actionFlexHomeFragmentToFlexEarlyRepaymentFragment(
            creditAccountId: String,
            currentBalance: AmountData
        ): NavDirections = ActionFlexHomeFragmentToFlexEarlyRepaymentFragment(creditAccountId,
        currentBalance)
    }
}
