/*
 * Turns an image key string into a drawable resource id, and returns null for a null or
 * unrecognised key.
 */
package com.zalvetec.credit.affordabilityassessment.mapper

import com.zalvetec.credit.R

class CreditAffordabilityMapper {

    fun mapToDrawable(image: String?): Int? = when (image) {
        "AFFORDABILITY_ASSESSMENT_JOURNEY_INTRO_IMG" -> R.drawable.illustration_level_up
        "AFFORDABILITY_ASSESSMENT_JOURNEY_READY_TO_CONNECT_ACCOUNTS_IMG" -> R.drawable.illustration_connect

        else -> null
    }
}
