/*
 * Bundles the consent data: title, message, nullable plans, the current plan, a footer defaulting
 * to empty, and linked text.
 */
package com.zalvetec.foreign_card_consent.model

import com.zalvetec.domain.entity.common.TextWithLinks

data class ForeignCardConsentInformation(
    val title: String,
    val message: String,
    val plans: List<Plan>?,
    val currentPlan: CurrentPlan,
    val footer: String? = "",
    val textWithLinks: TextWithLinks?
)
