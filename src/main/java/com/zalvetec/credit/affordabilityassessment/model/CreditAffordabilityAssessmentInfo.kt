/*
 * Holds one assessment screen's text, an optional drawable resource id and an optional footnote.
 */
package com.zalvetec.credit.affordabilityassessment.model

import androidx.annotation.DrawableRes

data class CreditAffordabilityAssessmentInfo(
    val title: String,
    val subtitle: String,
    @DrawableRes val image: Int?,
    val cta: String,
    val footnote: String?,
)
