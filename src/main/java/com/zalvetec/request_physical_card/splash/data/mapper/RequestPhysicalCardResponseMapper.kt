/*
 * Turns the physical-card request mutation result into a success response carrying only the
 * estimated delivery; this mapper has no failure outcome of its own.
 */
package com.zalvetec.request_physical_card.splash.data.mapper

import com.zalvetec.graphql.clientOrchestrator.RequestPhysicalCardMutation
import com.zalvetec.request_physical_card.splash.data.repository.OrderPhysicalCardResponse

class RequestPhysicalCardResponseMapper {

    fun map(requestPhysicalCardResponse: RequestPhysicalCardMutation.Data): OrderPhysicalCardResponse.Success {
        return OrderPhysicalCardResponse.Success(requestPhysicalCardResponse.requestPhysicalCard.estimatedDelivery)
    }
}
