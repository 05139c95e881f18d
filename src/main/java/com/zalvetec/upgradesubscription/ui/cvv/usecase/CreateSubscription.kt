/*
 * Creates or resets a subscription in three repository calls and turns their outcome into a
 * CreateSubscriptionResult. invoke first tokenizes the card with its CVV and expiry, then creates
 * a new subscription or resets the existing one depending on hasPaymentError, then polls the
 * subscription by the returned id until it leaves the in-progress state. Any step that fails stops
 * the chain: a Failure goes through SubscriptionErrorResponseMapper with its error code, and
 * NoInternet maps straight to CreateSubscriptionResult.NoInternet. A final Active status yields
 * Success, while other statuses become a payment failure, a Stripe verification request or the
 * mapper's result.
 */
package com.zalvetec.upgradesubscription.ui.cvv.usecase

import com.zalvetec.data.repository.subscription.GenerateCardTokenResponse
import com.zalvetec.data.repository.subscription.GetSubscriptionByIdResponse
import com.zalvetec.data.repository.subscription.OnSubscribeResponse
import com.zalvetec.data.repository.subscription.SubscriptionRepository
import com.zalvetec.data.repository.subscription.SubscriptionStatus
import com.zalvetec.upgradesubscription.R
import com.zalvetec.upgradesubscription.domain.GenerateStripeTokenInformation
import com.zalvetec.upgradesubscription.domain.GenerateSubscriptionInformation
import kotlinx.coroutines.delay

/**
 * Keeps no state besides the repository and mapper, so each invoke call runs the whole chain from
 * the card token onward.
 */
internal class CreateSubscription(
    private val subscriptionRepository: SubscriptionRepository,
    private val subscriptionErrorResponseMapper: SubscriptionErrorResponseMapper,
) {

    /**
     * Both branches pass the same four ids and return an OnSubscribeResponse, whose id invoke then
     * uses for polling.
     */
    private suspend fun createSubscription(
        generateSubscriptionInformation: GenerateSubscriptionInformation,
        hasPaymentError: Boolean,
    ) = when (hasPaymentError) {
        true -> subscriptionRepository.resetSubscription(
            productId = generateSubscriptionInformation.productId,
            planId = generateSubscriptionInformation.planId,
            designId = generateSubscriptionInformation.designId,
            cardId = generateSubscriptionInformation.cardId
        )

        false -> subscriptionRepository.createSubscription(
            productId = generateSubscriptionInformation.productId,
            planId = generateSubscriptionInformation.planId,
            designId = generateSubscriptionInformation.designId,
            cardId = generateSubscriptionInformation.cardId
        )
    }

    /**
     * invoke only checks whether this response is Success; the token value itself is never read
     * here.
     */
    private suspend fun generateTokenForStripe(
        generateStripeTokenInformation: GenerateStripeTokenInformation
    ) = subscriptionRepository.generateTokenForCardById(
        cardId = generateStripeTokenInformation.cardId,
        cvv = generateStripeTokenInformation.cvv,
        expireMonth = generateStripeTokenInformation.expireMonth,
        expireYear = generateStripeTokenInformation.expireYear,
    )

    // Polls with exponential backoff while the subscription is still in progress,
    // then makes one last request once the attempts are used up.
    private suspend fun getSubscriptionById(
        id: String,
        times: Int = 5,
        initialDelay: Long = 1000,
        maxDelay: Long = 5000,
        factor: Double = 2.0
    ): GetSubscriptionByIdResponse {
        // With the defaults the waits are 1000, 2000, 4000, 5000 and 5000 ms, because 4000 × 2 =
        // 8000 is capped at maxDelay. That adds up to 17000 ms before the last request.
        var currentDelay = initialDelay
        repeat(times) {
            // Each attempt is a fresh repository call; nothing from an earlier attempt is kept.
            val response = subscriptionRepository.getSubscriptionById(id)
            // A Failure or NoInternet response does not end the loop early; it is retried just
            // like a Progress status.
            if (response is GetSubscriptionByIdResponse.Success && response.subscriptionStatus !is SubscriptionStatus.Progress) {
                return response
            }

            delay(currentDelay)
            // The doubled delay is converted to Long before the cap is applied, so a fractional
            // factor truncates the delay.
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        // This extra request is returned whatever it holds, so a Progress status or a failure can
        // still reach the caller.
        return subscriptionRepository.getSubscriptionById(id)
    }


    /**
     * Error, Unknown, Progress and Pending all produce the same payment-failed title and message.
     */
    private fun validateStatus(
        hasPaymentError: Boolean,
        subscriptionStatus: SubscriptionStatus,
        tier: Int,
        productName: String,
        activeFrom: String,
        interval: String,
        paymentErrorCode: String?,
        clientSecret: String?,
        cardId: String?,
        designID: String
    ) = when (subscriptionStatus) {
        SubscriptionStatus.Active -> {
            CreateSubscriptionResult.Success(
                tier = tier,
                productName = productName,
                activeFrom = activeFrom,
                interval = interval,
                designID = designID,
            )
        }

        SubscriptionStatus.Error -> {
            CreateSubscriptionResult.Failure(
                titleId = R.string.payment_error_your_payment_failed,
                messageId = R.string.payment_error_we_couldnt_charge_your_selected_card_for_your_subscription
            )
        }

        // Missing clientSecret or cardId values become empty strings rather than null.
        SubscriptionStatus.MissingVerification -> {
            CreateSubscriptionResult.StripeVerification(
                clientSecret = clientSecret.orEmpty(),
                cardId = cardId.orEmpty()
            )
        }

        SubscriptionStatus.Unknown -> {
            CreateSubscriptionResult.Failure(
                titleId = R.string.payment_error_your_payment_failed,
                messageId = R.string.payment_error_we_couldnt_charge_your_selected_card_for_your_subscription
            )
        }

        SubscriptionStatus.Progress -> {
            CreateSubscriptionResult.Failure(
                titleId = R.string.payment_error_your_payment_failed,
                messageId = R.string.payment_error_we_couldnt_charge_your_selected_card_for_your_subscription
            )
        }

        SubscriptionStatus.Pending -> {
            CreateSubscriptionResult.Failure(
                titleId = R.string.payment_error_your_payment_failed,
                messageId = R.string.payment_error_we_couldnt_charge_your_selected_card_for_your_subscription
            )
        }

        // Only Cancelled uses the mapper here, passing hasPaymentError and a paymentErrorCode that
        // may be null.
        SubscriptionStatus.Cancelled -> subscriptionErrorResponseMapper.map(
            hasPaymentError,
            paymentErrorCode
        )
    }


    /**
     * Runs token, subscribe and poll strictly in that order, because each step needs the previous
     * one to succeed, and the subscribe step needs the id-free inputs only. For example, a token
     * Failure with code null still goes to the mapper with that null code.
     */
    suspend operator fun invoke(
        hasPaymentError: Boolean,
        generateStripeTokenInformation: GenerateStripeTokenInformation,
        generateSubscriptionInformation: GenerateSubscriptionInformation,
    ): CreateSubscriptionResult {
        val generateCardTokenResponse = generateTokenForStripe(generateStripeTokenInformation)
        // The inner when covers Failure and NoInternet, so the compiler requires a new response
        // subtype to be handled here.
        if (generateCardTokenResponse !is GenerateCardTokenResponse.Success) {
            return when (generateCardTokenResponse) {
                is GenerateCardTokenResponse.Failure -> subscriptionErrorResponseMapper.map(
                    hasPaymentError,
                    generateCardTokenResponse.tokenResponseErrorBody?.code
                )

                is GenerateCardTokenResponse.NoInternet -> CreateSubscriptionResult.NoInternet
            }
        }

        // hasPaymentError both picks reset over create and is later passed to every mapper call.
        val onSubscribeResponse = createSubscription(generateSubscriptionInformation, hasPaymentError)
        if (onSubscribeResponse !is OnSubscribeResponse.Success) {
            return when (onSubscribeResponse) {
                is OnSubscribeResponse.Failure -> subscriptionErrorResponseMapper.map(
                    hasPaymentError,
                    onSubscribeResponse.code
                )

                is OnSubscribeResponse.NoInternet -> CreateSubscriptionResult.NoInternet
            }
        }

        // Smart-casting after the Success check lets onSubscribeResponse.id be read directly.
        val getSubscriptionByIdResponse = getSubscriptionById(onSubscribeResponse.id)

        // Only a Success response carries the fields that validateStatus needs. Failure and
        // NoInternet are mapped the same way as in the earlier steps.
        return when (getSubscriptionByIdResponse) {
            is GetSubscriptionByIdResponse.Success -> {
                validateStatus(
                    hasPaymentError = hasPaymentError,
                    subscriptionStatus = getSubscriptionByIdResponse.subscriptionStatus,
                    tier = getSubscriptionByIdResponse.tier,
                    productName = getSubscriptionByIdResponse.productName,
                    activeFrom = getSubscriptionByIdResponse.activeFrom,
                    interval = getSubscriptionByIdResponse.interval,
                    paymentErrorCode = getSubscriptionByIdResponse.paymentErrorCode,
                    clientSecret = getSubscriptionByIdResponse.clientSecret,
                    cardId = getSubscriptionByIdResponse.cardId,
                    designID = getSubscriptionByIdResponse.designID
                )
            }

            is GetSubscriptionByIdResponse.Failure -> subscriptionErrorResponseMapper.map(
                hasPaymentError,
                getSubscriptionByIdResponse.code
            )

            is GetSubscriptionByIdResponse.NoInternet -> CreateSubscriptionResult.NoInternet
        }
    }
}
