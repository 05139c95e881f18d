/*
 * Custom event parameter values with string keys; all are lowercase snake_case except ALL, whose
 * key is the capitalized "All".
 */
package com.zalvetec.core.tracker

enum class CustomEventParameterValue(val key: String) {
    SPEND_INSIGHTS_ALL_SPEND("spend_insights_all_spend"),
    SPEND_INSIGHTS_CARD_SPEND("spend_insights_card_spend"),
    SPEND_INSIGHTS_CATEGORY_SPEND("spend_insights_category_spend"),
    SPEND_INSIGHTS_BUSINESS_SPEND("spend_insights_business_spend"),
    MONTH("month"),
    ALL("All")
}
