/*
 * Drives the debit-to-credit card activation screen: the view sends intents to onAction, which
 * maps each one to a state change or a one-off event. Loading records an analytics event, shows a
 * loading state, calls the activation use case and turns its result into a Loaded state or a
 * blocking error dialog. Those dialogs send Load or GoBack back through onAction, so retrying
 * repeats the same load path. Continue sends the finish event only after Loaded has been set.
 */
package com.zalvetec.credit.debittocredit.cardactivation.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditBinEvents
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.credit.R
import com.zalvetec.credit.debittocredit.cardactivation.usecase.GetDebitToCreditCardActivationResult
import com.zalvetec.credit.debittocredit.cardactivation.usecase.GetDebitToCreditCardActivationUseCase
import com.zalvetec.credit.debittocredit.intro.model.DebitToCreditBenefitInfo
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt.showObstructiveGenericError
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt.showObstructiveInternetError
import com.zalvetec.presenter.UnidirectionalViewPresenter

internal class DebitToCreditCardActivationViewModel(
    private val getDebitToCreditCardActivationUseCase: GetDebitToCreditCardActivationUseCase,
    private val trackCurveEvent: TrackCurveEventUseCase,
    private val applicationPreferences: ApplicationPreferences,
) : UnidirectionalViewPresenter(
    defaultState = DebitToCreditCardActivationState.Initial
) {

    /**
     * Every path out of the screen starts here, including the retry and back buttons of the error
     * dialogs raised in load.
     */
    fun onAction(intent: DebitToCreditCardActivationIntent) {
        when (intent) {
            DebitToCreditCardActivationIntent.Continue -> finish()
            DebitToCreditCardActivationIntent.GoBack -> navigateBack()
            DebitToCreditCardActivationIntent.Load -> load()
            is DebitToCreditCardActivationIntent.OnBenefitInfo -> openBenefitInfo(intent.benefitInfo)
        }
    }

    // Only allowed once the activation info has been loaded
    private fun finish() =
        actionOn<DebitToCreditCardActivationState.Loaded> {
            trackCurveEvent(CreditBinEvents.creditBinCardActivatedContinueCta)
            sendEvent(DebitToCreditCardActivationEvent.Finish)
        }

    private fun load() =
        action {
            // This is tracked on every load, so a retry from an error dialog records it again.
            trackCurveEvent(CreditBinEvents.creditBinCardActivated)
            // Loading replaces any earlier Loaded state, so Continue has no effect until this call
            // succeeds.
            setState(DebitToCreditCardActivationState.Loading)
            when (val result = getDebitToCreditCardActivationUseCase()) {
                is GetDebitToCreditCardActivationResult.Success -> {
                    // The flag only changes the title resource; the benefits list comes from the
                    // result either way.
                    val isPrivilege = applicationPreferences.userWasProvidedBySamsung()

                    setState(
                        DebitToCreditCardActivationState.Loaded(
                            titleRes = if (isPrivilege) {
                                R.string.d2c_samsung_card_activation_info_title
                            } else {
                                R.string.d2c_card_activation_info_title
                            },
                            debitToCreditBenefits = result.debitToCreditBenefits,
                        )
                    )
                }
                // No state is set on failure, so the screen stays in Loading; the positive button
                // reloads and the negative button leaves.
                GetDebitToCreditCardActivationResult.NoInternet -> showObstructiveInternetError(
                    positiveIntent = DebitToCreditCardActivationIntent.Load,
                    negativeIntent = DebitToCreditCardActivationIntent.GoBack,
                )

                GetDebitToCreditCardActivationResult.ServerError -> showObstructiveGenericError(
                    positiveIntent = DebitToCreditCardActivationIntent.Load,
                    negativeIntent = DebitToCreditCardActivationIntent.GoBack,
                )
            }
        }

    private fun navigateBack() = action {
        sendEvent(DebitToCreditCardActivationEvent.NavigateBack)
    }

    /**
     * The tapped benefit is passed through unchanged so the view can open its details.
     */
    private fun openBenefitInfo(benefitInfo: DebitToCreditBenefitInfo) = action {
        sendEvent(DebitToCreditCardActivationEvent.OpenBenefitInfo(benefitInfo))
    }
}
