/*
 * Represents the outcome of loading a user's card profile as either one data-carrying success or
 * one of several failure cases with no data. Because the class is sealed, a `when` over it can be
 * exhaustive without an else branch.
 */
package com.zalvetec.carddetails.domain.model

import com.zalvetec.credit.model.CreditProfile
import com.zalvetec.user_profile_data.domain.PaymentErrorResponse

sealed class UserProfileResult {

    /**
     * Nullable fields such as globalCardId, billingAddressResult and creditProfile may be absent
     * while the load still counts as a success.
     */
    data class Success(
        val userId: Long,
        val globalCardId: Int?,
        val tier: Int,
        val cardType: CurveCardTypeResult,
        val status: CurveCardStatusResult,
        val subscriptionDesignId: String?,
        val designUrl: String?,
        val last4Digits: String,
        val expireDate: String,
        val digitalCardsResult: List<DigitalCardResult>,
        val billingAddressResult: BillingAddressResult?,
        val paymentError: PaymentErrorResponse?,
        val name: String,
        val email: String?,
        val mobileNumber: String?,
        val creditProfile: CreditProfile?,
        val managePlanEnabled: Boolean,
        val upgradePlanEnabled: Boolean,
        val airportLoungeEnabled: Boolean
    ) : UserProfileResult()

    /**
     * Each failure is a singleton with no fields, so callers learn only which case occurred.
     */
    object NoInternet : UserProfileResult()
    object MissingUser : UserProfileResult()
    object MissingSubscription : UserProfileResult()
    object MissingCurveCard : UserProfileResult()
    object ServerError : UserProfileResult()

}
