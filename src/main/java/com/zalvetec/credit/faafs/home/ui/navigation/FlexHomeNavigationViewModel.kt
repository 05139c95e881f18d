/*
 * Picks the navigation start destination once, when the presenter is built, and sends it as a
 * SetupNavigation event. The welcome-screen flag in application preferences decides the choice,
 * and it is set as soon as it is read as false.
 */
package com.zalvetec.credit.faafs.home.ui.navigation

import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.presenter.UnidirectionalViewPresenter
import com.zalvetec.credit.R

class FlexHomeNavigationViewModel(
    private val applicationPreferences: ApplicationPreferences
) : UnidirectionalViewPresenter() {

    init {
        setupNavigation()
    }

    private fun setupNavigation() {
        action {
            // The welcome screen is the start destination only the first time
            val startDestination =
                if (!applicationPreferences.flexHomeWelcomeScreenSeen) {
                    // The flag is stored before the event is sent, so any later construction
                    // starts on the home fragment.
                    applicationPreferences.flexHomeWelcomeScreenSeen = true
                    R.id.flexHomeWelcomeFragment
                } else {
                    R.id.flexHomeFragment
                }
            sendEvent(
                FlexHomeNavigationEvent.SetupNavigation(
                    startDestination = startDestination
                )
            )
        }
    }
}
