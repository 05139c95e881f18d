/*
 * Picks a navigation event for an add-card request based on the add-card mode fixed at
 * construction, while navigateNext always sends the next-step event.
 */
package com.zalvetec.subscription.productSelector.fundingsourceintro

import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.presenter.UnidirectionalViewPresenter

class AddFundingSourceIntroNavigationViewModel(
    private val addCardMode: AddCardMode
) : UnidirectionalViewPresenter() {

    fun addCard(origin: OnboardingActivityContract.Origin) {
        action(
            reducer = {
                when (addCardMode) {
                    // In UseOnboarding mode the origin is dropped, and the same event as
                    // navigateNext is sent.
                    AddCardMode.UseOnboarding -> sendEvent(NavigationEvent.NavigateNext)
                    AddCardMode.OpenAddFundingCardJourney -> sendEvent(NavigationEvent.AddCard(origin))
                }
            }
        )
    }

    fun navigateNext() {
        action(reducer = { sendEvent(NavigationEvent.NavigateNext) })
    }
}
