/*
 * Holds the navigation action from the welcome screen to flex home. The constructor is private, so
 * callers go through the companion.
 */
package com.zalvetec.credit.faafs.home.welcome.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zalvetec.credit.R

class FlexHomeWelcomeFragmentDirections private constructor() {
    companion object {
        /**
         * The action takes no arguments, so an ActionOnlyNavDirections with just the action id is
         * enough.
         */
        fun actionFlexHomeWelcomeFragmentToFlexHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_flexHomeWelcomeFragment_to_flexHomeFragment)
    }
}
