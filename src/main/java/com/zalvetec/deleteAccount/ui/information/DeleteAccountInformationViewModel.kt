/*
 * Drives the first delete-account screen: it loads the screen content through the use case,
 * publishes it as a Loading, Loaded or Error state, and turns user intents into one-shot
 * navigation events plus analytics tracking. The view calls onAction, which sends each intent to a
 * private handler. The download intent must be handled first, because the button handlers act only
 * on a Loaded state and the tracking calls read the tier name that a successful load stores.
 */
package com.zalvetec.deleteAccount.ui.information

import androidx.lifecycle.SavedStateHandle
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.deleteAccount.DeleteAccountEvents
import com.zalvetec.deleteAccount.model.DeleteInformationAction
import com.zalvetec.deleteAccount.usecase.information.GetDeleteAccountInformationResult
import com.zalvetec.deleteAccount.usecase.information.GetDeleteAccountInformationUseCase
import io.uniflow.android.AndroidDataFlow

internal class DeleteAccountInformationViewModel(
    savedStateHandle: SavedStateHandle,
    private val getDeleteAccountInformationUseCase: GetDeleteAccountInformationUseCase,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
) : AndroidDataFlow(
    savedStateHandle = savedStateHandle,
) {

    /**
     * Set from the tier on each successful load and read by every tracking call and by the
     * final-screen navigation. It stays empty until a Success result arrives.
     */
    private var tierName: String = ""

    private fun onDownloadDeleteAccountInformation() {
        action {
            // Loading is set before the call, so a retry after an Error passes through Loading
            // again.
            setState(DeleteAccountInformationState.Loading)
            when (val result = getDeleteAccountInformationUseCase()) {
                is GetDeleteAccountInformationResult.Success -> {
                    tierName = result.tier.tierName
                    // When the user cannot cancel, this load counts as the contact-support screen,
                    // so a different screen-view event is tracked.
                    if (!result.canCancel) {
                        trackCurveEventUseCase(DeleteAccountEvents.contactSupportScreenView(tierName))
                    } else {
                        trackCurveEventUseCase(DeleteAccountEvents.firstScreenView(tierName))
                    }
                    setState(
                        DeleteAccountInformationState.Loaded(
                            result.title,
                            result.message,
                            result.imageResource,
                            result.firstButtonMessage,
                            result.secondButtonMessage,
                            result.tier,
                        )
                    )
                }

                is GetDeleteAccountInformationResult.NoInternet -> setState(
                    DeleteAccountInformationState.Error(
                        com.zalvetec.deleteAccount.R.string.no_internet,
                        com.zalvetec.deleteAccount.R.string.no_internet_body,
                    )
                )

                is GetDeleteAccountInformationResult.ServerError -> setState(
                    DeleteAccountInformationState.Error(
                        com.zalvetec.deleteAccount.R.string.generic_error_title,
                        com.zalvetec.deleteAccount.R.string.generic_error_v3,
                    )
                )
            }
        }
    }

    private fun onFirstButtonAction() {
        // The block runs only when the current state is Loaded, so a tap before a successful load
        // does not act. A null first-button action also does nothing.
        actionDispatcher.actionOn(DeleteAccountInformationState.Loaded::class) {
            it.firstButtonMessage?.let { action -> performAction(action) }
        }
    }

    private fun onNavigateBack() {
        action { sendEvent(DeleteAccountInformationEvent.GoBack) }
    }

    private fun onSecondButtonAction() {
        actionDispatcher.actionOn(DeleteAccountInformationState.Loaded::class) {
            it.secondButtonMessage?.let { action -> performAction(action) }
        }
    }

    /**
     * Each action sends its navigation event first and then tracks the matching tap with tierName.
     * tierName is already set here because this method is reached only from a Loaded state.
     */
    private suspend fun performAction(action: DeleteInformationAction) {
        when (action) {
            is DeleteInformationAction.ChangePlan -> {
                sendEvent(DeleteAccountInformationEvent.NavigateToManageSubscription)
                trackCurveEventUseCase(DeleteAccountEvents.firstChangeMyPlanTap(tierName))
            }

            is DeleteInformationAction.ContactSupport -> {
                sendEvent(DeleteAccountInformationEvent.NavigateToContactSupport)
                trackCurveEventUseCase(DeleteAccountEvents.contactSupportButtonTap(tierName))
            }

            is DeleteInformationAction.Delete -> {
                // Only this event passes the tier name on. KeepAccount below sends the same GoBack
                // event as the back intent.
                sendEvent(DeleteAccountInformationEvent.NavigateToDeleteAccountInformationFinal(tierName))
                trackCurveEventUseCase(DeleteAccountEvents.firstDeleteAccountTap(tierName))
            }

            is DeleteInformationAction.KeepAccount -> {
                sendEvent(DeleteAccountInformationEvent.GoBack)
                trackCurveEventUseCase(DeleteAccountEvents.firstKeepMyAccountTap(tierName))
            }
        }
    }

    /**
     * This is the single public entry point for the view. Each intent type maps to one private
     * handler, and that handler starts its own action on the data flow.
     */
    fun onAction(intent: DeleteAccountInformationIntent) {
        when (intent) {
            is DeleteAccountInformationIntent.DownloadDeleteAccountInformation -> onDownloadDeleteAccountInformation()
            is DeleteAccountInformationIntent.NavigateBack -> onNavigateBack()
            is DeleteAccountInformationIntent.FirstButtonAction -> onFirstButtonAction()
            is DeleteAccountInformationIntent.SecondButtonAction -> onSecondButtonAction()
        }
    }
}
