/*
 * Fetches a card's wallet payload from the repository and maps the repository response case by
 * case onto this use case's own result type, so callers never handle repository classes.
 */
package com.zalvetec.xpayprovision.domain.usecase

import com.zalvetec.xpayprovision.domain.entity.GetCurveCardDetailsResponse
import com.zalvetec.xpayprovision.domain.repository.XPayProvisionRepository

internal class GetCurveCardPayloadForXPayUseCase(
    private val repository: XPayProvisionRepository,
) {

    suspend operator fun invoke(globalCardId: Int, walletType: WalletType): GetCurveCardPayloadForXPayResult {
        // The wallet enum is sent as its lowercase string form, e.g. SAMSUNG becomes "samsung".
        val response = repository.getCurveCardDetails(
            walletType = walletType.toType(),
            globalCardId = globalCardId,
        )

        // With no else branch, a new response case fails to compile here until it is mapped.
        return when (response) {
            is GetCurveCardDetailsResponse.Success -> GetCurveCardPayloadForXPayResult.Success(response.payload)
            GetCurveCardDetailsResponse.ServerError -> GetCurveCardPayloadForXPayResult.ServerError
            GetCurveCardDetailsResponse.NoInternet -> GetCurveCardPayloadForXPayResult.NoInternet
        }
    }
}
