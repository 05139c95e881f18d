/*
 * Defines the view events for starting a funding-source link: one carries the onboarding origin
 * for a card, the other the PayPal origin.
 */
package com.zalvetec.subscription.productSelector.fundingsourceintro

import com.zalvetec.navigation.fundingSource.add.AddPayPalActivityContract
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.presenter.ViewEvent

sealed class AddFundingSourceIntroEvent : ViewEvent() {
    data class LinkFundingCard(val origin: OnboardingActivityContract.Origin) : AddFundingSourceIntroEvent()
    data class LinkPayPal(val origin: AddPayPalActivityContract.Params.Origin) : AddFundingSourceIntroEvent()
}
