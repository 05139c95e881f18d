/*
 * Two constants that separate the card setup flow from the settings flow.
 */
package com.zalvetec.credit.ibl.repaymentplan.model

enum class ChooseFlexPlanSource {
    CURVE_FLEX_CARD_SETUP,

    CURVE_FLEX_SETTINGS
}
