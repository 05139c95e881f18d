/*
 * Builds the shipping-price result by combining the user profile response with the shipping quote
 * response. The quote's amount and exponent are turned into a decimal by createBigDecimal, and its
 * currency is turned into a symbol through the injected CurrencySymbolProvider. The user's design
 * identifier is uppercased and matched exactly against the private design constants to choose a
 * CardType. Unknown identifiers are logged and mapped to INVALID. The remaining user fields pass
 * straight into ShippingPriceResult.Success.
 */
package com.zalvetec.request_physical_card.splash.domain.mapper

import com.zalvetec.core.logs.LOG
import com.zalvetec.domain.entity.common.Address
import com.zalvetec.request_physical_card.splash.common.CardType
import com.zalvetec.request_physical_card.splash.common.ShippingPriceResult
import com.zalvetec.request_physical_card.splash.data.model.ShippingPriceResponse
import com.zalvetec.request_physical_card.splash.data.model.UserResponse
import com.zalvetec.request_physical_card.splash.utils.CurrencySymbolProvider
import com.zalvetec.request_physical_card.splash.utils.createBigDecimal

/**
 * Design identifiers as they arrive in the user response. Matching is on the whole string after
 * uppercasing, so a new design needs its constant added to one of the branches below, or it maps
 * to INVALID.
 */
private const val BLACK = "DESIGN_BLACK_BLACK"
private const val BLACK_INVESTOR = "DESIGN_BLACK_INVESTOR"
private const val BLACK_ROSE_GOLD = "DESIGN_BLACK_ROSE_GOLD"
private const val BLUE = "DESIGN_BLUE_BLUE"
private const val BLUE_INVESTOR = "DESIGN_BLUE_INVESTOR"
private const val METAL_INVESTOR = "DESIGN_METAL_INVESTOR"
private const val BLUE_KISS = "DESIGN_BLUE_KISS"
private const val CREDIT_METAL_RED = "DESIGN_METAL_RED_V2_CREDIT"
private const val BLACK_SILVER = "DESIGN_BLACK_SILVER"
private const val BLACK_RED = "DESIGN_BLACK_RED"

private const val CREDIT_KISS_BLUE = "DESIGN_BLUE_KISS_CREDIT"

private const val CREDIT_OG = "DESIGN_OG_CREDIT"
private const val CREDIT_ROSE_GOLD = "DESIGN_BLACK_ROSE_GOLD_CREDIT"
private const val CREDIT_X_HERO = "DESIGN_X_HERO_CREDIT"
private const val CREDIT_BLACK_SILVER = "DESIGN_BLACK_SILVER_CREDIT"
private const val CREDIT_BLACK_RED = "DESIGN_BLACK_RED_CREDIT"
private const val CREDIT_METAL_WHITE = "DESIGN_METAL_WHITE_CREDIT"
private const val CREDIT_METAL_BLACK = "DESIGN_METAL_BLACK_CREDIT"
private const val CREDIT_WORLD_ELITE_ROSE_GOLD = "DESIGN_BLACK_ROSE_GOLD_WORLD_ELITE"
private const val CREDIT_WORLD_ELITE_X_HERO = "DESIGN_X_HERO_WORLD_ELITE"
private const val CREDIT_WORLD_ELITE_OG = "DESIGN_OG_WORLD_ELITE"
private const val CREDIT_WORLD_ELITE_BLACK_SILVER = "DESIGN_BLACK_SILVER_WORLD_ELITE"
private const val CREDIT_WORLD_ELITE_BLACK_RED = "DESIGN_BLACK_RED_WORLD_ELITE"

private const val METAL_RED_V2 = "DESIGN_METAL_RED_V2"
private const val METAL_ROSE_GOLD = "DESIGN_METAL_ROSE_GOLD"
private const val METAL_BLACK = "DESIGN_METAL_BLACK"
private const val METAL_WHITE = "DESIGN_METAL_WHITE"
private const val METAL_RED = "DESIGN_METAL_RED"
private const val METAL_BLUE = "DESIGN_METAL_BLUE"
private const val METAL_ROSE_GOLD_V2 = "DESIGN_METAL_ROSE_GOLD_V2"
private const val HERO = "DESIGN_HERO"
private const val X_HERO = "DESIGN_X_HERO"

internal class ShippingPriceResultMapper(
    private val currencySymbolProvider: CurrencySymbolProvider
) {
    fun map(
        userResponse: UserResponse.Success,
        shippingResponse: ShippingPriceResponse.Success
    ): ShippingPriceResult.Success {
        // shippingAmount is nullable here and is forced non-null only when the result is built.
        val shippingAmount =
            createBigDecimal(shippingResponse.amount, shippingResponse.exponent)
        val currencySymbol = currencySymbolProvider.getCurrencySymbol(
            shippingResponse.currency
        )
        val cardDesignImageUrl = userResponse.designUrl
        val cardHolderName = userResponse.globalID
        val address = userResponse.address
        // Uppercasing makes the match case-insensitive: "design_blue_kiss" becomes
        // DESIGN_BLUE_KISS and maps to KISS. DESIGN_BLUE_KISS_CREDIT reaches only the credit
        // branch, because comparison is by whole string, not by prefix.
        val cardType = when (val designId = userResponse.designID.uppercase()) {
            BLACK, BLACK_INVESTOR, BLACK_ROSE_GOLD, BLACK_SILVER, BLACK_RED -> CardType.BLACK
            HERO, X_HERO -> CardType.HERO
            BLUE, BLUE_INVESTOR -> CardType.BLUE
            BLUE_KISS -> CardType.KISS
            // Every credit and world elite design, including the metal credit ones, collapses into
            // CREDIT_BINS.
            CREDIT_WORLD_ELITE_ROSE_GOLD, CREDIT_WORLD_ELITE_OG, CREDIT_WORLD_ELITE_X_HERO,
            CREDIT_X_HERO, CREDIT_METAL_BLACK, CREDIT_BLACK_RED, CREDIT_WORLD_ELITE_BLACK_SILVER,
            CREDIT_METAL_WHITE, CREDIT_METAL_RED, CREDIT_KISS_BLUE, CREDIT_OG, CREDIT_BLACK_SILVER,
            CREDIT_ROSE_GOLD, CREDIT_WORLD_ELITE_BLACK_RED -> CardType.CREDIT_BINS
            // METAL_INVESTOR is grouped with the metal designs, not with the black and blue
            // investor designs.
            METAL_RED_V2, METAL_ROSE_GOLD, METAL_BLACK, METAL_WHITE, METAL_RED,
            METAL_BLUE, METAL_INVESTOR, METAL_ROSE_GOLD_V2 -> CardType.METAL
            else -> CardType.INVALID.also {
                LOG.e("Invalid card type", IllegalArgumentException("Invalid card design: $designId"))
            }
        }
        val firstName = userResponse.firstName
        val lastName = userResponse.lastName
        val userId = userResponse.userID
        // Arguments are positional, so their order must match the ShippingPriceResult.Success
        // constructor. globalID fills the card holder name slot.
        return ShippingPriceResult.Success(
            userId.toLong(),
            shippingAmount!!,
            currencySymbol,
            cardType,
            cardDesignImageUrl,
            firstName,
            lastName,
            cardHolderName,
            address
        )
    }
}
