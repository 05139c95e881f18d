/*
 * Sealed result of loading one subscription by id: its details, a failure code, or no connection.
 */
package com.zalvetec.data.repository.subscription

sealed class GetSubscriptionByIdResponse {

    /**
     * Payment error code, client secret and card id are nullable, while every other field is
     * non-null.
     */
    data class Success(
        val subscriptionStatus: SubscriptionStatus,
        val tier: Int,
        val activeFrom: String,
        val interval: String,
        val productName: String,
        val paymentErrorCode: String?,
        val clientSecret: String?,
        val cardId: String?,
        val designID : String
    ) : GetSubscriptionByIdResponse()

    data class Failure(
        val code: String
    ) : GetSubscriptionByIdResponse()

    object NoInternet : GetSubscriptionByIdResponse()
}
