/*
 * Looks up a card-art image URL from a card design identifier using a fixed in-memory table;
 * callers pass the design string and get back a URL or null.
 */
package com.zalvetec.data.repository.user

class CurveCardImageMapper {
    /**
     * Keys are matched exactly and case-sensitively; some designs share one image, e.g.
     * DESIGN_HERO and DESIGN_X_HERO_CREDIT both give card_free_2022.png, and both investor plastic
     * designs give investor-plastic.png.
     */
    private val designs = mapOf(
        "DESIGN_HERO" to "https://cardimages.example/cards/card_free_2022.png",
        "DESIGN_BLUE_BLUE" to "https://cardimages.example/cards/blue.png",
        "DESIGN_BLACK_BLACK" to "https://cardimages.example/cards/black.png",
        "DESIGN_METAL_BLUE" to "https://cardimages.example/cards/metal-blue-steel.png",
        "DESIGN_METAL_ROSE_GOLD" to "https://cardimages.example/cards/metal-rose-gold.png",
        "DESIGN_METAL_RED" to "https://cardimages.example/cards/metal-red.png",
        "DESIGN_BLUE_INVESTOR" to "https://cardimages.example/cards/investor-plastic.png",
        "DESIGN_BLACK_INVESTOR" to "https://cardimages.example/cards/investor-plastic.png",
        "DESIGN_METAL_INVESTOR" to "https://cardimages.example/cards/investor-steel.png",
        "DESIGN_BLACK_RED_CREDIT" to "https://cardimages.example/cards/black_red.png",
        "DESIGN_BLACK_ROSE_GOLD_CREDIT" to "https://cardimages.example/cards/black_rose_gold.png",
        "DESIGN_BLACK_SILVER_CREDIT" to "https://cardimages.example/cards/black_silver.png",
        "DESIGN_BLUE_KISS_CREDIT" to "https://cardimages.example/cards/blue_kiss.png",
        "DESIGN_METAL_BLACK_CREDIT" to "https://cardimages.example/cards/metal_grid_black.png",
        "DESIGN_METAL_RED_V2_CREDIT" to "https://cardimages.example/cards/metal-red_v2.png",
        "DESIGN_METAL_WHITE_CREDIT" to "https://cardimages.example/cards/metal-white.png",
        "DESIGN_OG_CREDIT" to "https://cardimages.example/cards/og.png",
        "DESIGN_X_HERO_CREDIT" to "https://cardimages.example/cards/card_free_2022.png",
    )

    fun getCardArtUrlForDesign(designId: String): String? {
        // Any design absent from the table yields null, so callers need their own fallback image.
        return designs[designId]
    }

}
