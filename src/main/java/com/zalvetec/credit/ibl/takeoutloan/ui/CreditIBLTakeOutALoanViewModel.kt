/*
 * Presenter for the take-out-a-loan flow. onAction sends each intent to a private handler, and
 * each handler is wrapped in action, which passes in the current state. Three setter intents build
 * up term length, merchant transaction id and loan-terms params in a CreditIBLTakeOutALoanState.
 * The navigation intents then read those fields and send a navigation event, or a generic
 * obstructive error if a field they need is null, so the setters must run first. The merchant
 * transaction id is also copied into the analytics holder, which the success tracking event reads
 * and onCleared resets.
 */
package com.zalvetec.credit.ibl.takeoutloan.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.FlexLoanCalculatorEvents
import com.zalvetec.credit.ibl.common.model.FlexUserState
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEvent
import com.zalvetec.credit.ibl.common.usecase.GetFlexStateUseCase
import com.zalvetec.credit.ibl.takeoutloan.tracking.TakeOutALoanAnalyticsDataHolder
import com.zalvetec.presenter.UnidirectionalViewPresenter
import com.zalvetec.presenter.ViewEvent
import com.zalvetec.presenter.ViewState

/**
 * Apart from the three injected collaborators, this class has no fields; flow data lives in
 * presenter state and in analyticsDataHolder.
 */
class CreditIBLTakeOutALoanViewModel(
    private val analyticsDataHolder: TakeOutALoanAnalyticsDataHolder,
    private val trackCurveEvent: TrackCurveEventUseCase,
    private val getFlexStateUseCase: GetFlexStateUseCase
) : UnidirectionalViewPresenter() {

    private fun setTermLength(intent: CreditIBLTakeOutALoanIntent.SetTermLength) = action { state ->
        setState {
            // Each setter changes only its own field through copy, so the three setters can arrive
            // in any order and still build up one state.
            if (state is CreditIBLTakeOutALoanState) {
                state.copy(termLength = intent.termLength)
            } else {
                // Fallback when the current state is not yet this type: only termLength is set,
                // and the other fields keep the constructor's defaults.
                CreditIBLTakeOutALoanState(termLength = intent.termLength)
            }
        }
    }

    private fun setMerchantTransactionId(intent: CreditIBLTakeOutALoanIntent.SetMerchantTransactionId) = action { state ->
        analyticsDataHolder.merchantTransactionId = intent.merchantTransactionId
        setState {
            if (state is CreditIBLTakeOutALoanState) {
                state.copy(merchantTransactionId = intent.merchantTransactionId)
            } else {
                CreditIBLTakeOutALoanState(merchantTransactionId = intent.merchantTransactionId)
            }
        }
    }

    private fun setLoanDetails(intent: CreditIBLTakeOutALoanIntent.SetLoanDetails) = action { state ->
        setState {
            if (state is CreditIBLTakeOutALoanState) {
                state.copy(flexLoanTermsParams = intent.flexLoanTermsParams)
            } else {
                CreditIBLTakeOutALoanState(flexLoanTermsParams = intent.flexLoanTermsParams)
            }
        }
    }

    private fun onReadyToReviewPlan() = action { state ->
        if (state is CreditIBLTakeOutALoanState) {
            val termLength = state.termLength
            val merchantTransactionId = state.merchantTransactionId
            // Only termLength and merchantTransactionId are needed here; flexLoanTermsParams may
            // still be null. For example, if SetTermLength ran but SetMerchantTransactionId did
            // not, the user sees the generic error instead of the review screen.
            val evt = if (termLength != null && merchantTransactionId != null) {
                CreditIBLTakeOutALoanEvent.NavigateToReviewPlan(termLength, merchantTransactionId)
            } else {
                buildGenericError()
            }
            sendEvent(evt)
        } else {
            sendEvent(buildGenericError())
        }
    }

    private fun navigateToLoanTerms() = action { state ->
        val evt = if (state is CreditIBLTakeOutALoanState) {
            val termLength = state.termLength
            val merchantTransactionId = state.merchantTransactionId
            val flexLoanTermsParams = state.flexLoanTermsParams
            // Stricter than the review path: all three fields are needed. After only SetTermLength
            // and SetMerchantTransactionId, with no SetLoanDetails, this sends the generic error
            // instead of NavigateToLoanTerms.
            if (termLength != null && merchantTransactionId != null && flexLoanTermsParams != null) {
                CreditIBLTakeOutALoanEvent.NavigateToLoanTerms(
                    flexLoanTerms = flexLoanTermsParams,
                    termLength = termLength,
                    merchantTransactionId = merchantTransactionId
                )
            } else {
                buildGenericError()
            }
        } else {
            buildGenericError()
        }
        sendEvent(evt)
    }

    private fun navigateToSetRepaymentCard() = action {
        sendEvent(CreditIBLTakeOutALoanEvent.NavigateToSetRepaymentCard)
    }

    private fun navigateToApplicationSuccessful() = action {
        // Tracked before the navigation event is sent, and it reads the id from the holder, not
        // from the state.
        trackCurveEvent(
            FlexLoanCalculatorEvents.creditIblApplicationOutcomeSuccessful(analyticsDataHolder.merchantTransactionId)
        )
        // The success screen's button carries the GoToCurveFlex intent, so tapping it comes back
        // through onAction to navigateToCurveFlex.
        sendEvent(
            CreditIBLTakeOutALoanEvent.NavigateToLoanApplicationSuccessful(
                titleResId = com.zalvetec.credit.R.string.credit_ibl_application_successful_title,
                subtitleResId = com.zalvetec.credit.R.string.credit_ibl_application_successful_description,
                ctaResId = com.zalvetec.credit.R.string.ok,
                intent = CreditIBLTakeOutALoanIntent.GoToCurveFlex
            )
        )
    }

    private fun navigateToLoanApplicationFailed() = action {
        sendEvent(CreditIBLTakeOutALoanEvent.NavigateToLoanApplicationFailed)
    }

    private fun navigateToCurveFlex() = action {
        // Passes cache = false, and the destination below depends only on the returned flags.
        val flexState: FlexUserState = getFlexStateUseCase(cache = false)
        // Users already on Flex debit or a credit BIN go straight to Flex home
        val evt =  if (flexState.isFlexDebit() || flexState.isCreditBin()) CreditIBLTakeOutALoanEvent.NavigateToFlexHome
                    else CreditIBLTakeOutALoanEvent.NavigateToCurveFlex
        sendEvent(evt)
    }

    private fun navigateToSetFlexConfigurations() = action {
        sendEvent(CreditIBLTakeOutALoanEvent.NavigateToSetFlexConfigurations)
    }

    private fun navigateBack() = action {
        sendEvent(CreditIBLTakeOutALoanEvent.GoBack)
    }

    private fun buildGenericError(): CurveFlexErrorEvent {
        // Both buttons feed intents back into onAction: the positive one sends GoBack, and the
        // negative one sends Nothing, which does nothing and leaves the state as it was.
        return CurveFlexErrorEvent.ObstructiveError(
            title = com.zalvetec.credit.R.string.generic_error_title,
            message = com.zalvetec.credit.R.string.generic_error,
            positiveCta = CurveFlexErrorEvent.Cta(
                stringResId = com.zalvetec.credit.R.string.error_cta_go_back,
                intent = CreditIBLTakeOutALoanIntent.GoBack
            ),
            negativeCta = CurveFlexErrorEvent.Cta(

                stringResId = com.zalvetec.credit.R.string.cancel,
                intent = CreditIBLTakeOutALoanIntent.Nothing
            )
        )
    }

    /**
     * Data intents are matched with is and object intents by equality; each branch only starts an
     * action or returns Unit.
     */
    fun onAction(intent: CreditIBLTakeOutALoanIntent) = when (intent) {
        is CreditIBLTakeOutALoanIntent.SetTermLength -> setTermLength(intent = intent)
        is CreditIBLTakeOutALoanIntent.SetMerchantTransactionId -> setMerchantTransactionId(intent = intent)
        is CreditIBLTakeOutALoanIntent.SetLoanDetails -> setLoanDetails(intent = intent)
        CreditIBLTakeOutALoanIntent.OnReadyToReviewPlan -> onReadyToReviewPlan()
        CreditIBLTakeOutALoanIntent.OnReadyToSeeLoanTerms -> navigateToLoanTerms()
        CreditIBLTakeOutALoanIntent.OnReadyToSetDefaultRepaymentCard -> navigateToSetRepaymentCard()
        CreditIBLTakeOutALoanIntent.OnLoanApplicationSuccessful -> navigateToApplicationSuccessful()
        CreditIBLTakeOutALoanIntent.OnLoanApplicationDeclined -> navigateToLoanApplicationFailed()
        CreditIBLTakeOutALoanIntent.GoBack -> navigateBack()
        CreditIBLTakeOutALoanIntent.GoToCurveFlex -> navigateToCurveFlex()
        CreditIBLTakeOutALoanIntent.OnReadyToConfigureFlex -> navigateToSetFlexConfigurations()
        // Needed so an error button can dispatch an intent that deliberately does nothing.
        CreditIBLTakeOutALoanIntent.Nothing -> Unit
    }

    override fun onCleared() {
        super.onCleared()
        // The id is cleared after super.onCleared so the holder no longer carries this flow's
        // transaction id once the presenter is gone.
        analyticsDataHolder.merchantTransactionId = ""
    }
}
