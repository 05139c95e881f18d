/*
 * Shows an error screen in a container, passing title, body and button label as keyed parameters
 * and attaching the caller's button callback.
 */
package com.zalvetec.common.ui

import androidx.fragment.app.FragmentActivity
import com.zalvetec.common.ui.navigation.commitNewFragment
import com.zalvetec.common.ui.view.error.ErrorFragment
import com.zalvetec.core.logs.LOG

object CommonNavigation {
    fun openErrorFragment(
        activity: FragmentActivity,
        containerViewId: Int,
        title: String,
        description: String,
        buttonTitle: String,
        actionButton: () -> Any,
    ) {
        val errorFragment = ErrorFragment()

        val parameters = listOf(
            ErrorViewParameter.TITLE to title,
            ErrorViewParameter.BODY to description,
            ErrorViewParameter.ACTION_1 to buttonTitle,
        )
        // Only the last fragment is checked, so an error screen is committed unless the top
        // fragment is already an ErrorFragment; with no fragments, lastOrNull yields null, which
        // is not an ErrorFragment.
        val currentFragment = activity.supportFragmentManager.fragments.lastOrNull()
        if (currentFragment !is ErrorFragment) {
            activity.commitNewFragment(errorFragment, parameters, containerViewId, false)
        } else LOG.i("skip openFragment - already open fragment: ${ErrorFragment::class}")

        errorFragment.actionButton = actionButton
    }
}
