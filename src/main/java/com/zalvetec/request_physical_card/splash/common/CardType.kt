/*
 * Enumerates the card kinds a successful shipping price result carries, plus INVALID.
 */
package com.zalvetec.request_physical_card.splash.common

enum class CardType {
    BLUE,
    HERO,
    KISS,
    BLACK,
    METAL,
    CREDIT_BINS,

    INVALID
}
