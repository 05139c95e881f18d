/*
 * Eight plain constants with no fields or behaviour; their ordinals follow declaration order.
 */
package com.zalvetec.navigation.fundingcard.selectfundingcard.model

enum class SelectFundingSourceOrigin {
    DIGITAL_FIRST,
    DIGITAL_FIRST_V2,
    CREDIT,
    CARD_REISSUE,
    MODULAR_ONBOARDING,
    SMART_RULES,
    DIRECT_CREDIT,
    VIRTUAL_CARDS
}
