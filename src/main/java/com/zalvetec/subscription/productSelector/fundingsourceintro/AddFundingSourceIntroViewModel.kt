/*
 * Runs the funding-source intro screen's logic. On init it records a screen-view analytics event.
 * When a payment method is picked, it sends that method's navigation event and then tracks the
 * choice. The screen's Origin is mapped to the origin type each destination contract expects, and
 * each public method runs its work inside action from UnidirectionalViewPresenter.
 */
package com.zalvetec.subscription.productSelector.fundingsourceintro

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.productselector.ProductSelectorV2Events
import com.zalvetec.core.logs.LOG
import com.zalvetec.navigation.fundingSource.add.AddPayPalActivityContract
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.presenter.UnidirectionalViewPresenter
import com.zalvetec.subscription.productSelector.fundingsourceintro.AddFundingSourceIntroFragment.AvailablePaymentMethods
import com.zalvetec.subscription.productSelector.model.Origin

class AddFundingSourceIntroViewModel(
    val trackCurveEventUseCase: TrackCurveEventUseCase
) : UnidirectionalViewPresenter() {

    /**
     * This when has a branch for every Origin constant and no else. Adding a constant stops this
     * and the PayPal mapping below from compiling until it is mapped.
     */
    private fun Origin.toOnboardingOrigin(): OnboardingActivityContract.Origin =
        when (this) {
            Origin.ONBOARDING -> OnboardingActivityContract.Origin.ONBOARDING
        }

    private fun Origin.toPaypalOrigin(): AddPayPalActivityContract.Params.Origin =
        when (this) {
            Origin.ONBOARDING -> AddPayPalActivityContract.Params.Origin.Onboarding
        }

    fun init(origin: Origin) =
        action {
            trackCurveEventUseCase(ProductSelectorV2Events.addFundingSourceIntroScreenView(origin.value))
        }

    /**
     * For a card or PayPal choice, the event is sent first and the analytics call follows, with
     * origin.value as the tracking parameter.
     */
    fun onAddPaymentMethodClicked(origin: Origin, method: AvailablePaymentMethods) = action {
        when (method) {
            AvailablePaymentMethods.FUNDING_CARD -> {
                sendEvent(AddFundingSourceIntroEvent.LinkFundingCard(origin.toOnboardingOrigin()))
                trackCurveEventUseCase(ProductSelectorV2Events.addFundingSourceIntroFundingCard(origin.value))
            }

            AvailablePaymentMethods.PAYPAL -> {
                sendEvent(AddFundingSourceIntroEvent.LinkPayPal(origin.toPaypalOrigin()))
                trackCurveEventUseCase(ProductSelectorV2Events.addFundingSourceIntroPaypal(origin.value))
            }

            // UNKNOWN only logs an error, so no event is sent and nothing is tracked.
            AvailablePaymentMethods.UNKNOWN -> LOG.e("AddFundingSourceIntroViewModel: unknown payment method is available")
        }
    }
}
