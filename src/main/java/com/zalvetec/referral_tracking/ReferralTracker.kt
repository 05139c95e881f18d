/*
 * Declares one call per referral analytics event, covering screen views and button taps across the
 * share, terms, invitations and info bottom sheet screens; ReferralSnowplowTracker implements it.
 */
package com.zalvetec.referral_tracking

/**
 * Methods take no arguments and return nothing, so each event's screen or button name is fixed by
 * the implementation.
 */
internal interface ReferralTracker {
    fun trackReferralLoadingScreen()

    fun trackReferralErrorScreen()

    fun trackReferralInvitationsErrorScreen()

    fun trackReferralErrorScreenRetryButtonClicked()

    fun trackReferralInvitationsErrorScreenRetryButtonClicked()

    fun trackShareCurveInfoToolbarItemClick()

    fun trackTermsScreenView()

    fun trackCloseTermsScreenClick()

    fun trackCloseReferralScreenClick()

    fun trackCopyReferralLinkClick()

    fun trackInvitationsBackButtonClick()

    fun trackSuccessfulScreenView()

    fun trackSuccessfulTabClick()

    fun trackSuccessfulEmptyStateScreenView()

    fun trackPendingScreenView()

    fun trackPendingTabClick()

    fun trackPendingEmptyStateScreenView()

    fun trackTermsButtonClick()

    fun trackShareReferralLinkClick()

    fun trackShareReferralLinkOptionsScreen()

    fun trackReferralInvitationsClick()

    fun trackReferralInfoBottomSheetView()

    fun trackReferralInfoBottomSheetCloseClick()
}
