/*
 * Marks which side of a card is shown, front or back.
 */
package com.zalvetec.cardpay.model

enum class CardFacing {
    FRONT,
    BACK,
}
