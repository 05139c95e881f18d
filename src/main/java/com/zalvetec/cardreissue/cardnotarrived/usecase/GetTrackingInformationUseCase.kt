/*
 * Loads card tracking data in two steps: a network-first GraphQL query for the customer's shipping
 * address and main card order status, then a delivery estimate that fills in the arrival date.
 * invoke runs the query through getTrackingInfo and calls addEstimatedArrivalDate only when the
 * first step gave a usable status. A failed estimate replaces an otherwise successful tracking
 * result with an error, so the caller never sees tracking data without its estimate once one was
 * requested.
 */
package com.zalvetec.cardreissue.cardnotarrived.usecase

import com.zalvetec.cardreissue.cardnotarrived.model.CardOrderStatus
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.domain.entity.card.CardDeliveryEstimationResult
import com.zalvetec.domain.usecase.card.GetCardDeliveryEstimation
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.cardReissue.TrackCurveCardQuery
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class GetTrackingInformationUseCase internal constructor(
    private val graphQLClientWrapper: GraphQLClientWrapper,
    private val getCardDeliveryEstimation: GetCardDeliveryEstimation,
    private val clock: Clock
) {

    suspend operator fun invoke(): GetTrackingInformationResult {
        val cardChanges = getTrackingInfo()

        // Only a success whose status is Delivered or Shipped asks for an estimate; errors and
        // Unknown status pass through unchanged with a null arrival date.
        return if (cardChanges is GetTrackingInformationResult.Success &&
                   cardChanges.cardOrderStatus != CardOrderStatus.Unknown) {
            addEstimatedArrivalDate(cardChanges)
        } else {
            cardChanges
        }
    }

    private suspend fun getTrackingInfo(): GetTrackingInformationResult {
        return GraphQLApiCall.apiCall(
            call = { graphQLClientWrapper.awaitQuery(
                { TrackCurveCardQuery(Optional.presentIfNotNull(it)) },
                GraphQLServiceType.ApolloGateway,
                FetchPolicy.NetworkFirst,
            ) },
            success = {
                val shippingAddress = it.customer?.shippingAddress
                if (shippingAddress == null) {
                    // A missing customer or shipping address counts as a generic error even though
                    // the query itself succeeded.
                    GetTrackingInformationResult.Error.GenericError
                } else {
                    GetTrackingInformationResult.Success(
                        cardOrderStatus = it.customer?.curveCards?.main?.curveCardOrderStatus.toStatus(),
                        address = shippingAddress.toAddress(),
                        estimatedArrivalDate = null,
                    )
                }
            },
            failure = { GetTrackingInformationResult.Error.GenericError },
            noInternet = { GetTrackingInformationResult.Error.NoInternet },
        )
    }

    /**
     * The estimate text is parsed as an ISO date-time, with the device default zone supplied
     * through the formatter; text that doesn't match throws out of invoke instead of becoming an
     * error result.
     */
    private suspend fun addEstimatedArrivalDate(
        trackingInfo: GetTrackingInformationResult.Success
    ): GetTrackingInformationResult =
        when (val estimationResult = getCardDeliveryEstimation()) {
            // Bad request and server error both collapse into the generic error, dropping the
            // tracking data fetched earlier.
            CardDeliveryEstimationResult.BadRequestError,
            CardDeliveryEstimationResult.ServerError -> GetTrackingInformationResult.Error.GenericError
            CardDeliveryEstimationResult.NoInternet -> GetTrackingInformationResult.Error.NoInternet
            is CardDeliveryEstimationResult.Success -> trackingInfo.copy(
                estimatedArrivalDate = ZonedDateTime.parse(
                    estimationResult.estimate, DateTimeFormatter.ISO_DATE_TIME.withZone(clock.defaultZoneId())
                )
            )
        }
}
