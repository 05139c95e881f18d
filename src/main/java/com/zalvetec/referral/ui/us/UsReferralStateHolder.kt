/*
 * Defines the contract for a holder of the US referral screen state. It exposes an observable
 * snapshot plus suspending refresh and invite actions, each reporting success, no internet or a
 * server error.
 */
package com.zalvetec.referral.ui.us

import com.zalvetec.referral.ReferralType
import com.zalvetec.referral.usecase.CashBackOfferResult
import com.zalvetec.referral.usecase.InvitedMobilePhones
import com.zalvetec.referral.usecase.JoinedMobilePhones
import com.zalvetec.referral.usecase.ReferralInfoResult
import com.zalvetec.referral.usecase.ReferralShareResult

import kotlinx.coroutines.flow.StateFlow

interface UsReferralStateHolder {
    data class UsReferralState(
        val ticketsTitle: String,
        val ticketsSubtitle: String,
        val ticketsImage: Int,
        val info: ReferralInfoResult,
        val referralLink: String,
        val referralTermsOfServiceLink: String,
        val socialShare: ReferralShareResult,
        val referralType: ReferralType,
        val cashBackOffer: CashBackOfferResult,
        val remainingInvites: Int,
        val invitedMobileNumber: InvitedMobilePhones,
        val joinedMobileNumber: JoinedMobilePhones,
    )

    /**
     * The failure cases carry no payload and are typed Result<Nothing>, so covariance lets them
     * stand for any Result<T>.
     */
    sealed class Result<out T> {
        data class Success<out T : Any>(val data: T) : Result<T>()
        object NoInternet : Result<Nothing>()
        object ServerError : Result<Nothing>()
    }

    /**
     * The value is nullable, so collectors must handle having no state.
     */
    fun observe(): StateFlow<UsReferralState?>

    /**
     * Success carries Unit, so callers only need to check which variant came back.
     */
    suspend fun refresh(): Result<Unit>

    suspend fun inviteFriend(
        mobilePhoneHash: String,
        isReminder: Boolean
    ): Result<String>

}
