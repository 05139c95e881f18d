/*
 * Builds the navigation action from the repayments intro screen to the plan-length screen. It
 * wraps an isFaafs flag that defaults to false, and hands it to the destination in a Bundle under
 * the key "isFaafs".
 */
package com.zalvetec.credit.faafs.setuprepaymentsintro.ui

import android.os.Bundle

import com.zalvetec.credit.R

import androidx.navigation.NavDirections

internal class FaafsSetupRepaymentsIntroFragmentDirections private constructor() {
    data class ActionFaafsSetupRepaymentsIntroFragmentToFlexChoosePlanLengthFragment(
        val isFaafs: Boolean =  false
    ) : NavDirections {
        override val actionId: Int = R.id.action_faafsSetupRepaymentsIntroFragment_to_flexChoosePlanLengthFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so no two callers share or
                // mutate one instance.
                val result = Bundle()
                result.putBoolean("isFaafs", this.isFaafs)
                return result
            }
    }

    companion object {
        fun actionFaafsSetupRepaymentsIntroFragmentToFlexChoosePlanLengthFragment(isFaafs: Boolean = false):
                NavDirections = ActionFaafsSetupRepaymentsIntroFragmentToFlexChoosePlanLengthFragment(isFaafs)
    }
}
