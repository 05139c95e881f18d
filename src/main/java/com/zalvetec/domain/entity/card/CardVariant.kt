/*
 * Groups card design IDs under three card variants and looks up the variant that owns a given
 * design ID.
 */
package com.zalvetec.domain.entity.card

enum class CardVariant(val designIds: List<String>) {
    KISS_CARD(listOf("DESIGN_BLUE_KISS", "DESIGN_BLUE_KISS_CREDIT")),
    INVESTOR_PLASTIC(listOf("DESIGN_BLUE_INVESTOR", "DESIGN_BLACK_INVESTOR")),
    INVESTOR_METAL(listOf("DESIGN_METAL_INVESTOR"));

    companion object {
        /**
         * Compares the input against each variant's design IDs without regard to case, so
         * "design_black_investor" gives INVESTOR_PLASTIC, and an ID that matches none gives null.
         */
        fun getVariantByString(cardVariant: String): CardVariant? {
            return CardVariant.entries.firstOrNull { variant ->
                variant.designIds.any { designId ->
                    designId.equals(cardVariant, ignoreCase = true)
                }
            }
        }
    }
}
