/*
 * Drives a referral share screen. setInitState loads incentives through GetReferralIncentives and
 * either stores a ShareCurveState built from a successful result or emits an Empty event for a
 * no-internet or server error, with ShowLoading and HideLoading events around the load. Later user
 * actions read that stored state to emit navigation and share events, logging through the tracker
 * as they go. A share sets a flag that shareCurveFragmentOnResume consumes to start the in-app
 * review.
 */
package com.zalvetec.referral.ui

import com.zalvetec.core.logs.LOG
import com.zalvetec.referral.R
import com.zalvetec.referral.usecase.GetReferralIncentives
import com.zalvetec.referral.usecase.ReferralIncentivesResult
import com.zalvetec.referral_tracking.ReferralTracker
import io.uniflow.android.AndroidDataFlow

internal class ShareCurveViewModel(
    private val getReferralIncentive: GetReferralIncentives,
    private val shareCurveStateMapper: ShareCurveStateMapper,
    private val tracker: ReferralTracker,
) : AndroidDataFlow() {

    // Set after sharing; the in-app review is started on the next resume.
    private var startReviewProcess: Boolean = false

    /**
     * Sends the review event through action, so it is dispatched like every other event of this
     * flow.
     */
    private fun startInAppReview() {
        action { sendEvent(ShareCurveEvent.StartInAppReview) }
    }

    private fun trackReferralErrorScreen() {
        tracker.trackReferralErrorScreen()
    }

    fun navigateToInvitations() {
        action {
            tracker.trackReferralInvitationsClick()
            sendEvent(ShareCurveEvent.OpenInvitations)
        }
    }

    fun onClose() {
        action { sendEvent(ShareCurveEvent.CloseFeature) }
    }

    fun openShareCurveInfoBottomSheet() {
        action {
            // The check skips the whole block, both tracker calls included, when no
            // ShareCurveState has been set, for example while loading or after an error result.
            if (state is ShareCurveState) {
                val shareCurveState = state as ShareCurveState
                tracker.trackShareCurveInfoToolbarItemClick()
                sendEvent(ShareCurveEvent.ShareCurveInfoBottomSheet(
                    shareCurveState.infoSheet.title,
                    shareCurveState.infoSheet.body,
                    shareCurveState.infoSheet.caption,
                ))
                // The view is tracked only after the event is sent, so the click is logged before
                // the view.
                tracker.trackReferralInfoBottomSheetView()
            }
        }
    }

    fun openTermsAndConditions() {
        action {
            tracker.trackTermsButtonClick()
            // The terms link comes from the state stored by setInitState.
            sendEvent(ShareCurveEvent.OpenTermsAndConditions(
                (state as ShareCurveState).termsAndConditions,
            ))
        }
    }

    /**
     * Passes two blocks to action: the load itself and a handler that runs if the load throws.
     */
    fun setInitState() {
        action({
            sendEvent(ShareCurveEvent.ShowLoading)

            tracker.trackReferralLoadingScreen()
            // Calls the use case as a function.
            val referralIncentivesResult = getReferralIncentive()

            when (referralIncentivesResult) {
                is ReferralIncentivesResult.Success -> {
                    // The offer is mapped before the state is built, since the state needs the
                    // result.
                    val referralType = shareCurveStateMapper.mapReferralType(referralIncentivesResult.cashBackOffer)
                    // With 2 pending and 3 successful invitations the count text reads "3 of 5".
                    // With none it reads "0 of 0" and hasInvitations is false.
                    val uiState = ShareCurveState(
                        title = referralIncentivesResult.title,
                        subtitle = referralIncentivesResult.subtitle,
                        screenIllustration = referralIncentivesResult.image,
                        referralLink = referralIncentivesResult.referralLink,
                        termsAndConditions = referralIncentivesResult.referralTermsOfServiceLink,
                        infoSheet = ReferralInfo(
                            referralIncentivesResult.info.title,
                            referralIncentivesResult.info.body,
                            referralIncentivesResult.info.caption,
                        ),
                        socialShare = ReferralShare(
                            referralIncentivesResult.socialShare.title,
                            referralIncentivesResult.socialShare.body,
                        ),
                        referralType = referralType,
                        successfulReferrals = referralIncentivesResult.referralInvitations.successfulInvitationsCount.toString() + " of " +
                            (
                                referralIncentivesResult.referralInvitations.pendingInvitationsCount +
                                    referralIncentivesResult.referralInvitations.successfulInvitationsCount
                                ),
                        showSuccessfulReferralsView = referralIncentivesResult.referralInvitations.pendingInvitationsCount +
                            referralIncentivesResult.referralInvitations.successfulInvitationsCount > 0,
                    )
                    // Replaces the screen state; the info sheet, terms and share actions read
                    // their values from it.
                    setState(uiState)
                }
                // Both error results leave the state unchanged and report through an Empty event
                // with a title and body string resource.
                ReferralIncentivesResult.NoInternet -> {
                    trackReferralErrorScreen()
                    sendEvent(ShareCurveEvent.Empty(R.string.no_internet, R.string.no_internet_body))
                }
                ReferralIncentivesResult.ServerError -> {
                    trackReferralErrorScreen()
                    sendEvent(ShareCurveEvent.Empty(R.string.generic_error_title, R.string.generic_error_v3))
                }
            }
            // Sent after the when for every result, so loading ends on success and on both error
            // results.
            sendEvent(ShareCurveEvent.HideLoading)
        }, { e, _ ->
            LOG.e("There was a error in Share Curve", e)
            // Loading is hidden before the generic error is shown, matching the order of the
            // normal path.
            sendEvent(ShareCurveEvent.HideLoading)
            sendEvent(ShareCurveEvent.Empty(R.string.generic_error_title, R.string.generic_error_v3))
        })
    }

    /**
     * Clears the flag after starting the review, so one share gives one review on the first resume
     * that follows it.
     */
    fun shareCurveFragmentOnResume() {
        if (startReviewProcess) {
            startInAppReview()
            startReviewProcess = false
        }
    }

    fun shareReferral() {
        // actionOn runs the block only when the current state is a ShareCurveState, so nothing is
        // shared or flagged before a successful load.
        actionDispatcher.actionOn(ShareCurveState::class) { state ->
            sendEvent(ShareCurveEvent.ShareReferral(
                state.socialShare.title,
                state.socialShare.body,
            ))
            // Set only after the share event is sent, so the flag is never raised when the block
            // does not run.
            startReviewProcess = true
        }
    }

    /**
     * This and the methods below only forward to the tracker; they send no events and do not touch
     * state.
     */
    fun trackCloseReferralScreen() {
        tracker.trackCloseReferralScreenClick()
    }

    fun trackReferralErrorScreenRetryButtonClicked() {
        tracker.trackReferralErrorScreenRetryButtonClicked()
    }

    fun trackReferralInfoBottomSheetCloseClick() {
        tracker.trackReferralInfoBottomSheetCloseClick()
    }

    fun trackShareReferralLinkClick() {
        tracker.trackShareReferralLinkClick()
    }

    fun trackShareReferralLinkOptionsScreen() {
        tracker.trackShareReferralLinkOptionsScreen()
    }

    fun trackTermsAndConditionsScreenBackClick() {
        tracker.trackCloseTermsScreenClick()
    }

    fun trackTermsAndConditionsScreenView() {
        tracker.trackTermsScreenView()
    }
}
