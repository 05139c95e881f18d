/*
 * Drives the micro-charge card verification screen. It keeps the card id, journey, origin and
 * entered code in an InitialStateLoaded state and turns user actions into one-off UI events:
 * loading, dialogs, errors and enabling or disabling the CTA. onViewCreated must run first,
 * because every public handler except resetEntry is an actionOn for InitialStateLoaded and does
 * nothing until that state exists. Verification goes through changeOnboardingStateUseCase with a
 * VerifyMicrocharge request, and new codes come from triggerMicroChargeVerificationCodeUseCase.
 * Dialog and error buttons call back into these handlers, so retries, new codes and switching to
 * another card all loop through this class.
 */
package com.zalvetec.onboarding_v2.microcharge_card_verification.ui

import io.uniflow.android.AndroidDataFlow
import com.zalvetec.analytics.events.addfundingcard.VerifyMicrochargeEvents
import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_data.common.model.ChangeStateError
import com.zalvetec.onboarding_data.common.model.ChangeStateRequest
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.usecase.ChangeOnboardingStateUseCase
import com.zalvetec.onboarding_v2.common.tracking.TrackOnboardingEventUseCase
import com.zalvetec.onboarding_v2.microcharge_card_verification.model.CardId
import com.zalvetec.onboarding_v2.microcharge_card_verification.use_case.TriggerMicroChargeVerificationCodeResult
import com.zalvetec.onboarding_v2.microcharge_card_verification.use_case.TriggerMicroChargeVerificationCodeUseCase
import com.zalvetec.strings.R

/**
 * The injected step is sent with every state change. For journeys outside the funding-card group
 * it also supplies the card id.
 */
class MicroChargeCardVerificationViewModel(
    private val triggerMicroChargeVerificationCodeUseCase: TriggerMicroChargeVerificationCodeUseCase,
    private val changeOnboardingStateUseCase: ChangeOnboardingStateUseCase,
    internal val trackUseCase: TrackOnboardingEventUseCase,
    private val step: OnboardingStep.MicroChargeCardVerification.Verify,
) : AndroidDataFlow() {

    /**
     * Sends the stored card id and code as a state change for this step, with the journey
     * converted to its API type, and maps the result to one event. The loader is shown before the
     * call and hidden after whichever branch ran. skipSuccessPopup only matters on success: true
     * sends RedirectToNextStep at once, while false shows the success dialog, which carries the
     * same onboarding state.
     */
    internal fun invokeMicroChargeVerificationUsecase(skipSuccessPopup: Boolean = false): Unit = actionOn<MicroChargeCardVerificationState.InitialStateLoaded> { with(it) {
        sendEvent(MicroChargeCardVerificationEvent.ShowLoadingEvent)
        val result = changeOnboardingStateUseCase(
            step = step,
            journeyTypeData = JourneyMapper.toApiOnboardingJourneyType(journey),
            changeStateRequest = ChangeStateRequest.VerifyMicrocharge(
                cardId = cardId.cardId,
                verificationCode = microChargeCode,
                isAddFundingCard = isAddFundingCard,
            ),
        )
        when (result) {
            is ChangeOnboardingStateUseCase.Result.Success -> {
                if (skipSuccessPopup) {
                    sendEvent(MicroChargeCardVerificationEvent.RedirectToNextStep(result.onboardingState))
                } else {
                    sendEvent(
                        MicroChargeCardVerificationEvent.SuccessDialogAndRedirectToNextStep(
                            title = R.string.onboarding_micro_charge_card_verification_success_dialog_title,
                            description = R.string.onboarding_micro_charge_card_verification_success_dialog_description,
                            buttonMessage = R.string.done,
                            onboardingState = result.onboardingState,
                        ),
                    )
                }
            }
            is ChangeOnboardingStateUseCase.Result.Error.NoInternet -> {
                // isAddFundingCard is nullable and compared with true. So both null (set by
                // onVerifyNowCtaClick) and false take the branch with an empty retry action. The
                // retry button re-runs this method in a new action with skipSuccessPopup false,
                // using whatever is in state at that moment.
                if (isAddFundingCard == true) {
                    sendEvent(
                        MicroChargeCardVerificationEvent.GenericError(
                            text = R.string.no_internet,
                            actionLabel = R.string.retry,
                            retryAction = { action { invokeMicroChargeVerificationUsecase() } },
                        ),
                    )
                } else {
                    sendEvent(
                        MicroChargeCardVerificationEvent.GenericError(
                            text = R.string.no_internet,
                            retryAction = {},
                        ),
                    )
                }
            }
            is ChangeOnboardingStateUseCase.Result.Error.Generic -> {
                // Same split as the offline case: the add-card path gets its own failure text plus
                // retry, and every other path gets the generic text with an empty retry action.
                if (isAddFundingCard == true) {
                    sendEvent(
                        MicroChargeCardVerificationEvent.GenericError(
                            text = R.string.onboarding_micro_charge_card_verification_add_another_card_failure_message,
                            actionLabel = R.string.retry,
                            retryAction = { action { invokeMicroChargeVerificationUsecase() } },
                        ),
                    )
                } else {
                    sendEvent(
                        MicroChargeCardVerificationEvent.GenericError(
                            text = R.string.generic_error_v3,
                            retryAction = {},
                        ),
                    )
                }
            }
            is ChangeOnboardingStateUseCase.Result.Error.Specific -> {
                when (result.changeStateError) {
                    // A wrong code only offers "try again"; its button records the tap for the
                    // current journey and origin and changes no state.
                    ChangeStateError.VerifyMicrocharge.InvalidCode -> {
                        sendEvent(
                            MicroChargeCardVerificationEvent.ShowDialogEvent(
                                title = R.string.onboarding_micro_charge_card_verification_code_not_match_title,
                                message = R.string.onboarding_micro_charge_card_verification_code_not_match_message,
                                dialogActions = MicroChargeCardVerificationEvent.ShowDialogEvent.DialogActions(
                                    positiveAction = R.string.try_again to { trackUseCase(VerifyMicrochargeEvents.verifyMicrochargeErrorNotMatchedTryAgainTap, journey, origin) },
                                ),
                            ),
                        )
                    }
                    // A missing code here and exceeded attempts below offer the same pair of
                    // options: request a new code, or rerun verification on the add-card path.
                    ChangeStateError.VerifyMicrocharge.CodeNotFound -> {
                        sendEvent(
                            MicroChargeCardVerificationEvent.ShowDialogEvent(
                                title = R.string.onboarding_micro_charge_card_verification_code_not_found_title,
                                message = R.string.onboarding_micro_charge_card_verification_code_not_found_message,
                                dialogActions = MicroChargeCardVerificationEvent.ShowDialogEvent.DialogActions(
                                    positiveAction = R.string.onboarding_micro_charge_card_verification_get_new_verification_code_label to { action { onGetNewVerificationCodeClicked() } },
                                    negativeAction = R.string.onboarding_micro_charge_card_verification_add_another_card_label to { action { onAddCardClicked() } },
                                ),
                            ),
                        )
                    }
                    ChangeStateError.VerifyMicrocharge.MaxAttemptsExceeded -> {
                        sendEvent(
                            MicroChargeCardVerificationEvent.ShowDialogEvent(
                                title = R.string.onboarding_micro_charge_card_verification_max_attempts_exceeded_title,
                                message = R.string.onboarding_micro_charge_card_verification_max_attempts_exceeded_message,
                                dialogActions = MicroChargeCardVerificationEvent.ShowDialogEvent.DialogActions(
                                    positiveAction = R.string.onboarding_micro_charge_card_verification_get_new_verification_code_label to { action { onGetNewVerificationCodeClicked() } },
                                    negativeAction = R.string.onboarding_micro_charge_card_verification_add_another_card_label to { action { onAddCardClicked() } },
                                ),
                            ),
                        )
                    }
                }
            }
        }
        // Runs after every branch, including those that show dialogs whose buttons start other
        // handlers later, so the loader is hidden when this attempt ends.
        sendEvent(MicroChargeCardVerificationEvent.HideLoadingEvent)
    } }

    /**
     * Only the length is checked: "123456" passes, while "12345" and "1234567" fail. The
     * characters themselves are not inspected.
     */
    private fun isMicroChargeCodeValid(
        microChargeCode: String,
    ) = microChargeCode.length == 6

    // With "add another card" shown the dialog offers three options, otherwise only "get help" and "cancel".
    private suspend fun sendHelpEvent(
        isShowAddAnotherCard: Boolean,
    ) {
        sendEvent(
            MicroChargeCardVerificationEvent.ShowDialogEvent(
                title = R.string.onboarding_micro_charge_card_verification_help_dialog_title,
                message = R.string.onboarding_micro_charge_card_verification_help_dialog_message,
                dialogActions = MicroChargeCardVerificationEvent.ShowDialogEvent.DialogActions(
                    positiveAction = if (isShowAddAnotherCard) {
                        // Calls onAddCardClicked with skipSuccessPopup true, so a successful add
                        // redirects straight to the next step without the success dialog.
                        R.string.onboarding_micro_charge_card_verification_add_another_card_label to { actionOn<MicroChargeCardVerificationState.InitialStateLoaded> { onAddCardClicked(isShowAddAnotherCard) } }
                    } else {
                        R.string.onboarding_micro_charge_card_verification_get_help_label to { actionOn<MicroChargeCardVerificationState.InitialStateLoaded> { } }
                    },
                    negativeAction = if (isShowAddAnotherCard) {
                        R.string.onboarding_micro_charge_card_verification_get_help_label to { actionOn<MicroChargeCardVerificationState.InitialStateLoaded> { } }
                    } else {
                        R.string.cancel to {}
                    },
                    neutralAction = if (isShowAddAnotherCard) {
                        R.string.cancel to {}
                    } else {
                        null
                    },
                ),
            ),
        )
    }

    /**
     * Uses action rather than actionOn, so the toggle is sent whatever the current state is.
     */
    private fun sendVerifyNowCtaDisabledEvent() = action {
        sendEvent(MicroChargeCardVerificationEvent.VerifyCodeCtaDisableEvent)
    }

    private fun sendVerifyNowCtaEnabledEvent() = action {
        sendEvent(MicroChargeCardVerificationEvent.VerifyCodeCtaEnableEvent)
    }

    /**
     * Only records the do-later tap with the current journey and origin; it sends no event and
     * changes no state.
     */
    fun back(): Unit = actionOn<MicroChargeCardVerificationState.InitialStateLoaded> { with(it) {
        trackUseCase(VerifyMicrochargeEvents.verifyMicrochargeDoLaterTap, journey, origin)
    } }

    /**
     * Clears the code and marks the request as the add-card path, then reruns verification. That
     * call reads this updated state, so the request carries a null verification code and
     * isAddFundingCard true. The true flag is what gives offline and generic failures their retry
     * button.
     */
    fun onAddCardClicked(skipSuccessPopup: Boolean = false): Unit = actionOn<MicroChargeCardVerificationState.InitialStateLoaded> { with(it) {
        setState(copy(microChargeCode = null, isAddFundingCard = true))
        invokeMicroChargeVerificationUsecase(skipSuccessPopup)
    } }

    /**
     * Requests a fresh code for the stored card, shows the loader around the call and maps each
     * outcome to a dialog or error.
     */
    fun onGetNewVerificationCodeClicked(): Unit = actionOn<MicroChargeCardVerificationState.InitialStateLoaded> { with(it) {
        sendEvent(MicroChargeCardVerificationEvent.ShowLoadingEvent)
        when (triggerMicroChargeVerificationCodeUseCase(cardId)) {
            TriggerMicroChargeVerificationCodeResult.Success -> {
                // The OK button runs resetEntry, which tells the UI that a new code can be
                // entered.
                sendEvent(
                    MicroChargeCardVerificationEvent.ShowDialogEvent(
                        title = R.string.code_sent_successfully,
                        message = R.string.please_enter_new_code,
                        dialogActions = MicroChargeCardVerificationEvent.ShowDialogEvent.DialogActions(
                            positiveAction = R.string.ok to ::resetEntry,
                        ),
                    ),
                )
            }
            // "Try again" reruns this method, and "try another card" goes to the add-card path
            // with skipSuccessPopup true.
            TriggerMicroChargeVerificationCodeResult.Error -> sendEvent(
                MicroChargeCardVerificationEvent.ShowDialogEvent(
                    title = R.string.could_not_send_code,
                    message = R.string.could_not_send_code_message,
                    dialogActions = MicroChargeCardVerificationEvent.ShowDialogEvent.DialogActions(
                        positiveAction = R.string.try_again to ::onGetNewVerificationCodeClicked,
                        negativeAction = R.string.try_another_card to { onAddCardClicked(true) },
                    ),
                ),
            )
            TriggerMicroChargeVerificationCodeResult.NoInternet -> sendEvent(
                MicroChargeCardVerificationEvent.GenericError(
                    text = R.string.no_internet,
                    actionLabel = R.string.retry,
                    retryAction = { action { onGetNewVerificationCodeClicked() } },
                ),
            )
            else -> {
                // Any result other than the three above falls through to this retryable failure
                // message.
                sendEvent(
                    MicroChargeCardVerificationEvent.GenericError(
                        text = R.string.onboarding_micro_charge_card_verification_get_new_verification_code_failure_message,
                        actionLabel = R.string.retry,
                        retryAction = { action { onGetNewVerificationCodeClicked() } },
                    ),
                )
            }
        }
        sendEvent(MicroChargeCardVerificationEvent.HideLoadingEvent)
    } }

    /**
     * The add-another-card option appears only when the journey is ONBOARDING. Every other journey
     * gets the two-button dialog with get help and cancel.
     */
    fun onHelpCtaClicked(): Unit = actionOn<MicroChargeCardVerificationState.InitialStateLoaded> { with(it) {
        trackUseCase(VerifyMicrochargeEvents.verifyMicrochargeGetHelpTap, journey, origin)
        sendHelpEvent(journey == Journey.ONBOARDING)
    } }

    /**
     * Stores every change so the verify and add-card paths read the latest text, then toggles the
     * CTA. Typing the sixth character, as in "123456", enables it; deleting back to "12345"
     * disables it.
     */
    fun onMicroChargeCodeTextChanged(microChargeCode: String): Unit = actionOn<MicroChargeCardVerificationState.InitialStateLoaded> { with(it) {
        setState(copy(microChargeCode = microChargeCode))
        if (isMicroChargeCodeValid(microChargeCode)) {
            sendVerifyNowCtaEnabledEvent()
        } else {
            sendVerifyNowCtaDisabledEvent()
        }
    } }

    /**
     * Stores the submitted code, resets isAddFundingCard to null and tracks the tap. Verification
     * is then started through also as a separate actionOn, so it reads the state just set and
     * sends the submitted code. The null flag keeps network and generic failures on their branches
     * with an empty retry action.
     */
    fun onVerifyNowCtaClick(
        microChargeCode: String,
    ) = actionOn<MicroChargeCardVerificationState.InitialStateLoaded> { with(it) {
        setState(copy(microChargeCode = microChargeCode, isAddFundingCard = null))
        trackUseCase(VerifyMicrochargeEvents.verifyMicrochargeVerifyCardTap, journey, origin)
    } }.also {
        invokeMicroChargeVerificationUsecase()
    }

    /**
     * The screen view is tracked directly, before any state exists. The loaded state is then set
     * inside an action, and every actionOn handler needs that state before it responds.
     */
    fun onViewCreated(params: OnboardingActivityContract.Params) {
        val journey = params.journey
        this.trackUseCase(VerifyMicrochargeEvents.verifyMicrochargeScreenView, journey, params.origin)
        // Funding-card journeys pass the card id in the initial params, the rest take it from the step payload.
        when (params.journey) {
            Journey.US_VERIFY_FUNDING_CARD,
            Journey.VERIFY_FUNDING_CARD,
            Journey.ADD_FUNDING_CARD,
            -> action {
                val cardId = CardId(params.initialParams[OnboardingActivityContract.InitialParamsKey.CARD_ID].toString())
                setState(
                    MicroChargeCardVerificationState.InitialStateLoaded(
                        cardId = cardId,
                        journey = params.journey,
                        origin = params.origin,
                    ),
                )
            }
            else -> action {
                // The card id comes from the injected step's payload instead of the launch params.
                val cardId = CardId(step.payload.cardId)
                setState(
                    MicroChargeCardVerificationState.InitialStateLoaded(
                        cardId = cardId,
                        journey = params.journey,
                        origin = params.origin,
                    ),
                )
            }
        }
    }

    /**
     * Started by the OK button after a new code is sent. It only emits the event; the stored code
     * and other state stay as they are.
     */
    fun resetEntry() = action { sendEvent(MicroChargeCardVerificationEvent.NewMicroChargeVerificationCodeSuccess) }
}
