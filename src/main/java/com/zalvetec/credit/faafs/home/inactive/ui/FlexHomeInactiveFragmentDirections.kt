/*
 * Builds navigation directions from the inactive home screen to its statements and settings
 * screens. Each function returns an action-only NavDirections that holds just the action ID and
 * passes no arguments.
 */
package com.zalvetec.credit.faafs.home.inactive.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvetec.credit.R

class FlexHomeInactiveFragmentDirections private constructor() {
    companion object {
        fun actionFlexHomeInactiveFragmentToFlexHomeInactiveStatementsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_flexHomeInactiveFragment_to_flexHomeInactiveStatementsFragment)

        fun actionFlexHomeInactiveFragmentToFlexHomeInactiveSettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_flexHomeInactiveFragment_to_flexHomeInactiveSettingsFragment)
    }
}
