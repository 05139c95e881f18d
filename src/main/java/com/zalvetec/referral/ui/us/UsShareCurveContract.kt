/*
 * Groups the messages a share screen's view model and its view exchange. The view sends ViewIntent
 * values through ViewModel.onViewIntent. The view model answers with a ViewState to render and
 * with one-off Event values.
 */
package com.zalvetec.referral.ui.us

import com.zalvetec.referral.R
import com.zalvetec.referral.ui.ReferralType
import com.zalvetec.referral.ui.permission.ReadContactsPermissionHandler
import com.zalvetec.referral.usecase.ReferralShareResult
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState

internal class UsShareCurveContract {

    internal interface ViewModel {
        fun onViewIntent(intent: ViewIntent)
    }

    internal sealed class ViewIntent {
        /**
         * Reports the read-contacts permission state the view has checked back to the view model.
         */
        data class OnPermissionStateCheck(val state: ReadContactsPermissionHandler.PermissionState) : ViewIntent()
        data object OnUpButtonClick : ViewIntent()
        data object OnInvitationDetailsPanelClick : ViewIntent()
        data object OnGoldenTicketsButtonClick : ViewIntent()
        data object OnRetry : ViewIntent()
    }

    /**
     * Every field has a default, so ViewState() describes a screen that is not loading, shows no
     * error and has no content yet.
     */
    internal data class ViewState(
        val loading: Boolean = false,
        val error: ErrorState? = null,
        val goldenTickets: GoldenTicketsViewState? = null,
        val dailyCashBackReward: ReferralType.DailyCashBackReward? = null,
        val hasInvites: Boolean = false,
    ) : UIState()

    /**
     * Both fields default to generic string resources, so ErrorState() gives a generic error
     * message.
     */
    internal data class ErrorState(
        val title: Int = R.string.generic_error_title,
        val description: Int = R.string.generic_error_v3,
    )

    internal data class GoldenTicketsViewState(
        val title: Int,
        val body: Int,
        val image: Int,
        val buttonText: Int,
        val caption: Int,
        val termsURL: String,
        val buttonVisible: Boolean,
        val socialShare: ReferralShareResult,
    )

    /**
     * These extend UIEvent, so each is a one-off action for the view rather than lasting screen
     * state.
     */
    internal sealed class Event : UIEvent() {
        data object CloseScreen : Event()
        /**
         * Carries ready-made title and body strings, unlike the Int fields of the state classes
         * above.
         */
        data class ShareReferralText(val title: String, val body: String) : Event()
        data object OpenAppSettings : Event()
        data object AskForReadContactsPermission : Event()
        data object NavigateToInvitationDetailsScreen : Event()
    }
}
