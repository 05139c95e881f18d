/*
 * Places a physical card order through the repository and converts the response into an
 * OrderPhysicalCardResult. A successful response is handed to the mapper. The two failure
 * responses map directly onto the result objects of the same name.
 */
package com.zalvetec.request_physical_card.splash.domain.usecase

import com.zalvetec.request_physical_card.splash.data.repository.OrderPhysicalCardRepository
import com.zalvetec.request_physical_card.splash.data.repository.OrderPhysicalCardResponse
import com.zalvetec.request_physical_card.splash.domain.mapper.RequestPhysicalCardResultMapper
import com.zalvetec.request_physical_card.splash.domain.model.OrderPhysicalCardResult

internal class OrderPhysicalCard(
    private val orderPhysicalCardRepository: OrderPhysicalCardRepository,
    private val mapper: RequestPhysicalCardResultMapper
) {
    /**
     * All three arguments are forwarded unchanged and are not validated here, so callers must
     * supply a usable funding source ID and idempotency key.
     */
    suspend operator fun invoke(globalID: Int, fundingSourceId: String, idempotencyKey: String): OrderPhysicalCardResult {
        return when (val response = orderPhysicalCardRepository.orderPhysicalCard(globalID, fundingSourceId, idempotencyKey)) {
            is OrderPhysicalCardResponse.Success -> mapper.map(response)
            OrderPhysicalCardResponse.NoInternet -> OrderPhysicalCardResult.NoInternet
            OrderPhysicalCardResponse.ServerError -> OrderPhysicalCardResult.ServerError
        }
    }
}
