/*
 * Drives the under-review onboarding status screen. onAction routes each intent to a private
 * handler, and most handlers run inside action blocks from the presenter base. Load stores the
 * analytics value and shows loading while the credit product name is fetched. It then either shows
 * an obstructive error with retry and back intents, or publishes the matching info and product
 * name and tracks a screen view. The back and account handlers log a tap event carrying the stored
 * analytics value, then emit a navigation event.
 */
package com.zalvetec.credit.ibl.onboardingstatus.underreview.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditFlexOnboardingEvents
import com.zalvetec.credit.ibl.common.model.CreditProductName
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt
import com.zalvetec.credit.ibl.onboardingstatus.underreview.model.GetCreditUnderReviewProductNameResult.NoInternet
import com.zalvetec.credit.ibl.onboardingstatus.underreview.model.GetCreditUnderReviewProductNameResult.ServerError
import com.zalvetec.credit.ibl.onboardingstatus.underreview.model.GetCreditUnderReviewProductNameResult.Success
import com.zalvetec.credit.ibl.onboardingstatus.underreview.ui.CreditIblOnboardingStatusUnderReviewIntent.GoBack
import com.zalvetec.credit.ibl.onboardingstatus.underreview.ui.CreditIblOnboardingStatusUnderReviewIntent.GoToAccount
import com.zalvetec.credit.ibl.onboardingstatus.underreview.ui.CreditIblOnboardingStatusUnderReviewIntent.Load
import com.zalvetec.credit.ibl.onboardingstatus.underreview.usecase.GetCreditUnderReviewProductNameUseCase
import com.zalvetec.presenter.UnidirectionalViewPresenter

internal class CreditIblOnboardingStatusUnderReviewViewModel(
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val getCreditUnderReviewProductNameUseCase: GetCreditUnderReviewProductNameUseCase,
) :
    UnidirectionalViewPresenter() {

    /**
     * Written only by load and read by every tracked event, so taps logged before a Load intent
     * carry this initial value.
     */
    private var analyticsValue = ""

    private fun goToAccount() {
        action {
            val creditFlexOnboardingEvent =
                CreditFlexOnboardingEvents.underReviewBackToAccountButtonTap(analyticsValue)
            // Tracking happens before the navigation event is sent.
            trackCurveEventUseCase(creditFlexOnboardingEvent)
            sendEvent(CreditIblOnboardingStatusUnderReviewEvent.GoToAccount)
        }
    }

    private fun load(intent: Load) {
        action {
            analyticsValue = intent.analyticsValue
            // Each setState builds a new state object rather than copying the previous one, so
            // only the fields passed here are set explicitly.
            setState(CreditIblOnboardingStatusUnderReviewState(shouldShowLoading = true))
            when (val result = getCreditUnderReviewProductNameUseCase()) {
                NoInternet -> {
                    // Passing the same Load intent as the positive intent makes retry rerun this
                    // method from the start, including loading and the fetch. GoBack as the
                    // negative intent goes through navigateBack and its tap event.
                    with(PresenterExt) { showObstructiveInternetError(
                        positiveIntent = intent,
                        negativeIntent = GoBack,
                    ) }
                    // Loading is turned off after the error dialog is requested.
                    setState(CreditIblOnboardingStatusUnderReviewState(shouldShowLoading = false))
                }

                ServerError -> {
                    with(PresenterExt) { showObstructiveGenericError(
                        positiveIntent = intent,
                        negativeIntent = GoBack,
                    ) }
                    setState(CreditIblOnboardingStatusUnderReviewState(shouldShowLoading = false))
                }

                is Success -> {
                    // Only the Lithuanian EUR product and the FAAFS GBP product get dedicated
                    // info. Any other product name falls to DEFAULT.
                    val info = when (result.creditProductName) {
                        CreditProductName.CURVE_FLEX_EUR_LT_V1 -> CreditIblOnboardingStatusUnderReviewState.Info.LITHUANIA
                        CreditProductName.CURVE_FLEX_FAAFS_GBP_V1 -> CreditIblOnboardingStatusUnderReviewState.Info.FAAFS
                        else -> CreditIblOnboardingStatusUnderReviewState.Info.DEFAULT
                    }

                    setState(
                        CreditIblOnboardingStatusUnderReviewState(
                            shouldShowLoading = false,
                            info = info,
                            productName = result.creditProductName,
                        )
                    )
                    // The screen view is tracked only on success, after the content state is set.
                    // Neither error branch logs it.
                    trackScreenView()
                }
            }
        }
    }

    private fun navigateBack() {
        action {
            val creditFlexOnboardingEvent =
                CreditFlexOnboardingEvents.underReviewBackButtonTap(analyticsValue)
            trackCurveEventUseCase(creditFlexOnboardingEvent)
            sendEvent(CreditIblOnboardingStatusUnderReviewEvent.GoBack)
        }
    }

    /**
     * Not wrapped in action because its only caller is load, which already runs inside an action
     * block.
     */
    private fun trackScreenView() {
        val creditFlexOnboardingEvent =
            CreditFlexOnboardingEvents.underReviewScreenView(analyticsValue)
        trackCurveEventUseCase(creditFlexOnboardingEvent)
    }

    /**
     * The only public entry point; each intent maps to exactly one private handler.
     */
    fun onAction(intent: CreditIblOnboardingStatusUnderReviewIntent) {
        when (intent) {
            GoBack -> navigateBack()
            GoToAccount -> goToAccount()
            is Load -> load(intent)
        }
    }
}
