/*
 * Fetches the active subscription from the repository and maps the data-layer response onto
 * GetSubscriptionDetailsResult. Private toResult extensions copy each response type field by field
 * into its domain counterpart. The product is mapped through its design, and the optional payment
 * error is mapped only when present. The repository's ServerError and NoInternet map directly onto
 * results of the same names.
 */
package com.zalvetec.domain.usecase.subscription

import com.zalvetec.data.repository.subscription.SubscriptionDesignResponse
import com.zalvetec.data.repository.subscription.SubscriptionLinkResponse
import com.zalvetec.data.repository.subscription.SubscriptionPaymentErrorResponse
import com.zalvetec.data.repository.subscription.SubscriptionProductResponse
import com.zalvetec.data.repository.subscription.SubscriptionRepository
import com.zalvetec.data.repository.subscription.SubscriptionResponse

class SubscriptionDetails(
    private val subscriptionRepository: SubscriptionRepository
) {
    suspend operator fun invoke(): GetSubscriptionDetailsResult {

        // This when is used as an expression with no else branch, so it has to cover every
        // SubscriptionResponse subtype.
        return when (val response = subscriptionRepository.getActiveSubscription()) {
            is SubscriptionResponse.Success -> response.toResult()
            is SubscriptionResponse.ServerError -> GetSubscriptionDetailsResult.ServerError
            // NoInternet is matched by equality, without is, because it is compared as a single
            // object.
            SubscriptionResponse.NoInternet -> GetSubscriptionDetailsResult.NoInternet
        }
    }
}

/**
 * paymentError stays null when the response has none; otherwise it is mapped into
 * SubscriptionPaymentError.
 */
private fun SubscriptionResponse.Success.toResult() = GetSubscriptionDetailsResult.Success(
    product = this.product.toResult(),
    paymentError = this.paymentError?.toResult()
)

private fun SubscriptionPaymentErrorResponse.toResult() = SubscriptionPaymentError(
    code = this.code,
    date = this.date
)

/**
 * Only the design is carried over into SubscriptionProduct.
 */
private fun SubscriptionProductResponse.toResult() = SubscriptionProduct(
    design = design.toResult()
)

private fun SubscriptionDesignResponse.toResult() = SubscriptionDesign(
    id = this.id,
    imageUrl = this.imageUrl
)

private fun SubscriptionLinkResponse.toResult() = SubscriptionLink(
    name = this.name,
    url = this.url
)
