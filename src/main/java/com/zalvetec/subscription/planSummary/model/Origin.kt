/*
 * Lists entry origins with their string value; ONBOARDING is the only one.
 */
package com.zalvetec.subscription.planSummary.model

enum class Origin(
    val value: String,
) {
    ONBOARDING("onboarding"),
}
