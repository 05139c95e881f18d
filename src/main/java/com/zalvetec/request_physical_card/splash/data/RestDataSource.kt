/*
 * Sets a card's PIN over REST and maps the outcome to UpdatePhysicalCardPinResponse: a 2xx status
 * gives Success, any other status gives ServerError, and an IOException gives NoInternet.
 */
package com.zalvetec.request_physical_card.splash.data

import com.zalvetec.core.url.UrlProvider
import com.zalvetec.request_physical_card.splash.data.repository.UpdatePhysicalCardPinResponse
import java.io.IOException

internal class RestDataSource(
    private val curveCardPinService: CurveCardPinService
) {
    suspend fun updatePhysicalCardPin(cardId: Int, pin: String): UpdatePhysicalCardPinResponse {
        // The card id goes into the path, so card 42 gives .../curve-card/42/pin, which is then
        // passed to UrlProvider.generateUrl.
        val url = UrlProvider.generateUrl("paytech-curve-card-pci/curve-card/$cardId/pin")
        try {
            with(
                curveCardPinService.updatePhysicalCardPin(
                    url,
                    UpdatePhysicalCardPinRequest(
                        pin = pin
                    )
                )
            ) {
                // Only 2xx is considered success.
                return if (code() in 200..299) {
                    UpdatePhysicalCardPinResponse.Success
                } else {
                    UpdatePhysicalCardPinResponse.ServerError
                }
            }
        } catch (ioException: IOException) {
            return UpdatePhysicalCardPinResponse.NoInternet
        }
    }
}
