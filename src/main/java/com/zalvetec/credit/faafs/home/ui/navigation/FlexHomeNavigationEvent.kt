/*
 * Carries the view event that tells the navigation host which destination to start on.
 */
package com.zalvetec.credit.faafs.home.ui.navigation

import com.zalvetec.presenter.ViewEvent

sealed class FlexHomeNavigationEvent : ViewEvent() {

    data class SetupNavigation(val startDestination: Int) : FlexHomeNavigationEvent()
}
