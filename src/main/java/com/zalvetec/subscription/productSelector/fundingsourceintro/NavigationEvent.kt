/*
 * Navigation events for this screen: moving on to the next step, or adding a card with its
 * onboarding origin.
 */
package com.zalvetec.subscription.productSelector.fundingsourceintro

import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.presenter.ViewEvent

sealed class NavigationEvent : ViewEvent() {
    data object NavigateNext : NavigationEvent()
    data class AddCard(val origin: OnboardingActivityContract.Origin) : NavigationEvent()
}
