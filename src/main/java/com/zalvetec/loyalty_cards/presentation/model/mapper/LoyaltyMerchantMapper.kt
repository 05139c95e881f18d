/*
 * Turns GraphQL loyalty merchant fragments into presentation LoyaltyMerchant models. The fragment
 * overload of map copies most fields directly and hands the default card type to BarcodeMapper. It
 * calls the two enum overloads of map for the keyboard and data input types, and Kotlin picks each
 * overload by its parameter type.
 */
package com.zalvetec.loyalty_cards.presentation.model.mapper

import com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyMerchant as FragmentLoyaltyMerchant
import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyCardCodeKeyboardType
import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyMerchantDataInputType
import com.zalvetec.loyalty_cards.presentation.model.DataInputType
import com.zalvetec.loyalty_cards.presentation.model.KeyboardType
import com.zalvetec.loyalty_cards.presentation.model.LoyaltyMerchant
import com.zalvetec.loyalty_cards.presentation.model.barcode.BarcodeMapper
import com.zalvetec.loyalty_cards.presentation.ui.ext.InitialsExt

internal class LoyaltyMerchantMapper(private val barcodeMapper: BarcodeMapper)
    : InitialsExt {

    fun map(merchantList: List<FragmentLoyaltyMerchant>): List<LoyaltyMerchant> {
        return merchantList.map {
            map(it)
        }
    }

    fun map(merchant: FragmentLoyaltyMerchant): LoyaltyMerchant {
        // Initials follow the same rule as in LoyaltyCardMapper: at most four characters of
        // getInitials, upper-cased. A card and a merchant with the same name therefore get the
        // same initials.
        return LoyaltyMerchant(
            id = merchant.id,
            name = merchant.name,
            initials = merchant.name.getInitials().take(4).uppercase(),
                logoURL = merchant.logoURL,
            backgroundColor = merchant.backgroundColor,
            textColor = merchant.textColor,
            defaultCardType = barcodeMapper.map(merchant.defaultCardType),
            keyboardType = map(merchant.keyboardType),
            dataInputType = map(merchant.dataInputType),
            regions = merchant.regions,
            searchTerms = merchant.searchTerms,
            dataValidationRegex = merchant.dataValidationRegex
        )
    }

    fun map(keyboardType: LoyaltyCardCodeKeyboardType): KeyboardType {
        // The when covers every enum constant without an else branch, so a constant added to the
        // enum without a branch fails compilation. UNKNOWN__ covers server values the client enum
        // does not know and falls back to ALL.
        return when (keyboardType) {
            LoyaltyCardCodeKeyboardType.ALL -> KeyboardType.ALL
            LoyaltyCardCodeKeyboardType.NUMERIC -> KeyboardType.NUMERIC
            LoyaltyCardCodeKeyboardType.UNKNOWN__ -> KeyboardType.ALL
        }
    }

    fun map(dataInputType: LoyaltyMerchantDataInputType): DataInputType {
        // Uses the same pattern as the keyboard mapping: an unrecognised server value (UNKNOWN__)
        // falls back to SCANNER.
        return when (dataInputType) {
            LoyaltyMerchantDataInputType.SCANNER -> DataInputType.SCANNER
            LoyaltyMerchantDataInputType.MANUAL -> DataInputType.MANUAL
            LoyaltyMerchantDataInputType.UNKNOWN__ -> DataInputType.SCANNER
        }
    }
}
