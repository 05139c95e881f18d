/*
 * Drives the US referral share screen by turning referral data from the state holder into a
 * ViewState and turning user intents into one-shot events. On creation it tracks a screen event
 * and subscribes to the holder's flow: a null emission triggers a refresh, and a non-null one
 * rebuilds the golden-tickets panel and the cash-back reward. Intents run inside action blocks and
 * read the current state through viewState and the last contacts permission the view reported.
 * Refresh failures become an ErrorState, and loading is switched on and off around each refresh.
 */
package com.zalvetec.referral.ui.us

import io.uniflow.android.AndroidDataFlow
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.referral.ReferralEvents
import com.zalvetec.referral.R
import com.zalvetec.referral.ui.ReferralType
import com.zalvetec.referral.ui.ReferralType.DailyCashBackReward
import com.zalvetec.referral.ui.ShareCurveStateMapper
import com.zalvetec.referral.ui.permission.ReadContactsPermissionHandler
import com.zalvetec.referral.ui.us.UsShareCurveContract.ErrorState
import com.zalvetec.referral.ui.us.UsShareCurveContract.Event
import com.zalvetec.referral.ui.us.UsShareCurveContract.GoldenTicketsViewState
import com.zalvetec.referral.ui.us.UsShareCurveContract.ViewIntent
import com.zalvetec.referral.ui.us.UsShareCurveContract.ViewModel
import com.zalvetec.referral.ui.us.UsShareCurveContract.ViewState
import com.zalvetec.referral.usecase.ReferralShareResult
import io.uniflow.core.flow.onFlow

internal class UsShareCurveViewModel(
    private val referralStateHolder: UsReferralStateHolder,
    private val shareCurveStateMapper: ShareCurveStateMapper,
    private val tracker: TrackCurveEventUseCase,
) : AndroidDataFlow(
    defaultState = ViewState()
), ViewModel {

    /**
     * Casts the flow's current state, which holds because the default state and every setState in
     * this class pass a ViewState.
     */
    private val viewState: ViewState
        get() = state as ViewState

    /**
     * Stays CAN_ASK until the view sends OnPermissionStateCheck, and decides which event an
     * invitation-details click sends.
     */
    private var permissionState: ReadContactsPermissionHandler.PermissionState =
        ReadContactsPermissionHandler.PermissionState.CAN_ASK

    init {
        action {
            // Tracking runs before observeState, so the screen event is logged once, at creation.
            tracker.invoke(event = ReferralEvents.shareCurveScreen)
            observeState()
        }
    }

    override fun onViewIntent(intent: ViewIntent) {
        action {
            when (intent) {
                is ViewIntent.OnPermissionStateCheck -> updatePermissionState(intent.state)
                ViewIntent.OnGoldenTicketsButtonClick -> handleContactListCTAClick()
                ViewIntent.OnInvitationDetailsPanelClick -> handleInvitationDetailsCTAClick()
                ViewIntent.OnUpButtonClick -> sendEvent(data = Event.CloseScreen)
                ViewIntent.OnRetry -> reloadState()
            }
        }
    }

    private fun goldenTicketsViewState(
        termsURL: String,
        socialShare: ReferralShareResult,
    ): GoldenTicketsViewState = GoldenTicketsViewState(
        title = R.string.us_golden_tickets_title,
        body = R.string.us_golden_tickets_body,
        image = R.drawable.illustration_announcement,
        buttonText = R.string.us_golden_tickets_button_invite,
        caption = R.string.golden_tickets_terms,
        termsURL = termsURL,
        buttonVisible = true,
        socialShare = socialShare
    )

    private suspend fun handleContactListCTAClick() {
        tracker.invoke(event = ReferralEvents.shareCurveInviteFriendsButton)
        // Requires a referral state to have arrived already, because only updateReferralState
        // fills goldenTickets.
        val socialShare = viewState.goldenTickets!!.socialShare
        sendEvent(data = Event.ShareReferralText(socialShare.title, socialShare.body))
    }

    private suspend fun handleError(result: UsReferralStateHolder.Result<Unit>) {
        val errorState = when (result) {
            UsReferralStateHolder.Result.NoInternet -> {
                ErrorState(
                    title = R.string.no_internet,
                    description = R.string.no_internet_body,
                )
            }

            UsReferralStateHolder.Result.ServerError -> {
                ErrorState(
                    title = R.string.generic_error_title,
                    description = R.string.generic_error_v3,
                )
            }

            else -> {
                null
            }
        }
        setState(viewState.copy(error = errorState))
    }

    private suspend fun handleInvitationDetailsCTAClick() {
        // Clicks are ignored while there is no DailyCashBackReward or its pending and successful
        // counts sum to zero.
        if (!hasInvites()) return
        // CAN_ASK asks for the permission, GRANTED opens the details, and CANNOT_ASK sends the
        // user to the app settings.
        when (permissionState) {
            ReadContactsPermissionHandler.PermissionState.CAN_ASK -> {
                tracker.invoke(ReferralEvents.shareCurveAllowAccessButton)
                sendEvent(data = Event.AskForReadContactsPermission)
            }
            ReadContactsPermissionHandler.PermissionState.GRANTED -> {
                tracker.invoke(ReferralEvents.shareCurveViewDetailsButton)
                sendEvent(data = Event.NavigateToInvitationDetailsScreen)
            }
            ReadContactsPermissionHandler.PermissionState.CANNOT_ASK -> {
                tracker.invoke(ReferralEvents.shareCurveAllowContactsOpenSettingsButton)
                sendEvent(data = Event.OpenAppSettings)
            }
        }
    }

    /**
     * For example, pending 2 plus successful 0 gives 2 > 0, so true, and a null reward gives
     * false; the default reads the reward already in the state.
     */
    private fun hasInvites(dailyCashBackReward: DailyCashBackReward? = viewState.dailyCashBackReward) =
        if (dailyCashBackReward != null) {
            (dailyCashBackReward.pendingCount + dailyCashBackReward.successfulCount) > 0
        } else {
            false
        }

    private fun observeState() {
        onFlow(
            flow = {
                referralStateHolder.observe()
            },
            doAction = { _, referralState: UsReferralStateHolder.UsReferralState? ->
                when (referralState) {
                    // No state available yet, so fetch it
                    null -> {
                        // The refresh only stores the loading and error flags, so new referral
                        // data reaches the screen through later emissions of this flow.
                        reloadState()
                    }

                    else -> {
                        updateReferralState(referralState)
                    }
                }
            },
        )
    }

    private suspend fun reloadState() {
        // Loading is set before the holder call and cleared after any error is stored, so the
        // error and the end of loading appear in that order.
        setState(viewState.copy(loading = true))
        val result = referralStateHolder.refresh()
        when (result) {
            UsReferralStateHolder.Result.NoInternet,
            UsReferralStateHolder.Result.ServerError,
            -> {
                handleError(result)
            }

            else -> Unit
        }
        // This copy is taken after handleError, so it keeps the error that was just set.
        setState(viewState.copy(loading = false))
    }

    private suspend fun updatePermissionState(permissionState: ReadContactsPermissionHandler.PermissionState) {
        // Only the field changes for later clicks, and the panel text is reset to the values
        // goldenTicketsViewState uses; if goldenTickets is still null it stays null.
        this.permissionState = permissionState
        setState(
            viewState.copy(
                goldenTickets = viewState.goldenTickets?.copy(
                    buttonText = R.string.us_golden_tickets_button_invite,
                    caption = R.string.golden_tickets_terms
                )
            )
        )
    }

    private suspend fun updateReferralState(referralState: UsReferralStateHolder.UsReferralState) {
        // The mapper picks the referral type from the cash-back offer, and only a
        // DailyCashBackReward is kept below.
        val referralType: ReferralType =
            shareCurveStateMapper.mapReferralType(cashBackOffer = referralState.cashBackOffer)
        // Clears any error left by a failed refresh, and the safe casts give a null reward and
        // hasInvites false for other referral types.
        setState(
            viewState.copy(
                error = null,
                goldenTickets = goldenTicketsViewState(
                    termsURL = referralState.referralTermsOfServiceLink,
                    socialShare = referralState.socialShare,
                ),
                dailyCashBackReward = referralType as? DailyCashBackReward,
                hasInvites = hasInvites((referralType as? DailyCashBackReward)),
            )
        )
    }
}
