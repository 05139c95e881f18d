/*
 * Turns screen intents into state changes and one-off events on a Uniflow data flow. The load
 * intent sets Loading, calls the use case, then publishes Loaded or an Error whose retry action
 * re-sends LoadUI. Cancel reads the current state to choose between a confirmation dialog and
 * going straight back. The dialog's buttons carry intents that come back through onAction.
 */
package com.zalvetec.foreign_card_consent.ui

import com.zalvetec.foreign_card_consent.R
import com.zalvetec.foreign_card_consent.usecase.ForeignCardConsentResult
import com.zalvetec.foreign_card_consent.usecase.ForeignCardConsentUseCase

import io.uniflow.android.AndroidDataFlow

class ForeignCardConsentViewModel(
    private val foreignCardConsentUseCase: ForeignCardConsentUseCase,
) : AndroidDataFlow() {

  /**
   * Each new intent needs a branch here; DoNothing lets a dialog button carry a no-op.
   */
  fun onAction(foreignCardConsentIntent: ForeignCardConsentIntent) {
    when (foreignCardConsentIntent) {
      ForeignCardConsentIntent.LoadUI -> fetchInitialData()
      ForeignCardConsentIntent.CancelButtonClicked -> cancelButtonClicked()
      ForeignCardConsentIntent.NavigateToProductSelector -> navigateToProductSelector()
      ForeignCardConsentIntent.DoNothing -> {}
      ForeignCardConsentIntent.NavigateBack -> navigateBack()
    }
  }

  // Asks for confirmation only when leaving would require a preference change on the current plan.
  private fun cancelButtonClicked() = action { state ->
    val event =
        if (
            state is ForeignCardConsentState.Loaded &&
                state
                    .internationalCardConsentUIData
                    .currentPlan
                    .preferenceChangeRequired
        ) {
          // Yes sends NavigateBack and No sends DoNothing, and both are routed back through
          // onAction.
          ForeignCardConsentEvent.ShowCancelDialog(
              title = R.string.international_card_consent_cancel_dialog_title,
              description = R.string.international_card_consent_cancel_dialog_description,
              rightButton = R.string.international_card_consent_cancel_dialog_yes,
              rightButtonAction = ForeignCardConsentIntent.NavigateBack,
              leftButton = R.string.international_card_consent_cancel_dialog_no,
              leftButtonAction = ForeignCardConsentIntent.DoNothing,
          )
        } else {
          // Any state that is not Loaded, such as Loading or Error, skips the dialog.
          ForeignCardConsentEvent.NavigateBack
        }
    sendEvent(event)
  }

  private fun fetchInitialData() = action {
    setState(ForeignCardConsentState.Loading)
    // Loading stays visible until this call returns.
    val getCardPreferenceResult = foreignCardConsentUseCase()
    when (getCardPreferenceResult) {
      // Both failure kinds use LoadUI as the retry action, so a retry reruns this whole fetch,
      // including the Loading state.
      ForeignCardConsentResult.NoInternet ->
          ForeignCardConsentState.Error(
              message = R.string.international_card_consent_no_network_description,
              action = ForeignCardConsentIntent.LoadUI,
          )
      ForeignCardConsentResult.ServerError ->
          ForeignCardConsentState.Error(
              message = R.string.international_card_consent_error_description,
              action = ForeignCardConsentIntent.LoadUI,
          )
      is ForeignCardConsentResult.Success ->
          ForeignCardConsentState.Loaded(getCardPreferenceResult.foreignCardConsentInformation)
    }.let {
      // The when is used as an expression, so each result maps to exactly one published state.
      setState(it)
    }
  }

  private fun navigateBack() = action { sendEvent(ForeignCardConsentEvent.NavigateBack) }

  private fun navigateToProductSelector() = action {
    sendEvent(ForeignCardConsentEvent.OpenProductSelector)
  }
}
