/*
 * Defines every outcome of creating a subscription as one sealed type. Error variants carry a
 * title and a message string resource id. StripeVerification carries a client secret and a card
 * id, and Success carries the subscribed plan's details.
 */
package com.zalvetec.upgradesubscription.ui.cvv.usecase

import androidx.annotation.StringRes

/**
 * Because the class is sealed, a when over a result can cover every variant without an else
 * branch. The six error variants repeat the same two-id shape instead of sharing a parent.
 */
sealed class CreateSubscriptionResult {
    data class Failure(@StringRes val titleId: Int, @StringRes val messageId: Int) : CreateSubscriptionResult()
    /**
     * NoInternet is a singleton object with no data.
     */
    object NoInternet : CreateSubscriptionResult()

    data class StripeVerification(
        val clientSecret: String,
        val cardId: String,
    ) : CreateSubscriptionResult()

    data class Success(
        val tier: Int,
        val productName: String,
        val activeFrom: String,
        val interval: String,
        val designID: String,
    ) : CreateSubscriptionResult()

    data class AuthenticationRequired(@StringRes val titleId: Int, @StringRes val messageId: Int) : CreateSubscriptionResult()
    data class ExpiredCard(@StringRes val titleId: Int, @StringRes val messageId: Int) : CreateSubscriptionResult()
    data class InsufficientFunds(@StringRes val titleId: Int, @StringRes val messageId: Int) : CreateSubscriptionResult()
    data class IncorrectCvc(@StringRes val titleId: Int, @StringRes val messageId: Int) : CreateSubscriptionResult()
    data class InvalidCvc(@StringRes val titleId: Int, @StringRes val messageId: Int) : CreateSubscriptionResult()
}
