/*
 * Closed set of card order states: shipped, delivered, or unknown.
 */
package com.zalvetec.cardreissue.cardnotarrived.model

sealed interface CardOrderStatus {
    object Shipped : CardOrderStatus
    object Delivered : CardOrderStatus
    object Unknown : CardOrderStatus
}
