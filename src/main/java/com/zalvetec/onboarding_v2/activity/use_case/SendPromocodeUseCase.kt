/*
 * Verifies a promocode with the repository and sends it only if it is valid, mapping each
 * repository response to a SendPromocodeResult.
 */
package com.zalvetec.onboarding_v2.activity.use_case

import com.zalvetec.onboarding_data.common.repository.PromocodeRepository
import com.zalvetec.onboarding_data.common.repository.SendPromocodeResponse
import com.zalvetec.onboarding_data.common.repository.VerifyPromocodeResponse

class SendPromocodeUseCase(
    private val repository: PromocodeRepository,
) {

    suspend operator fun invoke(promocode: String): SendPromocodeResult {
        // Any verify response other than Valid returns at once, so sendPromocode is never called
        // for an invalid code or a failed check.
        when (repository.verifyPromocode(promocode = promocode)) {
            VerifyPromocodeResponse.Valid ->
                Unit

            VerifyPromocodeResponse.Invalid ->
                return SendPromocodeResult.Invalid

            VerifyPromocodeResponse.NoInternet ->
                return SendPromocodeResult.NoInternet

            VerifyPromocodeResponse.ServerError ->
                return SendPromocodeResult.ServerError
        }

        // This step cannot produce Invalid. Only Success, NoInternet or ServerError come back from
        // the send.
        return when (repository.sendPromocode(promocode = promocode)) {
            SendPromocodeResponse.Success ->
                SendPromocodeResult.Success

            SendPromocodeResponse.NoInternet ->
                SendPromocodeResult.NoInternet

            SendPromocodeResponse.ServerError ->
                SendPromocodeResult.ServerError
        }
    }
}
