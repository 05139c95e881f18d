/*
 * Gathers thirteen text values through lateinit properties and hands them to WebResources in
 * build(), which throws UninitializedPropertyAccessException if any was never assigned.
 */
package com.zalvetec.core.config.dsl

class WebDSLBuilder : DSLBuilder<WebResources> {

    lateinit var terms: String

    lateinit var privacyPolicy: String

    lateinit var fairUsePolicy: String

    lateinit var communityForum: String

    lateinit var forgotPasscode: String

    lateinit var creditTerms: String

    lateinit var creditFAQs: String

    lateinit var creditContactSupport: String

    lateinit var rewardsFAQs: String

    lateinit var googlePlayStore: String

    lateinit var huaweiAppGallery: String

    lateinit var internalCreditTerms: String

    lateinit var usDirectCreditDelinquencyFAQs: String

    /**
     * Arguments are positional and all Strings, so their order must match the WebResources
     * constructor; a swap would still compile and silently mix values up.
     */
    override fun build() = WebResources(
        terms,
        privacyPolicy,
        fairUsePolicy,
        communityForum,
        forgotPasscode,
        creditTerms,
        creditFAQs,
        creditContactSupport,
        rewardsFAQs,
        googlePlayStore,
        huaweiAppGallery,
        internalCreditTerms,
        usDirectCreditDelinquencyFAQs
    )
}
