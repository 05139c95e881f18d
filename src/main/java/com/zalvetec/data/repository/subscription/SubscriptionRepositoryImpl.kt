/*
 * Wraps the subscription web service so callers get typed response objects instead of raw HTTP
 * results. Most methods build a URL with UrlProvider, make the call inside retrofitApiCall, and
 * map its success, failure and noInternet branches into the matching subclass of a response type.
 * getProductsWithSafeResult hits the same products endpoint but uses webApiCall, which hands back
 * a Result. The private extension functions at the end turn subscription entities into response
 * objects. The only state is the injected web service.
 */
package com.zalvetec.data.repository.subscription

import com.zalvetec.core.json.JsonExt
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.url.UrlProvider
import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.data.datasource.retrofit.subscription.SubscriptionWebService
import com.zalvetec.data.datasource.retrofit.webApiCall
import com.zalvetec.domain.entity.user.ProductDetails
import app.result2.Result
import com.zalvetec.domain.entity.subscription.CurrentSubscription
import com.zalvetec.domain.entity.subscription.CurrentSubscriptionPaymentError
import com.zalvetec.domain.entity.subscription.CurrentSubscriptionPlan
import com.zalvetec.domain.entity.subscription.CurrentSubscriptionProductDesign
import com.zalvetec.domain.entity.subscription.CurrentSubscriptionStatus
import com.zalvetec.domain.entity.subscription.CurrentSuscriptionProduct

class SubscriptionRepositoryImpl(
    private val subscriptionWebService: SubscriptionWebService
) : SubscriptionRepository {

    /**
     * Sends the card id, CVV and expiry to the card-token endpoint. On failure it tries to read
     * the error body as TokenResponseErrorBody, so the caller gets both the HTTP code and any
     * structured error details.
     */
    override suspend fun generateTokenForCardById(
        cardId: String,
        cvv: String,
        expireMonth: Int,
        expireYear: Int
    ): GenerateCardTokenResponse = retrofitApiCall(call = {
        subscriptionWebService.generateTokenForCard(
            UrlProvider.generateUrl("account-cards/cards/stripe"),
            StripeCardDetailsModel(
                cardId,
                cvv,
                ExpireCardModel(expireMonth, expireYear)
            )
        )
    }, success = { response ->
        return@retrofitApiCall GenerateCardTokenResponse.Success(
            token = response.token
        )
    }, failure = { errorBody, code ->
        val tokenErrorBody: TokenResponseErrorBody? = try {
            // A null errorBody skips parsing because of the safe call, so tokenErrorBody is null
            // without any exception.
            with(JsonExt) { errorBody?.fromJson<TokenResponseErrorBody>() }
        } catch (e: Exception) {
            // A body that cannot be parsed is logged and treated like a missing body, so the
            // Failure result is still returned rather than the exception being thrown.
            LOG.e("Subscription: Failed to parse data", e)
            null
        }
        return@retrofitApiCall GenerateCardTokenResponse.Failure(
            code = code,
            tokenResponseErrorBody = tokenErrorBody
        )
    }, noInternet = {
        return@retrofitApiCall GenerateCardTokenResponse.NoInternet
    })

    /**
     * Failure turns the numeric code into a string and replaces a null error body with an empty
     * string, so Failure never holds nulls.
     */
    override suspend fun createSubscription(
        productId: String,
        planId: String,
        designId: String,
        cardId: String
    ): OnSubscribeResponse =
        retrofitApiCall(call = {
            val request = SubscriptionRequest(
                cardId,
                SubscriptionRequest.Product(
                    productId,
                    planId,
                    designId
                )
            )

            subscriptionWebService.createSubscription(
                UrlProvider.generateUrl("account-subscriptions/subscriptions"),
                request
            )
        }, success = { response ->
            return@retrofitApiCall OnSubscribeResponse.Success(
                id = response.id
            )
        }, failure = { errorLog, code ->
            return@retrofitApiCall OnSubscribeResponse.Failure(
                code = code.toString(),
                body = errorLog ?: ""
            )
        }, noInternet = {
            return@retrofitApiCall OnSubscribeResponse.NoInternet
        })

    /**
     * Sends the same request shape as createSubscription to the ".../subscriptions/reset" path
     * through the same web service method, and maps results the same way.
     */
    override suspend fun resetSubscription(
        productId: String,
        planId: String,
        designId: String,
        cardId: String
    ): OnSubscribeResponse =
        retrofitApiCall(call = {
            val request = SubscriptionRequest(
                cardId,
                SubscriptionRequest.Product(
                    productId,
                    planId,
                    designId
                )
            )

            subscriptionWebService.createSubscription(
                UrlProvider.generateUrl("account-subscriptions/subscriptions/reset"),
                request
            )
        }, success = { response ->
            return@retrofitApiCall OnSubscribeResponse.Success(
                id = response.id
            )
        }, failure = { errorLog, code ->
            return@retrofitApiCall OnSubscribeResponse.Failure(
                code = code.toString(),
                body = errorLog ?: ""
            )
        }, noInternet = {
            return@retrofitApiCall OnSubscribeResponse.NoInternet
        })

    /**
     * The id goes straight into the path, so an id of "abc" requests ".../subscription/abc". On
     * failure the error body is dropped and only the code is kept, as a string.
     */
    override suspend fun getSubscriptionById(
        id: String
    ): GetSubscriptionByIdResponse =
        retrofitApiCall(call = {
            val url =
                UrlProvider.generateUrl("account-subscriptions/subscription/$id")

            subscriptionWebService.getSubscriptionById(url)
        }, success = { response ->
            return@retrofitApiCall response.toResponse()
        }, failure = { _, code ->
            return@retrofitApiCall GetSubscriptionByIdResponse.Failure(
                code = code.toString()
            )
        }, noInternet = {
            return@retrofitApiCall GetSubscriptionByIdResponse.NoInternet
        })

    /**
     * Unlike createSubscription, ServerError keeps the HTTP code in its raw form, and a null
     * message becomes an empty body through orEmpty.
     */
    override suspend fun getProducts(country: String): GetProductsResponse =
        retrofitApiCall(call = {
            val url =
                UrlProvider.generateUrl("account-subscriptions/products/$country")
            subscriptionWebService.getProducts(url)
        }, success = { response ->
            return@retrofitApiCall GetProductsResponse.Success(products = response)
        }, failure = { message, code ->
            return@retrofitApiCall GetProductsResponse.ServerError(
                code = code,
                body = message.orEmpty()
            )
        }, noInternet = {
            return@retrofitApiCall GetProductsResponse.NoInternet
        })

    /**
     * Calls the same products endpoint as getProducts but returns a Result from webApiCall instead
     * of GetProductsResponse. The URL is built before the call wrapper, outside webApiCall.
     */
    override suspend fun getProductsWithSafeResult(country: String): Result<List<ProductDetails?>> {
        val url = UrlProvider.generateUrl(path = "account-subscriptions/products/$country")

        return webApiCall {
            subscriptionWebService.getProducts(url)
        }
    }

    /**
     * On success the returned CurrentSubscription goes through toResponse below. On failure a null
     * message becomes an empty string.
     */
    override suspend fun getActiveSubscription(): SubscriptionResponse =
        retrofitApiCall(call = {
            subscriptionWebService.getActiveSubscription(
                UrlProvider.generateUrl("account-subscriptions/subscriptions/active")
            )
        }, success = { subscription ->
            return@retrofitApiCall subscription.toResponse()
        }, failure = { message, code ->
            return@retrofitApiCall SubscriptionResponse.ServerError(
                httpCode = code,
                message = message ?: ""
            )
        }, noInternet = {
            return@retrofitApiCall SubscriptionResponse.NoInternet
        })
}

/**
 * A subscription with no paymentError gives a Success whose payment error field is null. Otherwise
 * that field holds the converted error.
 */
private fun CurrentSubscription.toResponse() = SubscriptionResponse.Success(
    product.toResponse(),
    paymentError?.toResponse()
)

private fun CurrentSubscriptionPaymentError.toResponse() = SubscriptionPaymentErrorResponse(
    code,
    date
)

/**
 * Each nested part, design and plan, is converted by its own toResponse overload, so a
 * subscription is mapped from the top down.
 */
private fun CurrentSuscriptionProduct.toResponse() = SubscriptionProductResponse(
    id,
    design.toResponse(),
    plan.toResponse()
)

private fun CurrentSubscriptionProductDesign.toResponse() = SubscriptionDesignResponse(
    imageUrl,
    id
)

private fun CurrentSubscriptionPlan.toResponse() = SubscriptionPlanResponse(
    id
)


/**
 * The status is turned into an Int with toInt before SubscriptionStatus looks it up. Arguments are
 * positional, so their order must match the Success constructor. paymentError and authentication
 * are optional, so the error code, client secret and card id may come through as null.
 */
private fun CurrentSubscriptionStatus.toResponse() = GetSubscriptionByIdResponse.Success(
        SubscriptionStatus.getSubscriptionStatus(this.status.toInt()),
        this.product.tier,
        this.createdAt,
        this.product.plan.interval,
        this.product.name,
        this.paymentError?.code,
        this.authentication?.clientSecret,
        this.authentication?.cardID,
    this.product.design.id)
