/*
 * Card kinds the start flow tells apart when routing a reissue.
 */
package com.zalvetec.cardreissue.start.usecase

internal enum class CardType {
    PHYSICAL,
    VIRTUAL,
}
