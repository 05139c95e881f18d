/*
 * Triggers a new microcharge verification code over the network and maps each outcome to a
 * TriggerMicroChargeVerificationCodeResponse. It builds the card's microcharge URL and posts to it
 * through the web service. retrofitApiCall then routes the result to the success, failure or
 * no-internet lambda.
 */
package com.zalvetec.onboarding_v2.microcharge_card_verification.domain.data_source.remote

import com.zalvetec.core.url.UrlProvider
import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.onboarding_v2.microcharge_card_verification.domain.data_source.TriggerMicroChargeVerificationCodeDataSource
import com.zalvetec.onboarding_v2.microcharge_card_verification.domain.repository.model.CardIdData
import com.zalvetec.onboarding_v2.microcharge_card_verification.domain.repository.model.TriggerMicroChargeVerificationCodeResponse

class TriggerMicroChargeVerificationRemoteCodeDataSource(
    private val webservice: TriggerMicroChargeVerificationCodeWebService,
) : TriggerMicroChargeVerificationCodeDataSource {

    override suspend operator fun invoke(cardIdData: CardIdData): TriggerMicroChargeVerificationCodeResponse {
        // The card id is embedded in the path. For example, card 42 gives
        // account-cards/cards/42/microcharge, which is passed on as the @Url.
        val url: String = UrlProvider.generateUrl(
            "account-cards/cards/${cardIdData.cardId}/microcharge",
        )

        // The success lambda ignores the response body. A failure whose message contains
        // RESPONSE_CODE_MICROCHARGE_TRIGGER_FAIL anywhere becomes NewMicroChargeCodeError. Any
        // other failure becomes ServerError, and so does a null message, since orEmpty turns it
        // into an empty string.
        return retrofitApiCall(
            call = {
                webservice.triggerNewMicroChargeVerificationCode(url)
            },
            success = {
                TriggerMicroChargeVerificationCodeResponse.NewMicroChargeCodeSuccess
            },
            failure = { errorMsg, _ ->
                if (errorMsg.orEmpty().contains(RESPONSE_CODE_MICROCHARGE_TRIGGER_FAIL)) {
                    TriggerMicroChargeVerificationCodeResponse.NewMicroChargeCodeError
                } else {
                    TriggerMicroChargeVerificationCodeResponse.ServerError
                }
            },
            noInternet = {
                TriggerMicroChargeVerificationCodeResponse.NoInternet
            },
        )
    }

    private companion object {
        /**
         * Matched as a substring of the failure message, not compared for equality.
         */
        private const val RESPONSE_CODE_MICROCHARGE_TRIGGER_FAIL = "microcharge_card_failed"
    }
}
