/*
 * Defines the closed set of one-off UI events, built on uniflow's UIEvent, that the share Curve
 * screen can receive. Data-free outcomes are singleton objects, while data classes carry what the
 * view needs: string resource ids, invitation data, share text or a terms link.
 */
package com.zalvetec.referral.ui

import androidx.annotation.StringRes
import io.uniflow.core.flow.data.UIEvent

// Declare the different outcomes for the share Curve screen
internal sealed class ShareCurveEvent : UIEvent() {
    object ShowLoading : ShareCurveEvent()
    object HideLoading : ShareCurveEvent()
    object NavigateBackToShareCurveScreen : ShareCurveEvent()
    object CloseFeature : ShareCurveEvent()
    object OpenInvitations : ShareCurveEvent()
    object StartInAppReview : ShareCurveEvent()
    /**
     * Holds resource ids rather than text, so the view must resolve them against its own
     * resources.
     */
    data class Empty(
        @StringRes val title: Int,
        @StringRes val message: Int
    ) : ShareCurveEvent()
    data class ShowSuccessfulInvitationsView(val successfulInvitations: SuccessfulInvitations) : ShareCurveEvent()
    data class ShowPendingInvitationsView(val pendingInvitations: PendingInvitations) : ShareCurveEvent()
    /**
     * The body arrives as a list of strings, unlike the single body string in ShareReferral.
     */
    data class ShareCurveInfoBottomSheet(val title: String, val body: List<String>, val description: String): ShareCurveEvent()
    data class ShareReferral(val title: String, val body: String): ShareCurveEvent()
    data class OpenTermsAndConditions(val termsLink: String): ShareCurveEvent()
}
