/*
 * Loads the user's referral invitations through the use case and turns them into a screen state
 * with a pending list and a successful list. It also sends one-time events for loading, tab
 * switching, error screens and back navigation, and reports each step to the referral tracker. The
 * state is set only when a load succeeds. The two tab actions cast that state to
 * ShareCurveInvitationsState, so they depend on a successful setInvitationsState having run first.
 */
package com.zalvetec.referral.ui

import com.zalvetec.core.logs.LOG
import com.zalvetec.referral.R
import com.zalvetec.referral.usecase.GetReferralInvitations
import com.zalvetec.referral.usecase.InvitationsResult
import com.zalvetec.referral_tracking.ReferralTracker
import io.uniflow.android.AndroidDataFlow

internal class ShareCurveInvitationsViewModel(
    private val getReferralInvitations: GetReferralInvitations,
    private val tracker: ReferralTracker,
) : AndroidDataFlow() {

    /**
     * Records the back click before sending the navigation event, so the tracking call happens
     * even though the screen is about to leave.
     */
    fun onBackPressed() =
        action {
            trackInvitationsBackButtonClick()
            sendEvent(ShareCurveEvent.NavigateBackToShareCurveScreen)
        }

    /**
     * Always sends ShowLoading first and HideLoading last on the normal path. Any exception thrown
     * by the use case or by the mapping goes to onError. That handler logs it, hides loading and
     * shows the generic error, but it does not call the error-screen tracker.
     */
    fun setInvitationsState() =
        action(onAction = {
            sendEvent(ShareCurveEvent.ShowLoading)
            when (val invitationsResult = getReferralInvitations()) {
                is InvitationsResult.Success -> {
                    // Copies each use-case section into its UI counterpart field by field; only
                    // the invitation lists go through the converters below.
                    setState(
                        ShareCurveInvitationsState(
                            title = invitationsResult.title,
                            subtitle = invitationsResult.subtitle,
                            pendingInvitations = PendingInvitations(
                                caption = invitationsResult.pendingInvitations.caption,
                                emptyState = InvitationsEmptyState(
                                    title = invitationsResult.pendingInvitations.emptyState.title,
                                    subtitle = invitationsResult.pendingInvitations.emptyState.subtitle,
                                ),
                                invitations = createViewItemPendingList(invitationsResult.pendingInvitations.invitations),
                            ),
                            successfulInvitations = SuccessfulInvitations(
                                caption = invitationsResult.successfulInvitations.caption,
                                emptyState = InvitationsEmptyState(
                                    title = invitationsResult.successfulInvitations.emptyState.title,
                                    subtitle = invitationsResult.successfulInvitations.emptyState.subtitle,
                                ),
                                invitations = createViewItemSuccessfulList(invitationsResult.successfulInvitations.invitations),
                            ),
                        )
                    )
                    // After a successful load the pending tab opens by default, and this also
                    // records a pending tab click.
                    showPendingInvitations()
                }
                // Offline and failed-connection results share the same tracking call and differ
                // only in the title and message strings shown.
                InvitationsResult.NoInternet -> {
                    trackReferralInvitationsErrorScreen()
                    sendEvent(
                        ShareCurveEvent.Empty(
                            title = R.string.no_internet,
                            message = R.string.no_internet_body
                        )
                    )
                }
                InvitationsResult.FailedConnection -> {
                    trackReferralInvitationsErrorScreen()
                    sendEvent(
                        ShareCurveEvent.Empty(
                            title = R.string.generic_error_title,
                            message = R.string.generic_error_v3
                        )
                    )
                }
            }
            sendEvent(ShareCurveEvent.HideLoading)
        }, onError = { e, _ ->
            LOG.e("There was a error in Share Curve", e)
            sendEvent(ShareCurveEvent.HideLoading)
            sendEvent(
                ShareCurveEvent.Empty(
                    title = R.string.generic_error_title,
                    message = R.string.generic_error_v3
                )
            )
        })

    fun showPendingInvitations() =
        action {
            trackPendingTabClick()
            // Sends the pending section held in the current state, not a fresh copy from the use
            // case.
            sendEvent(ShareCurveEvent.ShowPendingInvitationsView((state as ShareCurveInvitationsState).pendingInvitations))
        }

    fun showSuccessfulInvitations() =
        action {
            trackSuccessfulTabClick()
            sendEvent(ShareCurveEvent.ShowSuccessfulInvitationsView((state as ShareCurveInvitationsState).successfulInvitations))
        }

    /**
     * Converts each pending invitation into a view item, keeping its steps in the same order as
     * title/status pairs.
     */
    private fun createViewItemPendingList(pendingInvitations: List<com.zalvetec.referral.usecase.PendingInvitations>): List<InvitationsViewItem.PendingInvitationsItem> =
        pendingInvitations.map {
            InvitationsViewItem.PendingInvitationsItem(
                firstName = it.name.firstName,
                lastName = it.name.lastName,
                initials = it.name.initials,
                steps = it.steps.map { step ->
                    InvitationsViewItem.InvitationSteps(
                        title = step.title,
                        status = step.status,
                    )
                }
            )
        }.apply {
            // Only the first item loses its divider; the others keep their default. With three
            // invitations, item 0 gets false and items 1 and 2 are untouched. An empty list yields
            // null here, so nothing is changed.
            firstOrNull()?.showDivider = false
        }

    /**
     * Same mapping as the pending list, but it carries the reward instead of steps.
     */
    private fun createViewItemSuccessfulList(successfulInvitations: List<com.zalvetec.referral.usecase.SuccessfulInvitations>): List<InvitationsViewItem.SuccessfulInvitationsItem> =
        successfulInvitations.map {
            InvitationsViewItem.SuccessfulInvitationsItem(
                firstName = it.name.firstName,
                lastName = it.name.lastName,
                initials = it.name.initials,
                reward = it.reward,
            )
        }.apply {
            firstOrNull()?.showDivider = false
        }

    /**
     * The private wrappers are called by the actions above. The public ones are plain
     * pass-throughs to the tracker for callers outside this class.
     */
    private fun trackInvitationsBackButtonClick() =
        tracker.trackInvitationsBackButtonClick()

    fun trackPendingEmptyStateScreenView() =
        tracker.trackPendingEmptyStateScreenView()

    fun trackPendingScreenView() =
        tracker.trackPendingScreenView()

    private fun trackPendingTabClick() =
        tracker.trackPendingTabClick()

    fun trackReferralInvitationsErrorScreenRetryButtonClicked() =
        tracker.trackReferralInvitationsErrorScreenRetryButtonClicked()

    private fun trackReferralInvitationsErrorScreen() =
        tracker.trackReferralInvitationsErrorScreen()

    fun trackSuccessfulEmptyStateScreenView() =
        tracker.trackSuccessfulEmptyStateScreenView()

    fun trackSuccessfulScreenView() =
        tracker.trackSuccessfulScreenView()

    private fun trackSuccessfulTabClick() =
        tracker.trackSuccessfulTabClick()
}
