/*
 * Enumerates three card kinds plus a separate ADD_CARD entry.
 */
package com.zalvetec.subscription.domain.card

enum class CardType {
    CARD,
    AMEXPOT,
    REWARDS,

    ADD_CARD
}
