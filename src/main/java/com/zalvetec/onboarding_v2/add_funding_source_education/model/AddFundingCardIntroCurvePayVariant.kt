/*
 * Lists two intro variants, each paired with a lowercase string key.
 */
package com.zalvetec.onboarding_v2.add_funding_source_education.model

enum class AddFundingCardIntroCurvePayVariant(val key: String) {
    DEFAULT("default"),
    BENEFIT_LED("benefit_led")
}
