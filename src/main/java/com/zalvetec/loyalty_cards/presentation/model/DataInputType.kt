/*
 * Two data input modes, SCANNER and MANUAL, held in LoyaltyMerchant.dataInputType.
 */
package com.zalvetec.loyalty_cards.presentation.model

enum class DataInputType {
    SCANNER,
    MANUAL
}
