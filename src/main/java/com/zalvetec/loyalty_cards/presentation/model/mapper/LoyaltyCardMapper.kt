/*
 * Converts GraphQL loyalty card fragments into the presentation LoyaltyCard model, either one at a
 * time or as a list. BarcodeMapper converts the barcode type and LoyaltyMerchantMapper converts
 * the merchant. All other fields are copied across unchanged.
 */
package com.zalvetec.loyalty_cards.presentation.model.mapper

import com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyCard as FragmentLoyaltyCard
import com.zalvetec.loyalty_cards.presentation.model.LoyaltyCard
import com.zalvetec.loyalty_cards.presentation.model.barcode.BarcodeMapper
import com.zalvetec.loyalty_cards.presentation.ui.ext.InitialsExt

internal class LoyaltyCardMapper(private val barcodeMapper: BarcodeMapper,
                                 private val merchantMapper: LoyaltyMerchantMapper) : InitialsExt {

    /**
     * Keeps the order and size of the input, so an empty list maps to an empty list.
     */
    fun map(input: List<FragmentLoyaltyCard>): List<LoyaltyCard> {
        return input.map {
            map(it)
        }
    }

    fun map(input: FragmentLoyaltyCard): LoyaltyCard {
        // A card with no merchant, or whose merchant has no loyaltyMerchant fragment, gets a null
        // merchant. Initials are at most the first four characters of getInitials output,
        // upper-cased.
        return LoyaltyCard(
            id = input.id,
            name = input.name,
            initials = input.name.getInitials().take(4).uppercase(),
            type = barcodeMapper.map(input.type),
            merchant = input.merchant?.loyaltyMerchant?.let { merchantMapper.map(it) },
            data = input.data,
            note = input.note,
            showNote = input.showNote,
            createdAt = input.createdAt,
            updatedAt = input.updatedAt
        )
    }

}
