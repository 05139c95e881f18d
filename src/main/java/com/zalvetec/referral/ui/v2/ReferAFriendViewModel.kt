/*
 * Loads the referral screen: init fetches incentives and the current user concurrently, then
 * publishes one ReferralState. The incentives result alone picks Success or Error, and the user
 * only sets the UK flag. The track methods each send one fixed analytics event.
 */
package com.zalvetec.referral.ui.v2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.referral.ReferralEvents
import com.zalvetec.domain.entity.user.GetUserV2Response
import com.zalvetec.domain.usecase.user.GetCurrentUser
import com.zalvetec.referral.usecase.GetReferralIncentives
import com.zalvetec.referral.usecase.ReferralIncentivesResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ReferAFriendViewModel(
    private val referralIncentive: GetReferralIncentives,
    private val getUser: GetCurrentUser,
    private val trackEvent: TrackCurveEventUseCase,
) : ViewModel() {

    /**
     * Written only by init, once per call, replacing Loading with Success or Error.
     */
    private val _state = MutableStateFlow<ReferralState>(ReferralState.Loading)
    val state: StateFlow<ReferralState> = _state.asStateFlow()

    /**
     * Each call starts a new load whose result overwrites the state when it finishes.
     */
    fun init(): Job = viewModelScope.launch {
        val referrals = async { referralIncentive.invoke() }
        val user = async { getUser.asV2User() }
        // If either call throws, the coroutine fails here and the state stays as it was.
        awaitAll(referrals, user)

        val referralResult = referrals.getCompleted()

        if (referralResult is ReferralIncentivesResult.Success) {

            // A non-success user response yields null, so isUserInUK is false instead of causing
            // an error.
            val currentUser = (user.getCompleted() as? GetUserV2Response.Success)
            val isUserInUK = currentUser?.country == "GB"

            _state.value = ReferralState.Success(
                isUserInUK,
                referralResult.referralLink,
                referralResult.referralTermsOfServiceLink,
                referralResult.socialShare.title,
                referralResult.socialShare.body,
            )
        } else {
            _state.value = ReferralState.Error
        }
    }

    fun trackReferralScreenView() {
        trackEvent(ReferralEvents.shareCurveScreen)
    }

    fun trackInviteFriendsButtonClick() {
        trackEvent(ReferralEvents.shareCurveInviteFriendsButton)
    }

    fun trackTermsButtonClick() {
        trackEvent(ReferralEvents.shareCurveTerms)
    }
}
