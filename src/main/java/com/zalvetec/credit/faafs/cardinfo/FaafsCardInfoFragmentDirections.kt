/*
 * Builds the NavDirections for leaving the card info fragment by one of three actions. The actions
 * to plan length and repayment card each carry an isFaafs flag, which defaults to false. The
 * account connections action has no arguments. Callers use the companion factories, which return
 * the plain NavDirections type.
 */
package com.zalvetec.credit.faafs.cardinfo

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvetec.credit.R

class FaafsCardInfoFragmentDirections private constructor() {
    data class ActionFaafsCardInfoFragmentToFlexChoosePlanLengthFragment(
        val isFaafs: Boolean = false,
    ) : NavDirections {
        /**
         * This must match an action id declared in the navigation graph, or navigating with these
         * directions fails.
         */
        override val actionId: Int = R.id.action_faafsCardInfoFragment_to_flexChoosePlanLengthFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFaafs", this.isFaafs)
                return result
            }
    }

    data class ActionFaafsCardInfoFragmentToCreditIBLSetRepaymentCardFragment(
        val isFaafs: Boolean = false,
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_faafsCardInfoFragment_to_creditIBLSetRepaymentCardFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFaafs", this.isFaafs)
                return result
            }
    }

    companion object {
        fun actionFaafsCardInfoFragmentToFlexChoosePlanLengthFragment(isFaafs: Boolean = false):
            NavDirections = ActionFaafsCardInfoFragmentToFlexChoosePlanLengthFragment(isFaafs)

        fun actionFaafsCardInfoFragmentToCreditIBLSetRepaymentCardFragment(isFaafs: Boolean = false):
            NavDirections = ActionFaafsCardInfoFragmentToCreditIBLSetRepaymentCardFragment(isFaafs)

        fun actionFaafsCardInfoFragmentToFlexAispConnectionsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_faafsCardInfoFragment_to_flexAispConnectionsFragment)
    }
}
