/*
 * Implements CardRepository over two back ends. GraphQL operations are sent through CardDatasource
 * or GraphQLClientWrapper and wrapped by apiCall; REST endpoints on the Retrofit web services are
 * wrapped by retrofitApiCall or webApiCall. Each method passes the helper a call plus success,
 * failure and noInternet lambdas, and those lambdas turn the raw outcome into the sealed response
 * type for that operation. REST URLs are built by UrlProvider.generateUrl from a relative path
 * that embeds the card id. GraphQL failures are classified by the text of the returned errors,
 * REST failures by HTTP status code or by decoding the error body. The class holds only its
 * injected services, so methods can run in any order.
 */
package com.zalvetec.data.repository.card

import app.result2.Result
import com.zalvetec.core.json.JsonExt
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.url.UrlProvider
import com.zalvetec.data.datasource.graphql.card.CardDatasource
import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.data.datasource.retrofit.webApiCall
import com.zalvetec.data.datasource.retrofit.card.BlockUnblockErrorContainer
import com.zalvetec.data.datasource.retrofit.card.CardOrderWebService
import com.zalvetec.data.datasource.retrofit.card.CardPanWebService
import com.zalvetec.data.datasource.retrofit.card.CardPayloadWebService
import com.zalvetec.data.datasource.retrofit.card.CardVerificationWebService
import com.zalvetec.data.datasource.retrofit.card.MicrochargeBody
import com.zalvetec.data.datasource.retrofit.card.PinInfoWebService
import com.zalvetec.data.datasource.retrofit.card.RetokeniseCardWebService
import com.zalvetec.data.datasource.retrofit.card.RetokeniseDataJson
import com.zalvetec.data.datasource.retrofit.card.WalletJson
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall.apiCall
import com.zalvetec.domain.entity.card.ActivateCurveCardErrorState
import com.zalvetec.domain.entity.card.ActivateCurveCardResponse
import com.zalvetec.domain.entity.card.BlockCardResponse
import com.zalvetec.domain.entity.card.CardDeliveryEstimationResponse
import com.zalvetec.domain.entity.card.CurvePayTokenResponse
import com.zalvetec.domain.entity.card.GetCardPanCvvResponse
import com.zalvetec.domain.entity.card.GetPayloadCurveCardResponse
import com.zalvetec.domain.entity.card.GetPinCurveCardResponse
import com.zalvetec.domain.entity.card.KYCFailureReasonState
import com.zalvetec.domain.entity.card.OrderVirtualCardErrorState
import com.zalvetec.domain.entity.card.OrderVirtualCardResponse
import com.zalvetec.domain.entity.card.OrderVirtualCardResponseV2
import com.zalvetec.domain.entity.card.OrderVirtualCardStatus
import com.zalvetec.domain.entity.card.RetokeniseCardResponse
import com.zalvetec.domain.entity.card.ThreeDsCheckoutResponse
import com.zalvetec.domain.entity.card.ThreeDsPage
import com.zalvetec.domain.entity.card.UnblockCardResponse
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.clientOrchestrator.BlockCardMutation
import com.zalvetec.graphql.clientOrchestrator.UnblockCardMutation
import com.apollographql.apollo3.api.Error
import java.net.HttpURLConnection
import java.util.Locale

private const val UNVERIFIED_MOBILE_NUMBER_EXCEPTION = "UNVERIFIED_MOBILE_NUMBER_EXCEPTION"

/**
 * Every dependency is injected. The six Retrofit services cover PIN, ordering, verification,
 * wallet payloads, PAN and re-tokenisation, while cardDatasource and client carry the GraphQL
 * traffic.
 */
class CardRepositoryImpl(
    private val pinInfoWebService: PinInfoWebService,
    private val cardOrderWebService: CardOrderWebService,
    private val verificationWebService: CardVerificationWebService,
    private val cardPayloadWebService: CardPayloadWebService,
    private val cardPanService: CardPanWebService,
    private val retokeniseCardService: RetokeniseCardWebService,
    private val cardDatasource: CardDatasource,
    private val client: GraphQLClientWrapper
) : CardRepository {

    /**
     * A substring check over every error message, so a message such as "Error:
     * UNVERIFIED_MOBILE_NUMBER_EXCEPTION" still counts. An empty error list returns false.
     */
    private fun List<Error>.hasUnverifiedMobileNumberException(): Boolean {
        return any { it.message.contains("UNVERIFIED_MOBILE_NUMBER_EXCEPTION") }
    }

    /**
     * Activation goes through GraphQL, and a null pan is passed on to the datasource unchanged.
     * The success lambda copies the id, expiry date, first six digits, last four digits and status
     * from the returned card.
     */
    override suspend fun activateCurveCard(pan: String?): ActivateCurveCardResponse = apiCall(
        call = { cardDatasource.activateCurveCard(pan) },
        success = { resp ->
            ActivateCurveCardResponse.Success(
                resp.activateCurveCard.curveCard.id,
                resp.activateCurveCard.curveCard.expiryDate,
                resp.activateCurveCard.curveCard.firstSixDigits,
                resp.activateCurveCard.curveCard.lastFourDigits,
                resp.activateCurveCard.curveCard.status
            )
        },
        failure = {
            when {
                // Only the first error is examined, and it must equal the enum constant's name
                // apart from case. So "input_validation_exception" maps to
                // INPUT_VALIDATION_EXCEPTION, while a message with extra text around it falls to
                // OTHER.
                it.first().message.equals(
                    ActivateCurveCardErrorState.INPUT_VALIDATION_EXCEPTION.toString(),
                    ignoreCase = true
                ) -> ActivateCurveCardResponse.ServerError(
                    ActivateCurveCardErrorState.INPUT_VALIDATION_EXCEPTION
                )

                it.first().message.equals(
                    ActivateCurveCardErrorState.CURVE_ACTIVATION_EXCEPTION.toString(),
                    ignoreCase = true
                ) -> ActivateCurveCardResponse.ServerError(
                    ActivateCurveCardErrorState.CURVE_ACTIVATION_EXCEPTION
                )

                else -> ActivateCurveCardResponse.ServerError(
                    ActivateCurveCardErrorState.OTHER
                )
            }
        },
        noInternet = { ActivateCurveCardResponse.NoInternet }
    )

    /**
     * Block and unblock send parameterless mutations to the ClientOrchestrator service. Because
     * the failure branch scans all errors, an unverified-phone error anywhere in the list yields
     * VerifyPhoneNumber rather than ServerError.
     */
    override suspend fun blockCard(): BlockCardResponse {
        return apiCall(
            call = { client.awaitMutate(BlockCardMutation(), GraphQLServiceType.ClientOrchestrator) },
            success = { BlockCardResponse.Success },
            failure = {
                if (it.hasUnverifiedMobileNumberException()) {
                    BlockCardResponse.VerifyPhoneNumber
                } else {
                    BlockCardResponse.ServerError
                }
            },
            noInternet = { BlockCardResponse.NoInternet }
        )
    }

    /**
     * A null error body is replaced by an empty string, so ServerError always carries non-null
     * text together with the HTTP code.
     */
    override suspend fun cardDeliveryEstimationSealed(): CardDeliveryEstimationResponse =
        retrofitApiCall(
            call = {
                cardOrderWebService.cardDeliveryEstimation(
                    UrlProvider.generateUrl("account-curve-card-orders/delivery")
                )
            },
            success = { resp -> CardDeliveryEstimationResponse.Success(resp.estimate) },
            failure = { body, code ->
                CardDeliveryEstimationResponse.ServerError(code, body ?: "")
            },
            noInternet = { CardDeliveryEstimationResponse.NoInternet }
        )

    /**
     * The wallet type goes in the request body as WalletJson while the card id goes in the path.
     * Only the encrypted payload from the response is kept.
     */
    override suspend fun getCardPayload(
        walletType: String,
        globalCardId: Int
    ): GetPayloadCurveCardResponse =
        retrofitApiCall(
            call = {
                cardPayloadWebService.getCardPayload(
                    url = UrlProvider.generateUrl("account-curve-cards/cards/$globalCardId/mdes/encryption"),
                    wallet = WalletJson(walletType)
                )
            },
            success = { resp -> GetPayloadCurveCardResponse.Success(payload = resp.encryptedPayload) },
            failure = { body, code ->
                GetPayloadCurveCardResponse.ServerError(code, body ?: "")
            },
            noInternet = { GetPayloadCurveCardResponse.NoInternet }
        )

    /**
     * Reuses get3DsPage on a caller-supplied URL but ignores both the returned page and any error
     * detail, reporting only success, server error or no internet.
     */
    override suspend fun getCheckoutResponse(url: String): ThreeDsCheckoutResponse =
        retrofitApiCall(
            call = { verificationWebService.get3DsPage(url) },
            success = { ThreeDsCheckoutResponse.Success },
            failure = { _, _ ->
                ThreeDsCheckoutResponse.ServerError
            },
            noInternet = { ThreeDsCheckoutResponse.NoInternet }
        )

    /**
     * Both the encrypted payload and the JWT are returned. Failures are flattened into one message
     * string: with code 500 and no body it reads "Code: 500 body: null", since Kotlin prints a
     * null as the text null.
     */
    override suspend fun getCurvePayToken(globalCardId: Int): CurvePayTokenResponse =
        retrofitApiCall(
            call = {
                cardPayloadWebService.retrieveCurvePayToken(
                    UrlProvider.generateUrl("account-curve-cards/cards/$globalCardId/mdes/thales-encryption")
                )
            },
            success = { resp -> CurvePayTokenResponse.Success(resp.encryptedPayload, resp.jwt) },
            failure = { body, code ->
                CurvePayTokenResponse.Error("Code: $code body: $body")
            },
            noInternet = { CurvePayTokenResponse.NoInternet }
        )

    /**
     * The response's expiry date is split into separate month and year values alongside the PAN
     * and CVV.
     */
    override suspend fun getPanCvv(globalCardId: Int): GetCardPanCvvResponse = retrofitApiCall(
        call = {
            cardPanService.getCardPan(UrlProvider.generateUrl("paytech-curve-card-pci/curve-card/$globalCardId"))
        },
        success = { resp ->
            GetCardPanCvvResponse.Success(
                resp.pan,
                resp.cvv,
                resp.expiryDate.month,
                resp.expiryDate.year
            )
        },
        failure = { body, code ->
            GetCardPanCvvResponse.ServerError(code, body ?: "")
        },
        noInternet = { GetCardPanCvvResponse.NoInternet }
    )

    /**
     * On failure the error body is parsed before the result is chosen, so a phone-verification
     * prompt can be told apart from other server errors.
     */
    override suspend fun getPinCurveCard(curveCardId: String): GetPinCurveCardResponse {
        return retrofitApiCall(
            call = {
                pinInfoWebService.getPinCurveCard(UrlProvider.generateUrl("paytech-curve-card-pci/curve-card/$curveCardId/pin"))
            },
            success = { GetPinCurveCardResponse.Success(it.pin) },
            failure = { body, code ->
                try {
                    // A null body leaves error null, which fails the code check and gives
                    // ServerError.
                    val error = body?.let { with(JsonExt) { it.fromJson<BlockUnblockErrorContainer>() } }
                    // Error code 11 in the decoded body is the only value mapped to
                    // VerifyPhoneNumber. Any other code, including a missing one, gives
                    // ServerError with the raw body.
                    if (error?.error?.code == 11) {
                        GetPinCurveCardResponse.VerifyPhoneNumber
                    } else {
                        GetPinCurveCardResponse.ServerError(code, body ?: "")
                    }
                } catch (e: Exception) {
                    // Body text that cannot be decoded as BlockUnblockErrorContainer is logged and
                    // reported as a plain ServerError instead of propagating the exception.
                    LOG.e("Unable to decode error", e)
                    GetPinCurveCardResponse.ServerError(code, body ?: "")
                }
            },
            noInternet = { GetPinCurveCardResponse.NoInternet }
        )
    }

    /**
     * mapCatching with an empty lambda drops the response body, so a successful call yields Result
     * of Unit and a failed one keeps its failure.
     */
    override suspend fun microcharge(cardId: String): Result<Unit> {
        val url = UrlProvider.generateUrl("account-cards/cards/$cardId/microcharge")
        return webApiCall { verificationWebService.microcharge(url) }.mapCatching { }
    }

    /**
     * Order failures are matched on the first error only. A case-insensitive exact INELIGIBLE
     * message gives that state, and anything else gives OTHER.
     */
    override suspend fun orderCard(userId: Int): OrderVirtualCardResponse = apiCall(
        call = { cardDatasource.orderCard(userId) },
        success = { OrderVirtualCardResponse.Success },
        failure = {
            when {
                it.first().message.equals(
                    OrderVirtualCardErrorState.INELIGIBLE.toString(),
                    ignoreCase = true
                ) -> OrderVirtualCardResponse.ServerError(
                    OrderVirtualCardErrorState.INELIGIBLE
                )

                else -> OrderVirtualCardResponse.ServerError(
                    OrderVirtualCardErrorState.OTHER
                )
            }
        },
        noInternet = { OrderVirtualCardResponse.NoInternet }
    )

    /**
     * The V2 order keeps the cardOrdered flag and maps the numeric actionCode to a status. Codes 1
     * to 5 map one-to-one onto the listed statuses, 6 asks for a new document and selfie with a
     * reason, and any other value, such as 0 or 7, becomes Unknown.
     */
    override suspend fun orderCardV2(userId: Int): OrderVirtualCardResponseV2 = apiCall(
        call = { cardDatasource.orderCardV2(userId) },
        success = { resp ->
            OrderVirtualCardResponseV2.Success(
                ordered = resp.orderVirtualCard.cardOrdered,
                status = when (resp.orderVirtualCard.actionCode) {
                    1 -> OrderVirtualCardStatus.Eligible
                    2 -> OrderVirtualCardStatus.DocAndSelfieNeeded
                    3 -> OrderVirtualCardStatus.DocAndSelfieInProgress
                    4 -> OrderVirtualCardStatus.InEligible
                    5 -> OrderVirtualCardStatus.CardAlreadyOrdered
                    // The reason's errorCode must equal the lowercase enum name exactly, so
                    // "image_blurred" selects IMAGE_BLURRED but "IMAGE_BLURRED" does not.
                    // Locale.ROOT keeps the lowercasing independent of the device language. A null
                    // reason, a null code or an unlisted code falls to the argument-less
                    // DocAndSelfieRetry.
                    6 -> {
                        // A matching error code implies the failure reason is present
                        with(resp.orderVirtualCard.kycFailureReason) {
                            when (this?.errorCode) {
                                KYCFailureReasonState.IMAGE_BLURRED.toString()
                                    .lowercase(Locale.ROOT) -> OrderVirtualCardStatus.DocAndSelfieRetry(
                                    KYCFailureReasonState.IMAGE_BLURRED,
                                    this!!.contactSupportPrompt
                                )

                                KYCFailureReasonState.DOCUMENT_FROM_SCREEN.toString()
                                    .lowercase(Locale.ROOT) -> OrderVirtualCardStatus.DocAndSelfieRetry(
                                    KYCFailureReasonState.DOCUMENT_FROM_SCREEN,
                                    this!!.contactSupportPrompt
                                )

                                KYCFailureReasonState.SCANNED_DOCUMENT.toString()
                                    .lowercase(Locale.ROOT) -> OrderVirtualCardStatus.DocAndSelfieRetry(
                                    KYCFailureReasonState.SCANNED_DOCUMENT,
                                    this!!.contactSupportPrompt
                                )

                                KYCFailureReasonState.DOCUMENT_OUT_OF_DATE.toString()
                                    .lowercase(Locale.ROOT) -> OrderVirtualCardStatus.DocAndSelfieRetry(
                                    KYCFailureReasonState.DOCUMENT_OUT_OF_DATE,
                                    this!!.contactSupportPrompt
                                )

                                KYCFailureReasonState.PARTIAL_DOCUMENT.toString()
                                    .lowercase(Locale.ROOT) -> OrderVirtualCardStatus.DocAndSelfieRetry(
                                    KYCFailureReasonState.PARTIAL_DOCUMENT,
                                    this!!.contactSupportPrompt
                                )

                                KYCFailureReasonState.UNSUPPORTED_DOCUMENT.toString()
                                    .lowercase(Locale.ROOT) -> OrderVirtualCardStatus.DocAndSelfieRetry(
                                    KYCFailureReasonState.UNSUPPORTED_DOCUMENT,
                                    this!!.contactSupportPrompt
                                )

                                else -> OrderVirtualCardStatus.DocAndSelfieRetry()
                            }
                        }
                    }

                    else -> OrderVirtualCardStatus.Unknown
                }
            )
        },
        failure = {
            when {
                // Failure handling mirrors orderCard, returning the V2 response type.
                it.first().message.equals(
                    OrderVirtualCardErrorState.INELIGIBLE.toString(),
                    ignoreCase = true
                ) -> OrderVirtualCardResponseV2.ServerError(
                    OrderVirtualCardErrorState.INELIGIBLE
                )

                else -> OrderVirtualCardResponseV2.ServerError(
                    OrderVirtualCardErrorState.OTHER
                )
            }
        },
        noInternet = { OrderVirtualCardResponseV2.NoInternet }
    )

    /**
     * The CVV is sent in the request body and the card id in the path. Success carries no data.
     */
    override suspend fun retokenise(cardId: String, cvv: String): RetokeniseCardResponse =
        retrofitApiCall(
            call = {
                retokeniseCardService.retokeniseCard(
                    UrlProvider.generateUrl("account-cards/cards/$cardId/re-tokenise"),
                    RetokeniseDataJson(cvv)
                )
            },
            success = { RetokeniseCardResponse.Success },
            failure = { _, code ->
                try {
                    // Status 412 (precondition failed) maps to InsufficientFunds and 400 (bad
                    // request) maps to WrongCvv. Every other code, such as 500, is a plain
                    // ServerError.
                    when (code) {
                        HttpURLConnection.HTTP_PRECON_FAILED -> RetokeniseCardResponse.InsufficientFunds
                        HttpURLConnection.HTTP_BAD_REQUEST -> RetokeniseCardResponse.WrongCvv
                        else -> RetokeniseCardResponse.ServerError
                    }
                } catch (e: Exception) {
                    LOG.e("Unable to parse Server response", e)
                    RetokeniseCardResponse.ServerError
                }
            },
            noInternet = { RetokeniseCardResponse.NoInternet }
        )

    /**
     * Unlike getCheckoutResponse, the URL is built from the card id, and the returned page is
     * wrapped in ThreeDsPage inside a Result instead of being discarded.
     */
    override suspend fun threeDsValidation(cardId: String): Result<ThreeDsPage> {
        val url = UrlProvider.generateUrl("account-cards/cards/$cardId/3ds-enroll")
        return webApiCall { verificationWebService.get3DsPage(url) }.mapCatching { ThreeDsPage(it) }
    }

    /**
     * Mirrors blockCard with UnblockCardMutation, using the same error scan to return
     * VerifyPhoneNumber.
     */
    override suspend fun unBlockCard(): UnblockCardResponse {
        return apiCall(
            call = { client.awaitMutate(UnblockCardMutation(), GraphQLServiceType.ClientOrchestrator) },
            success = { UnblockCardResponse.Success },
            failure = {
                if (it.hasUnverifiedMobileNumberException()) {
                    UnblockCardResponse.VerifyPhoneNumber
                } else {
                    UnblockCardResponse.ServerError
                }
            },
            noInternet = { UnblockCardResponse.NoInternet }
        )
    }

    /**
     * The user-entered code goes in MicrochargeBody. As in microcharge, the response body is
     * dropped and only success or failure is kept.
     */
    override suspend fun verifyMicrocharge(cardId: String, code: String): Result<Unit> {
        val url = UrlProvider.generateUrl("account-cards/cards/$cardId/microcharge/verify")
        return webApiCall {
            verificationWebService.verifyMicrocharge(url, MicrochargeBody(code))
        }.mapCatching { }
    }
}
