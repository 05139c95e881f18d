/*
 * Holds the US referral screen state in one nullable StateFlow that starts empty. refresh asks the
 * repository for referral incentives, maps a successful response into a full state and publishes
 * it, and turns failures into result codes. inviteFriend calls the invite use case and, on
 * success, patches only the invitation counts, remaining invites and phone lists into the current
 * state, then returns the share body. Callers need a successful refresh before invite results can
 * show up in the observed state.
 */
package com.zalvetec.referral.ui.us

import com.zalvetec.drawables.CurveIllustrationResource
import com.zalvetec.referral.data.ReferralIncentivesResponse
import com.zalvetec.referral.usecase.CashBackOfferResult
import com.zalvetec.referral.usecase.InviteFriendUseCase
import com.zalvetec.referral.usecase.InvitedMobilePhones
import com.zalvetec.referral.usecase.JoinedMobilePhones
import com.zalvetec.referral.usecase.ReferralIncentivesRepository
import com.zalvetec.referral.usecase.ReferralInfoResult
import com.zalvetec.referral.usecase.ReferralInvitationsResult
import com.zalvetec.referral.usecase.ReferralShareResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class UsReferralStateHolderImpl(
    private val repository: ReferralIncentivesRepository,
    private val inviteFriendUseCase: InviteFriendUseCase,
) : UsReferralStateHolder {

    /**
     * Null means nothing has loaded yet, and observers see null until the first successful
     * refresh.
     */
    private val state = MutableStateFlow<UsReferralStateHolder.UsReferralState?>(null)

    /**
     * Builds the state through its positional constructor, so the argument order here must match
     * the order of the state's parameters.
     */
    private fun ReferralIncentivesResponse.Success.toState() =
        UsReferralStateHolder.UsReferralState(
            title,
            subtitle,
            CurveIllustrationResource.toImageRes(image),
            ReferralInfoResult(
                title = info.title,
                body = info.body,
                caption = info.caption,
            ),
            referralLink,
            referralTermsOfServiceLink,
            ReferralShareResult(
                title = socialShare.title,
                body = socialShare.body
            ),
            referralType,
            with(cashBackOffer) {
                // The percentage becomes display text here, so a cashbackPercentage of 5 becomes
                // "5%".
                CashBackOfferResult(
                    daysPerReferral = daysPerReferral,
                    daysRemaining = daysRemaining,
                    maxProgressDays = maxProgressDays,
                    cashbackPercentage = "$cashbackPercentage%",
                    invitations = with(invitations) {
                        ReferralInvitationsResult(
                            pendingCount = pendingCount,
                            successfulCount = successfulCount,
                            totalDaysEarned = totalDaysEarned
                        )
                    },
                )
            },
            remainingInvites,
            InvitedMobilePhones(invitedMobileNumber),
            JoinedMobilePhones(joinedMobileNumber)
        )

    override fun observe(): StateFlow<UsReferralStateHolder.UsReferralState?> =
        state

    override suspend fun refresh(): UsReferralStateHolder.Result<Unit> =
        when (val response = repository.getReferralIncentives()) {
            is ReferralIncentivesResponse.Success -> {
                // Replaces the whole state, which also discards any invite updates applied since
                // the last refresh.
                UsReferralStateHolder.Result
                    .Success(Unit)
                    .also { state.value = response.toState() }
            }

            // Both failure branches leave the state untouched, so the last loaded data stays
            // visible, and FailedConnection is reported as ServerError.
            ReferralIncentivesResponse.FailedConnection -> {
                UsReferralStateHolder.Result.ServerError
            }

            ReferralIncentivesResponse.NoInternet -> {
                UsReferralStateHolder.Result.NoInternet
            }
        }

    // Only updates an already loaded state; nothing happens before the first refresh.
    private fun InviteFriendUseCase.Response.Success.updateState() {

        // Copying keeps the title, links, days and percentage from the last refresh, while the
        // invitations, remaining invites and phone lists come from the use case response.
        state.value = state.value
            ?.let { value ->
                value.copy(
                    cashBackOffer = value.cashBackOffer.copy(
                        invitations = invitations
                    ),
                    remainingInvites = remainingInvites,
                    invitedMobileNumber = invitedMobilePhones,
                    joinedMobileNumber = joinedMobilePhones,
                )
            }
            ?: return
    }

    override suspend fun inviteFriend(
        mobilePhoneHash: String,
        isReminder: Boolean,
    ): UsReferralStateHolder.Result<String> =
        when (val response =
            inviteFriendUseCase(mobilePhoneHash = mobilePhoneHash, isReminder = isReminder)) {
            is InviteFriendUseCase.Response.Success -> {
                // The share body goes back to the caller, and the state update runs before the
                // result is returned.
                UsReferralStateHolder.Result.Success(response.shareBody)
                    .also { response.updateState() }
            }

            // Neither failure changes the state.
            InviteFriendUseCase.Response.NoInternet -> UsReferralStateHolder.Result.NoInternet
            InviteFriendUseCase.Response.ServerError -> UsReferralStateHolder.Result.ServerError
        }
}
