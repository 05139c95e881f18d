/*
 * Enumerates feature areas as plain constants with no attached values.
 */
package com.zalvetec.core.tracker.trackeradapter

enum class FeatureProperty {
    DIGITAL_FIRST,
    DIGITAL_FIRST_V2,
    CREDIT,
    CARD_REISSUE,
    MODULAR_ONBOARDING,
    SMART_RULES,
    VIRTUAL_CARD,
    DIRECT_CREDIT
}
