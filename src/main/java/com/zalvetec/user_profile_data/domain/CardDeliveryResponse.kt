/*
 * Delivery stage of a card with display text; popup is optional.
 */
package com.zalvetec.user_profile_data.domain

data class CardDeliveryResponse(
    val status: CardDeliveryStatus,
    val title: String,
    val subtitle: String,
    val popup: PopupResponse?
)
