/*
 * Runs the repayment setup flow as a unidirectional presenter: onAction routes each intent to a
 * handler that reads the current state, stores an updated copy with setState and emits one-off
 * navigation or dialog events. Init picks the first screen and stores showIntro, showSuccess and
 * an optional custom success dialog, which updateCardName reads later, so Init should come first.
 * The term length should be set before the card name so the default success text can include it.
 */
package com.zalvetec.credit.faafs.setuprepayments

import androidx.core.os.bundleOf
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditFaafsEvents
import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.repaymentplan.ui.FlexChoosePlanLengthFragmentArgs
import com.zalvetec.navigation.credit.FaafsSetupRepaymentsActivityContract
import com.zalvetec.presenter.UnidirectionalViewPresenter

class FaafsSetupRepaymentsViewModel(
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
) : UnidirectionalViewPresenter(
    FaafsSetupRepaymentsState()
) {
    private fun init(params: FaafsSetupRepaymentsActivityContract.Params?) = actionOn<FaafsSetupRepaymentsState> { val state = this
        // Start on the intro screen only when it is requested, otherwise go straight to the plan length choice
        val startDestination = if (params?.showIntro == true) {
            Pair(R.id.faafsSetupRepaymentsIntroFragment, bundleOf())
        } else {
            FlexChoosePlanLengthFragmentArgs(true).toBundle().let { R.id.flexChoosePlanLengthFragment to it }
        }
        // When params is null, both flags default to true and no custom success dialog is kept.
        setState(state.copy(showIntro = params?.showIntro ?: true, showSuccess = params?.showSuccess ?: true, successDialog = params?.successDialogData?.let { SuccessDialog(titleId = it.titleId, subtitleId = it.subtitleId, args = it.args)}))
        sendEvent(FaafsSetupRepaymentsEvent.SetupNavigation(startDestination.first, startDestination.second))
    }

    private fun updateTermLength(termLength: Int) = actionOn<FaafsSetupRepaymentsState> { val state = this
        setState(state.copy(termLength = termLength))
    }

    private fun updateCardName(cardName: String) = actionOn<FaafsSetupRepaymentsState> { val state = this
        setState(state.copy(cardName = cardName))
        // state is the snapshot from before setState, so the flags and term length come from
        // earlier intents while the card name comes from the parameter.
        if (state.showSuccess) {
            val successDialog = state.successDialog
            val titleId = successDialog?.titleId ?: R.string.faafs_setup_repayment_success_title
            val subtitleId = successDialog?.subtitleId ?: R.string.faafs_setup_repayment_success_subtitle
            // With term length 6 and card name "Visa", the default args are ["6", "Visa"]; custom
            // dialog args replace both values.
            val args = successDialog?.args ?: listOf(state.termLength.toString(), cardName)
            sendEvent(FaafsSetupRepaymentsEvent.ShowSuccessDialog(titleId, subtitleId, args))
        } else {
            sendEvent(FaafsSetupRepaymentsEvent.GoBack)
        }
        // The completion screen view is tracked on both branches, even when no dialog is shown and
        // the flow just goes back.
        trackCurveEventUseCase(CreditFaafsEvents.creditFaafsSetupCompleteScreenView)
    }

    /**
     * Handles the OK tap on the success dialog: it tracks the tap, then closes the flow.
     */
    private suspend fun onSetupCompleteClick() {
        trackCurveEventUseCase(CreditFaafsEvents.creditFaafsSetupCompleteOkTap)
        sendEvent(FaafsSetupRepaymentsEvent.GoBack)
    }

    fun onAction(intent: FaafsSetupRepaymentsIntent) = action {
        when (intent) {
            is FaafsSetupRepaymentsIntent.SetTermLength -> updateTermLength(intent.termLength)
            is FaafsSetupRepaymentsIntent.SetCardName -> updateCardName(intent.cardName)
            is FaafsSetupRepaymentsIntent.SetupCompleteClick -> onSetupCompleteClick()
            is FaafsSetupRepaymentsIntent.GoBack -> sendEvent(FaafsSetupRepaymentsEvent.GoBack)
            is FaafsSetupRepaymentsIntent.Init -> init(intent.params)
        }
    }
}
