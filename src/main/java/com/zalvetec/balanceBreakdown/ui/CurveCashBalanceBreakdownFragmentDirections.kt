/*
 * Builds the navigation action from the breakdown screen to its error screen, carrying Int title
 * and message arguments. The companion function is the only way to get an instance. The arguments
 * Bundle uses the keys "title" and "message", which the destination must read back with the same
 * names.
 */
package com.zalvetec.balanceBreakdown.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalvetec.balanceBreakdown.R

/**
 * The private constructor leaves this class only as a holder for the nested action and its
 * factory.
 */
class CurveCashBalanceBreakdownFragmentDirections private constructor() {

    data class ActionCurveCashBalanceBreakdownFragmentToCurveCashBalanceBreakdownErrorFragment(val title: Int, val message: Int) : NavDirections {

        override val actionId = R.id.action_curveCashBalanceBreakdownFragment_to_curveCashBalanceBreakdownErrorFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each access from the current property values.
                val result = Bundle()
                result.putInt("title", this.title)
                result.putInt("message", this.message)
                return result
            }
    }

    companion object {
        fun actionCurveCashBalanceBreakdownFragmentToCurveCashBalanceBreakdownErrorFragment(title: Int, message: Int): NavDirections = ActionCurveCashBalanceBreakdownFragmentToCurveCashBalanceBreakdownErrorFragment(title, message)
    }
}
