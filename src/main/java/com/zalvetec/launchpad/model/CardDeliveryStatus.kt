/*
 * Card delivery stages, each with a progress percentage for display.
 */
package com.zalvetec.launchpad.model

enum class CardDeliveryStatus(val progress: Int) {
    CURVE_CARD_DELIVERED(progress = 100),
    CURVE_CARD_SHIPPED(progress = 50),
    CURVE_CARD_ORDERED(progress = 10),
}
