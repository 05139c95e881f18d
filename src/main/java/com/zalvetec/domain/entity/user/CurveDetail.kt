/*
 * Holds one card's details and maps its design string to a card image URL. The design field is
 * matched against the private constants in the companion object. imageUrl is a getter with no
 * backing field, so it is recomputed on each read. A null or unknown design yields null, so
 * callers must handle a missing image.
 */
package com.zalvetec.domain.entity.user

import com.zalvetec.domain.entity.card.CardType
import com.zalvetec.domain.entity.common.Address

/**
 * Data class equals, hashCode, copy and toString cover only the constructor properties; imageUrl
 * is derived, so it takes no part in them.
 */
data class CurveDetail(
    val id: String,
    val globalId: String?,
    val status: StatusCard,
    val cardColor: String,
    val tier: String?,
    val design: String?,
    val created: String,
    val userCardType: CardType,
    val last4digits: String,
    val first6digits: String,
    val expirationDate: String,
    val billingAddress: Address
) {
    /**
     * Example: design "DESIGN_METAL_RED" returns the metal-red image. A null design matches no
     * constant, falls to else and returns null.
     */
    val imageUrl: String?
        get() = when (design) {
            DESIGN_OG_CREDIT -> "https://cardimages.example/cards/og.png"
            DESIGN_METAL_BLUE -> "https://cardimages.example/cards/metal-blue-steel.png"
            DESIGN_BLUE_BLUE -> "https://cardimages.example/cards/blue.png"
            DESIGN_BLACK_BLACK -> "https://cardimages.example/cards/black.png"
            DESIGN_METAL_BLACK_CREDIT -> "https://cardimages.example/cards/metal_grid_black.png"
            DESIGN_METAL_RED -> "https://cardimages.example/cards/metal-red.png"
            DESIGN_METAL_ROSE_GOLD -> "https://cardimages.example/cards/metal-rose-gold.png"
            DESIGN_METAL_WHITE_CREDIT -> "https://cardimages.example/cards/metal-white.png"
            DESIGN_BLACK_RED_CREDIT -> "https://cardimages.example/cards/black_red.png"
            DESIGN_BLUE_KISS_CREDIT -> "https://cardimages.example/cards/blue_kiss.png"
            DESIGN_METAL_RED_V2_CREDIT -> "https://cardimages.example/cards/metal-red_v2.png"
            DESIGN_BLACK_SILVER_CREDIT -> "https://cardimages.example/cards/black_silver.png"
            DESIGN_BLACK_ROSE_GOLD_CREDIT -> "https://cardimages.example/cards/black_rose_gold.png"
            DESIGN_X_HERO_CREDIT -> "https://cardimages.example/cards/card_free_2022.png"
            // The blue and black investor designs share one plastic image, so two keys map to the
            // same URL.
            DESIGN_BLUE_INVESTOR -> "https://cardimages.example/cards/investor-plastic.png"
            DESIGN_BLACK_INVESTOR -> "https://cardimages.example/cards/investor-plastic.png"
            DESIGN_METAL_INVESTOR -> "https://cardimages.example/cards/investor-steel.png"
            else -> null
        }

    /**
     * Each constant's value equals its own name, so matching is exact and case-sensitive; a design
     * string that differs only in case gets no image. The constants are private, so only imageUrl
     * uses them.
     */
    companion object {
        private const val DESIGN_BLUE_BLUE = "DESIGN_BLUE_BLUE"
        private const val DESIGN_BLUE_INVESTOR = "DESIGN_BLUE_INVESTOR"
        private const val DESIGN_BLACK_BLACK = "DESIGN_BLACK_BLACK"
        private const val DESIGN_BLACK_RED_CREDIT = "DESIGN_BLACK_RED_CREDIT"
        private const val DESIGN_BLACK_SILVER_CREDIT = "DESIGN_BLACK_SILVER_CREDIT"
        private const val DESIGN_BLACK_ROSE_GOLD_CREDIT = "DESIGN_BLACK_ROSE_GOLD_CREDIT"
        private const val DESIGN_BLACK_INVESTOR = "DESIGN_BLACK_INVESTOR"
        private const val DESIGN_OG_CREDIT = "DESIGN_OG_CREDIT"
        private const val DESIGN_METAL_BLACK_CREDIT = "DESIGN_METAL_BLACK_CREDIT"
        private const val DESIGN_METAL_BLUE = "DESIGN_METAL_BLUE"
        private const val DESIGN_METAL_WHITE_CREDIT = "DESIGN_METAL_WHITE_CREDIT"
        private const val DESIGN_METAL_RED = "DESIGN_METAL_RED"
        private const val DESIGN_METAL_ROSE_GOLD = "DESIGN_METAL_ROSE_GOLD"
        private const val DESIGN_METAL_RED_V2_CREDIT = "DESIGN_METAL_RED_V2_CREDIT"
        private const val DESIGN_BLUE_KISS_CREDIT = "DESIGN_BLUE_KISS_CREDIT"
        private const val DESIGN_X_HERO_CREDIT = "DESIGN_X_HERO_CREDIT"
        private const val DESIGN_METAL_INVESTOR = "DESIGN_METAL_INVESTOR"
    }
}
