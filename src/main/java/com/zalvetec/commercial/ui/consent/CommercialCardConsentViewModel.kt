/*
 * Drives the commercial card consent screen: the view sends intents to onAction, which hands each
 * to a private handler that changes the screen state or emits a one-off event through the base
 * presenter. Loading consent information moves the state from Init to Loading, then to Loaded or
 * to an Error state built from title and message resources. Handlers that need the loaded consent
 * data run through actionOn with the Loaded state. The preference update restores that same Loaded
 * state after its call. Analytics events go to the tracker alongside these steps, and dialog
 * events carry intents that the view feeds back into onAction.
 */
package com.zalvetec.commercial.ui.consent

import androidx.lifecycle.SavedStateHandle

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.commercialCard.CommercialCardEvents
import com.zalvetec.commercial.usecase.consent.GetConsentInformationResult
import com.zalvetec.commercial.usecase.consent.GetConsentInformationUseCase
import com.zalvetec.commercial.usecase.preferences.CommercialCardPreferencesResult
import com.zalvetec.commercial.usecase.preferences.CommercialCardPreferencesUseCase
import com.zalvetec.commercial_card.R
import com.zalvetec.presenter.UnidirectionalViewPresenter

class CommercialCardConsentViewModel(
    private val getConsentInformationUseCase: GetConsentInformationUseCase,
    private val commercialCardPreferencesUseCase: CommercialCardPreferencesUseCase,
    private val tracker: TrackCurveEventUseCase,
    private val savedStateHandle: SavedStateHandle,
) : UnidirectionalViewPresenter(
    defaultState = CommercialCardConsentState.Init,
    savedStateHandle = savedStateHandle,
) {

    /**
     * Routes each intent to one handler. Only the download and preference-update handlers change
     * state; the rest send an event or call the tracker.
     */
    fun onAction(intent: CommercialCardConsentIntent) {
        when (intent) {
            is CommercialCardConsentIntent.DownloadCommercialCardInformation -> onDownloadCommercialCardInformation(
                employmentType = intent.employmentType,
            )

            CommercialCardConsentIntent.NavigateBack -> onNavigateBack()
            CommercialCardConsentIntent.NavigateToProductSelection -> onNavigateToProductSelection()
            is CommercialCardConsentIntent.NavigateToWebsite -> onNavigateToWebsite(url = intent.url)
            CommercialCardConsentIntent.StayOnCurrentPlan -> onStayOnCurrentPlan()
            CommercialCardConsentIntent.TrackStayOnCurrentPlanCancel -> onTrackStayOnCurrentPlanCancel()
            CommercialCardConsentIntent.TrackScreenView -> onTrackScreenView()
            CommercialCardConsentIntent.UpdatePreferences -> onUpdatePreferences()
            // The agree press from the stay dialog records its analytics event first and then
            // starts the preference update, so the event is tracked even if the update later
            // fails.
            CommercialCardConsentIntent.UpdatePreferencesAndTrackStayOnCurrentPlanAgree -> {
                onTrackStayOnCurrentPlanAgree()
                onUpdatePreferences()
            }
        }
    }

    // region Action implementation

    private fun onDownloadCommercialCardInformation(employmentType: Int) = action {
        // Loading is set before the use case is called so the view can show progress.
        // employmentType is only kept on success, where it is stored in Loaded next to the consent
        // data.
        setState(CommercialCardConsentState.Loading)
        when (val result = getConsentInformationUseCase()) {
            is GetConsentInformationResult.Success -> setState(
                CommercialCardConsentState.Loaded(
                    commercialCardConsentInformation = result.commercialCardConsent,
                    employmentCodeType = employmentType,
                )
            )

            // Only the failure kind picks the strings: NoInternet maps to the no-internet pair and
            // ServerError to the generic pair. Neither Error state keeps the employment type.
            GetConsentInformationResult.NoInternet -> {
                setState(
                    CommercialCardConsentState.Error(
                        title = R.string.no_internet,
                        message = R.string.no_internet_body,
                    )
                )
            }

            GetConsentInformationResult.ServerError -> {
                setState(
                    CommercialCardConsentState.Error(
                        title = R.string.generic_error_title,
                        message = R.string.generic_error_v3,
                    )
                )
            }
        }
    }

    private fun onNavigateBack() = action { sendEvent(CommercialCardConsentEvent.GoBack) }

    /**
     * Runs with the Loaded state as its receiver, so opening product selection is tied to the
     * consent data having been loaded.
     */
    private fun onNavigateToProductSelection() = actionOn<CommercialCardConsentState.Loaded> {
        sendEvent(CommercialCardConsentEvent.OpenProductSelection)
    }

    private fun onNavigateToWebsite(
        url: String,
    ) = action {
        sendEvent(CommercialCardConsentEvent.OpenWebsite(url = url))
    }

    /**
     * The dialog is shown only when the current plan reports that a preference change is required;
     * otherwise this intent sends no event and leaves the state alone. The agree button carries
     * the combined track-and-update intent back to onAction, and the cancel button carries the
     * cancel-tracking intent.
     */
    private fun onStayOnCurrentPlan() = actionOn<CommercialCardConsentState.Loaded> { val loaded = this
        if (loaded.commercialCardConsentInformation.currentPlan.preferenceChangeRequired) {
            onTrackStayOnCurrentPlan() // Notify the tracker the user pressed the stay button
            sendEvent(
                CommercialCardConsentEvent.DialogError(
                    title = R.string.commercial_cards_consent_dialog_title,
                    message = R.string.commercial_cards_consent_dialog_description,
                    positiveButton = R.string.commercial_cards_consent_positive_button to CommercialCardConsentIntent.UpdatePreferencesAndTrackStayOnCurrentPlanAgree,
                    negativeButton = R.string.cancel to CommercialCardConsentIntent.TrackStayOnCurrentPlanCancel,
                )
            )
        }
    }

    /**
     * Each tracking handler passes one fixed analytics event to the tracker and touches neither
     * state nor events.
     */
    private fun onTrackScreenView() = action {
        tracker.invoke(CommercialCardEvents.consentScreen)
    }

    private fun onTrackStayOnCurrentPlan() = action {
        tracker.invoke(CommercialCardEvents.consentStayOnCurrentPlanButton)
    }

    private fun onTrackStayOnCurrentPlanAgree() = action {
        tracker.invoke(CommercialCardEvents.consentStayOnCurrentPlanAgreeButton)
    }

    private fun onTrackStayOnCurrentPlanCancel() = action {
        tracker.invoke(CommercialCardEvents.consentStayOnCurrentPlanCancelButton)
    }

    /**
     * The Loaded state is captured before switching to Loading so that every result branch can
     * restore it; without the capture the screen would stay in Loading after the call.
     */
    private fun onUpdatePreferences() = actionOn<CommercialCardConsentState.Loaded> { val loaded = this
        setState(CommercialCardConsentState.Loading)
        when (val result = commercialCardPreferencesUseCase.invoke()) {
            is CommercialCardPreferencesResult.Success -> {
                setState(loaded) // Go back to the Loaded state
                sendEvent(CommercialCardConsentEvent.Success)
            }

            // Both failure branches restore Loaded and show a dialog whose retry button sends
            // UpdatePreferences again, which reruns this method. The cancel button carries no
            // intent.
            CommercialCardPreferencesResult.NoInternet -> {
                setState(loaded) // Go back to the Loaded state
                sendEvent(
                    CommercialCardConsentEvent.DialogError(
                        title = R.string.no_internet,
                        message = R.string.commercial_cards_consent_preferences_error,
                        positiveButton = R.string.retry to CommercialCardConsentIntent.UpdatePreferences,
                        negativeButton = R.string.cancel to null,
                    )
                )
            }

            CommercialCardPreferencesResult.ServerError -> {
                setState(loaded) // Go back to the Loaded state
                sendEvent(
                    CommercialCardConsentEvent.DialogError(
                        title = R.string.generic_error_title,
                        message = R.string.commercial_cards_consent_preferences_error,
                        positiveButton = R.string.retry to CommercialCardConsentIntent.UpdatePreferences,
                        negativeButton = R.string.cancel to null,
                    )
                )
            }
        }
    }

    // endregion
}
