/*
 * Turns the repository's subscription response into a CurrentSubscriptionResult. The suspend
 * invoke fetches once and maps server and connectivity failures one-to-one. For a successful
 * response it needs both a subscription and its product before it builds Success. The private
 * helpers convert the optional price and payment-error payloads into domain types and leave them
 * null when they are absent.
 */
package com.zalvetec.subscription.domain.usecase

import com.zalvetec.domain.entity.common.Money
import com.zalvetec.subscription.domain.card.PaymentError
import com.zalvetec.subscription_data.domain.PaymentErrorResponse
import com.zalvetec.subscription_data.domain.PriceResponse
import com.zalvetec.subscription_data.domain.SubscriptionResponse
import com.zalvetec.subscription_data.repository.SubscriptionRepository

class GetCurrentSubscription(private val repository: SubscriptionRepository) {

    suspend operator fun invoke(): CurrentSubscriptionResult {
        return when(val result = repository.getSubscription()) {
            is SubscriptionResponse.Success -> {
                // A successful response with no subscription body is reported as
                // MissingSubscription, not as a failure.
                val subscription = result.subscription ?: return CurrentSubscriptionResult.MissingSubscription
                // A subscription without a product also counts as missing, since the product,
                // design and plan ids all come from the product.
                val product = result.subscription?.product ?: return CurrentSubscriptionResult.MissingSubscription
                CurrentSubscriptionResult.Success(
                    paymentCardId = subscription.paymentCardId,
                    productId = product.id,
                    designId = product.designId,
                    planId = product.planResponse.id,
                    nextPaymentDay = subscription.nextPaymentDay,
                    paymentError = subscription.paymentErrorResponse?.let(::getPaymentError),
                    money = getMoney(product.planResponse.price)
                )
            }
            is SubscriptionResponse.ServerError -> CurrentSubscriptionResult.ServerError
            is SubscriptionResponse.NoInternet -> CurrentSubscriptionResult.NoInternet
        }
    }

    /**
     * A null price yields null money, so Success.money is null when the plan carries no price.
     */
    private fun getMoney(priceResponse: PriceResponse?): Money? =
        priceResponse?.run { Money(currencyCode, minorUnits, exponent) }

    private fun getPaymentError(paymentErrorResponse: PaymentErrorResponse?) : PaymentError? =
        paymentErrorResponse?.run { PaymentError(code, date) }
}
