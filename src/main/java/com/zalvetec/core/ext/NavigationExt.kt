/*
 * Navigates only if the current destination has the directions' action; otherwise it does nothing
 * and returns null.
 */
package com.zalvetec.core.ext

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

object NavigationExt {

    fun NavController.navigateSafely(directions: NavDirections, options: NavOptions? = null) =
        currentDestination?.getAction(directions.actionId)?.run { navigate(directions, options) }
}
