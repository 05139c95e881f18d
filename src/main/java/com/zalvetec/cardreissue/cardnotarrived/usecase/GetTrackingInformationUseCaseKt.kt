/*
 * Maps the tracking query's generated types to this feature's model: the main card's order status
 * to Delivered, Shipped or Unknown, and the shipping address field by field to Address.
 */
package com.zalvetec.cardreissue.cardnotarrived.usecase

import com.zalvetec.cardreissue.cardnotarrived.model.Address
import com.zalvetec.cardreissue.cardnotarrived.model.CardOrderStatus
import com.zalvetec.graphql.apolloGateway.cardReissue.TrackCurveCardQuery
import com.zalvetec.graphql.apolloGateway.type.CurveCardDeliveryStatus

internal fun TrackCurveCardQuery.CurveCardOrderStatus?.toStatus(): CardOrderStatus {
    // A null order status, a null status inside it, or any other delivery status maps to Unknown,
    // which keeps invoke from requesting an estimate.
    return when (this?.status) {
        CurveCardDeliveryStatus.CURVE_CARD_DELIVERED -> CardOrderStatus.Delivered
        CurveCardDeliveryStatus.CURVE_CARD_SHIPPED -> CardOrderStatus.Shipped
        else -> CardOrderStatus.Unknown
    }
}

internal fun TrackCurveCardQuery.ShippingAddress.toAddress() = Address(
    line1 = addressLine1,
    line2 = addressLine2,
    houseNumber = houseNumber,
    city = city,
    country = country,
    postCode = postCode
)
