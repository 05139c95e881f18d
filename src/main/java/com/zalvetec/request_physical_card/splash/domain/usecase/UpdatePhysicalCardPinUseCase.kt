/*
 * Changes a physical card's PIN through the order repository. Each of the three response kinds is
 * translated one to one into the domain result.
 */
package com.zalvetec.request_physical_card.splash.domain.usecase

import com.zalvetec.request_physical_card.splash.data.repository.OrderPhysicalCardRepository
import com.zalvetec.request_physical_card.splash.data.repository.UpdatePhysicalCardPinResponse
import com.zalvetec.request_physical_card.splash.domain.model.UpdatePhysicalCardPinResult

internal class UpdatePhysicalCardPinUseCase(
    private val orderPhysicalCardRepository: OrderPhysicalCardRepository
) {
    suspend operator fun invoke(cardId: Int, cardPin: String): UpdatePhysicalCardPinResult {
        // The response is only compared against its three objects, so no data from it reaches the
        // caller beyond which kind came back.
        return when (orderPhysicalCardRepository.updatePhysicalCardPin(cardId, cardPin)) {
            UpdatePhysicalCardPinResponse.Success -> UpdatePhysicalCardPinResult.Success
            UpdatePhysicalCardPinResponse.ServerError -> UpdatePhysicalCardPinResult.ServerError
            UpdatePhysicalCardPinResponse.NoInternet -> UpdatePhysicalCardPinResult.NoInternet
        }
    }
}
