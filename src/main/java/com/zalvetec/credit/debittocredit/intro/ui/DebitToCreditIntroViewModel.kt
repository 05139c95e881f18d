/*
 * Runs the debit-to-credit intro screen: the view sends intents to onAction, and each handler
 * tracks analytics, changes screen state or emits a one-off navigation event. Loading moves the
 * state from Initial to Loading, then either to Loaded with the onboarding data or to a blocking
 * error dialog. Continue needs that loaded data, so it only makes sense after a successful load.
 */
package com.zalvetec.credit.debittocredit.intro.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditBinEvents
import com.zalvetec.credit.debittocredit.intro.model.DebitToCreditBenefitInfo
import com.zalvetec.credit.debittocredit.intro.usecase.GetDebitToCreditIntroResult
import com.zalvetec.credit.debittocredit.intro.usecase.GetDebitToCreditIntroUseCase
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt.showObstructiveGenericError
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt.showObstructiveInternetError
import com.zalvetec.design.typography.LinkTextExt
import com.zalvetec.presenter.UnidirectionalViewPresenter

class DebitToCreditIntroViewModel(
    private val getDebitToCreditIntroUseCase: GetDebitToCreditIntroUseCase,
    private val trackCurveEvent: TrackCurveEventUseCase,
) : UnidirectionalViewPresenter(
    defaultState = DebitToCreditIntroState.Initial,
) {

    /**
     * This is the single entry point for the view. The when is exhaustive over the intents,
     * including those fed back by the error dialogs.
     */
    fun onAction(intent: DebitToCreditIntroIntent) {
        when (intent) {
            is DebitToCreditIntroIntent.Load -> load(intent.isBusinessUser)
            DebitToCreditIntroIntent.Continue -> navigateToHasAnythingChanged()
            DebitToCreditIntroIntent.GoBack -> navigateBack()
            is DebitToCreditIntroIntent.TermsClick -> navigateToTerms(intent.textWithLink)
            is DebitToCreditIntroIntent.OnBenefitInfoClick -> openBenefitInfo(intent.benefitInfo)
        }
    }

    private fun load(isBusinessUser: Boolean) = action {
        trackCurveEvent(CreditBinEvents.creditBinOnboardingIntro)

        // Loading is set before the use case call, so the view shows progress while the call runs.
        setState(DebitToCreditIntroState.Loading)

        when (val result = getDebitToCreditIntroUseCase.invoke(isBusinessUser)) {
            is GetDebitToCreditIntroResult.Success -> {
                setState(DebitToCreditIntroState.Loaded(result.creditBinOnboardingData))
            }

            // Retry sends Load with the same isBusinessUser flag, so the whole load runs again,
            // including the intro tracking event. Dismissing sends GoBack.
            GetDebitToCreditIntroResult.NoInternet -> showObstructiveInternetError(
                positiveIntent = DebitToCreditIntroIntent.Load(isBusinessUser),
                negativeIntent = DebitToCreditIntroIntent.GoBack
            )

            GetDebitToCreditIntroResult.ServerError -> showObstructiveGenericError(
                positiveIntent = DebitToCreditIntroIntent.Load(isBusinessUser),
                negativeIntent = DebitToCreditIntroIntent.GoBack
            )

            // An invalid state leaves the screen with no error shown, and the state stays Loading.
            GetDebitToCreditIntroResult.InvalidState -> navigateBack()
        }
    }

    private fun navigateBack() = action {
        sendEvent(DebitToCreditIntroEvent.NavigateBack)
    }

    private fun navigateToHasAnythingChanged() {
        // The block gets the Loaded state as its receiver, and the confirmation screen sent onward
        // comes from it.
        actionOn<DebitToCreditIntroState.Loaded> { val state = this
            trackCurveEvent(CreditBinEvents.creditBinOnboardingIntroCta)

            sendEvent(
                DebitToCreditIntroEvent.NavigateToHasAnythingChanged(
                    state.creditBinOnboardingData.confirmationScreen
                )
            )
        }
    }

    private fun navigateToTerms(link: LinkTextExt.TextWithLink) = action {
        // A placeholder that matches none of the three keys is not tracked, but its link still
        // opens below.
        when (link.placeholder) {
            PRE_CONTRACTUAL_INFO -> trackCurveEvent(
                CreditBinEvents.creditBinOnboardingIntroPreContractualInfo
            )

            CURVE_TERMS -> trackCurveEvent(CreditBinEvents.creditBinOnboardingIntroCurveTerms)
            CREDIT_TERMS -> trackCurveEvent(CreditBinEvents.creditBinOnboardingIntroCreditTerms)
        }
        // The check ignores case, so a URL ending in ".PDF" opens as a document. A URL with
        // anything after the extension, such as a query string, opens as a page.
        if (link.url.endsWith(PDF_EXTENSION, ignoreCase = true)) {
            sendEvent(DebitToCreditIntroEvent.OpenTermsDocument(link.url))
        } else {
            sendEvent(DebitToCreditIntroEvent.OpenTermsPage(link.url))
        }
    }

    private fun openBenefitInfo(benefitInfo: DebitToCreditBenefitInfo) = action {
        sendEvent(DebitToCreditIntroEvent.OpenBenefitInfo(benefitInfo = benefitInfo))
    }

    companion object {
        private const val PDF_EXTENSION = ".pdf"
        /**
         * These values are compared with the link placeholders in navigateToTerms.
         */
        private const val PRE_CONTRACTUAL_INFO = "PRE_CONTRACTUAL_INFORMATION"
        private const val CURVE_TERMS = "CURVES_TERMS_OF_SERVICE"
        private const val CREDIT_TERMS = "CURVE_CREDIT_CARD_AGREEMENT"
    }
}
