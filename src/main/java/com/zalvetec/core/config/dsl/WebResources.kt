/*
 * Holds the thirteen text values that WebDSLBuilder.build() fills in positionally; as a data class
 * it gets value equality, copy and componentN functions.
 */
package com.zalvetec.core.config.dsl

data class WebResources(
    val terms: String,
    val privacyPolicy: String,
    val fairUsePolicy: String,
    val communityForum: String,
    val forgotPasscode: String,
    val creditTerms: String,
    val creditFAQs: String,
    val creditContactSupport: String,
    val rewardsFAQs: String,
    val googlePlayStore: String,
    val huaweiAppGallery: String,
    val internalCreditTerms: String,
    val usDirectCreditDelinquencyFAQs: String,
)
