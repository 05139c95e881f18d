/*
 * Runs a card-payment subscription flow: it gets a card token from the CVV and expiry, creates or
 * resets a subscription, polls the subscription until it is no longer in progress, and turns the
 * outcome into a CreateSubscriptionResult. The public invoke calls these private steps in that
 * fixed order and stops at the first failure or no-internet response. Error codes from any step go
 * through SubscriptionErrorResponseMapper together with the hasMoreCards and hasPaymentError
 * flags. The class keeps no state between calls besides its two injected dependencies.
 */
package com.zalvetec.subscription.domain.usecase.cvv

import com.zalvetec.data.repository.subscription.GenerateCardTokenResponse
import com.zalvetec.data.repository.subscription.GetSubscriptionByIdResponse
import com.zalvetec.data.repository.subscription.OnSubscribeResponse
import com.zalvetec.data.repository.subscription.SubscriptionRepository
import com.zalvetec.data.repository.subscription.SubscriptionStatus
import com.zalvetec.subscription.R
import com.zalvetec.subscription.domain.card.GenerateStripeTokenInformation
import com.zalvetec.subscription.domain.card.GenerateSubscriptionInformation
import kotlinx.coroutines.delay
import kotlin.ranges.coerceAtMost

class CreateSubscription(
    private val subscriptionRepository: SubscriptionRepository,
    private val subscriptionErrorResponseMapper: SubscriptionErrorResponseMapper,
) {
    private suspend fun createSubscription(
        generateSubscriptionInformation: GenerateSubscriptionInformation,
        hasPaymentError: Boolean
    ): OnSubscribeResponse {
        // When hasPaymentError is true, the same four ids go to resetSubscription instead of
        // createSubscription.
        return if (hasPaymentError) {
            subscriptionRepository.resetSubscription(
                generateSubscriptionInformation.productId,
                generateSubscriptionInformation.planId,
                generateSubscriptionInformation.designId,
                generateSubscriptionInformation.cardId
            )
        } else {
            subscriptionRepository.createSubscription(
                generateSubscriptionInformation.productId,
                generateSubscriptionInformation.planId,
                generateSubscriptionInformation.designId,
                generateSubscriptionInformation.cardId
            )
        }
    }

    private suspend fun generateTokenForStripe(generateStripeTokenInformation: GenerateStripeTokenInformation): GenerateCardTokenResponse {
        // invoke moves on to the subscription call only when this returns Success.
        return subscriptionRepository.generateTokenForCardById(
            generateStripeTokenInformation.cardId,
            generateStripeTokenInformation.cvv,
            generateStripeTokenInformation.expireMonth,
            generateStripeTokenInformation.expireYear
        )
    }

    // Polls the subscription with exponential backoff while it is still in progress,
    // then returns the result of one last fetch.
    private suspend fun getSubscriptionById(
        id: String,
        times: Int = 5,
        initialDelay: Long = 1_000,
        maxDelay: Long = 5_000,
        factor: Double = 2.0
    ): GetSubscriptionByIdResponse {
        // With the defaults, the waits are 1000, 2000, 4000, 5000 and 5000 ms (8000 and 10000 are
        // capped at maxDelay). That adds up to at most 17 seconds of waiting and six fetches in
        // all.
        var currentDelay = initialDelay
        repeat(times) {
            val response = subscriptionRepository.getSubscriptionById(id)
            // Failure and NoInternet responses do not return early here; they are retried like a
            // Progress status.
            if (response is GetSubscriptionByIdResponse.Success && response.subscriptionStatus !is SubscriptionStatus.Progress) return response
            delay(currentDelay)
            // toLong truncates any fraction before the cap is applied, so a factor that is not a
            // whole number still gives whole milliseconds.
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        // The final fetch is returned as is, so callers can still get a Failure, a NoInternet, or
        // a Success whose status is still Progress.
        return subscriptionRepository.getSubscriptionById(id)
    }

    private fun validateStatus(
        hasMoreCards: Boolean,
        hasPaymentError: Boolean,
        subscriptionStatus: SubscriptionStatus,
        paymentErrorCode: String?,
        clientSecret: String?,
        cardId: String?,
    ): CreateSubscriptionResult {
        // The when covers every SubscriptionStatus the code names with no else branch, so each
        // branch must return a result.
        return when (subscriptionStatus) {
            SubscriptionStatus.Active -> CreateSubscriptionResult.Success

            // A status still in Progress or Pending after polling is reported as the same payment
            // failure as Error and Unknown.
            SubscriptionStatus.Error, SubscriptionStatus.Unknown, SubscriptionStatus.Progress, SubscriptionStatus.Pending -> CreateSubscriptionResult.Failure(
                titleId = R.string.payment_error_your_payment_failed,
                messageId = R.string.payment_error_we_couldnt_charge_your_selected_card_for_your_subscription
            )

            // Null clientSecret or cardId values become empty strings rather than stopping the
            // verification result.
            SubscriptionStatus.MissingVerification -> CreateSubscriptionResult.StripeVerification(
                clientSecret ?: "", cardId ?: ""
            )

            // Only a Cancelled status uses the payment error code that came with the fetched
            // subscription.
            SubscriptionStatus.Cancelled -> subscriptionErrorResponseMapper.map(
                hasMoreCards, hasPaymentError, paymentErrorCode
            )
        }
    }

    /**
     * Each branch of the nested whens returns directly, so a later step runs only if the previous
     * one gave Success.
     */
    suspend operator fun invoke(
        hasMoreCards: Boolean,
        hasPaymentError: Boolean,
        generateStripeTokenInformation: GenerateStripeTokenInformation,
        generateSubscriptionInformation: GenerateSubscriptionInformation
    ): CreateSubscriptionResult {
        return when (val generateTokenResponse = generateTokenForStripe(generateStripeTokenInformation)) {
            is GenerateCardTokenResponse.Success -> {
                when (val onSubscribeResponse = createSubscription(generateSubscriptionInformation, hasPaymentError)) {
                    is OnSubscribeResponse.Success -> {
                        when (val getSubscriptionResponse = getSubscriptionById(onSubscribeResponse.id)) {
                            is GetSubscriptionByIdResponse.Success -> {
                                return validateStatus(
                                    hasMoreCards,
                                    hasPaymentError,
                                    getSubscriptionResponse.subscriptionStatus,
                                    getSubscriptionResponse.paymentErrorCode,
                                    getSubscriptionResponse.clientSecret,
                                    getSubscriptionResponse.cardId
                                )
                            }

                            is GetSubscriptionByIdResponse.Failure -> {
                                // A failed status fetch is mapped from its response code with the
                                // same flags used for the other failures.
                                return subscriptionErrorResponseMapper.map(
                                    hasMoreCards,
                                    hasPaymentError,
                                    getSubscriptionResponse.code
                                )
                            }

                            is GetSubscriptionByIdResponse.NoInternet -> {
                                // No internet during polling ends the flow even though the
                                // subscription was already created or reset.
                                return CreateSubscriptionResult.NoInternet
                            }
                        }
                    }

                    is OnSubscribeResponse.Failure -> {
                        return subscriptionErrorResponseMapper.map(
                            hasMoreCards,
                            hasPaymentError,
                            onSubscribeResponse.code
                        )
                    }

                    is OnSubscribeResponse.NoInternet -> {
                        return CreateSubscriptionResult.NoInternet
                    }
                }
            }

            is GenerateCardTokenResponse.Failure -> {
                // tokenResponseErrorBody can be null, in which case the mapper receives a null
                // code.
                return subscriptionErrorResponseMapper.map(
                    hasMoreCards, hasPaymentError, generateTokenResponse.tokenResponseErrorBody?.code
                )
            }

            is GenerateCardTokenResponse.NoInternet -> {
                // No internet during token generation returns before any subscription call is
                // made.
                return CreateSubscriptionResult.NoInternet
            }
        }
    }
}
