/*
 * Loads the personal details screen's state. load sets Loading, fetches the details, checks the
 * user's market and publishes the mapped state. The navigate methods send one-off navigation
 * events and record tracker calls. Email and mobile navigation read values from the current Data
 * state, so they only act after a successful load.
 */
package com.zalvetec.settings.ui.personaldetails

import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase
import com.zalvetec.settings.usecase.GetPersonalDetailsUseCase
import com.zalvetec.tracking.clients.settings.SettingsTracker
import io.uniflow.android.AndroidDataFlow

class PersonalDetailsViewModel(
    private val getPersonalDetails: GetPersonalDetailsUseCase,
    private val settingsTracker: SettingsTracker,
    private val getUserMarketUseCase: GetUserMarketUseCase
) : AndroidDataFlow(
    PersonalDetailsState.Init
) {

    fun load() {
        action {
            // Loading is published before the fetch, so the screen has a state while
            // getPersonalDetails runs.
            setState(PersonalDetailsState.Loading)

            val result = getPersonalDetails()

            // Address and the launchpad-dependent states are only used outside the US market
            val isUsMarket = getUserMarketUseCase() == UserMarketType.US

            // Outside the US both flags are true: the address is clickable and failures map to
            // Hidden. In the US both are false, so failures map to NoInternet or ServerError.
            val state = result.toState(
                isAddressVisible = !isUsMarket,
                isLaunchpadEnabled = !isUsMarket
            )

            setState(state)
        }
    }

    /**
     * Unlike email and mobile, this action needs no Data state because the event carries no
     * values.
     */
    fun navigateToAddress() {
        action {
            sendEvent(PersonalDetailsEvent.NavigateToAddress)
            settingsTracker.changeAddressClick()
            settingsTracker.changeAddressScreenView()
        }
    }

    fun navigateToEmail() {
        // Only runs while the state is Data
        actionDispatcher.actionOn(PersonalDetailsState.Data::class) {
            // it is the current Data state, so the event carries the email and flag from the last
            // successful load.
            sendEvent(PersonalDetailsEvent.NavigateToEmail(it.email, it.isEmailVerified))

            settingsTracker.changeEmailClick()
            settingsTracker.changeEmailScreenView()
        }
    }

    fun navigateToMobileNumber() {
        // Only runs while the state is Data
        actionDispatcher.actionOn(PersonalDetailsState.Data::class) {
            sendEvent(
                PersonalDetailsEvent.NavigateToMobileNumber(
                    it.mobileNumberPrefix,
                    it.mobileNumber,
                    it.mobileCountryCode,
                    it.isMobileNumberVerified
                )
            )

            settingsTracker.changeMobileNumberClick()
            settingsTracker.changeMobileNumberScreenView()
        }
    }

    fun onScreenDetailsCreated() {
        // Only records the screen view; loading happens separately through load.
        action { settingsTracker.personalDetailsScreenView() }
    }
}
