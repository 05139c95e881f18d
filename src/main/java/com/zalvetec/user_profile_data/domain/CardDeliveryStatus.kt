/*
 * Two delivery stages, shipped and delivered, held by CardDeliveryResponse.status.
 */
package com.zalvetec.user_profile_data.domain

enum class CardDeliveryStatus {
    CURVE_CARD_SHIPPED,
    CURVE_CARD_DELIVERED
}
