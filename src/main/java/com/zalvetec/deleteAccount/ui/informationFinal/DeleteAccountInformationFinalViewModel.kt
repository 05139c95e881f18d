/*
 * Turns screen intents into one-shot navigation events and analytics tracking. onAction routes
 * each intent to a handler that runs inside a uniflow action. Init only records a screen view. The
 * delete and keep handlers send their event first, then track the tap with the tier name.
 */
package com.zalvetec.deleteAccount.ui.informationFinal

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.deleteAccount.DeleteAccountEvents
import io.uniflow.android.AndroidDataFlow

class DeleteAccountInformationFinalViewModel(
    private val trackUseCase: TrackCurveEventUseCase,
) : AndroidDataFlow() {


    private fun onDeleteAccount(tierName : String) = action {
        sendEvent(DeleteAccountInformationFinalEvent.OpenAuthenticationForDeleteAccount)
        trackUseCase.invoke(DeleteAccountEvents.secondDeleteAccountTap(tierName))
    }
    private fun onKeepAccount(tierName : String) = action {
        sendEvent(DeleteAccountInformationFinalEvent.GoBack)
        trackUseCase.invoke(DeleteAccountEvents.secondKeepMyAccountTap(tierName))

    }
    /**
     * Sends the same GoBack event as onKeepAccount but tracks no analytics event.
     */
    private fun onNavigateBack() = action {
        sendEvent(DeleteAccountInformationFinalEvent.GoBack)
    }

    fun onAction(intent: DeleteAccountInformationFinalIntent) {
        when (intent) {
            is DeleteAccountInformationFinalIntent.Init -> {
                // Init is handled inline rather than by a private handler; it sends no event and
                // only records the screen view for the given tier.
                action {
                    trackUseCase.invoke(DeleteAccountEvents.secondScreenView(intent.tierName))
                }
            }
            is DeleteAccountInformationFinalIntent.NavigateBack ->  onNavigateBack()
            is DeleteAccountInformationFinalIntent.KeepAccount -> onKeepAccount(intent.tierName)
            is DeleteAccountInformationFinalIntent.DeleteAccount -> onDeleteAccount(intent.tierName)
        }
    }

}
