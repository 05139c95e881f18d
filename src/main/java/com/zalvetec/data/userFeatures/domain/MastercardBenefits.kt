/*
 * Whether Mastercard benefits are available, and the benefits URL string.
 */
package com.zalvetec.data.userFeatures.domain

data class MastercardBenefits(
    val available:Boolean,
    val benefitsUrl:String
)
