/*
 * Lists the journey types and gives each one the string used for it in API calls through apiValue.
 */
package com.zalvetec.onboarding_data.common.repository

enum class JourneyTypeData {
    ONBOARDING, US_ONBOARDING, US_CREDIT_PAYMENT,
    ADD_FUNDING_CARD, VERIFY_FUNDING_CARD, US_ADD_FUNDING_CARD, US_VERIFY_FUNDING_CARD,
    DOC_AND_SELFIE, US_DOC_AND_SELFIE,
    IBL, FAAFS, KISS, AISP
    ;
    val apiValue: String
        get() = when (this) {
            ONBOARDING -> "onboarding"
            US_ONBOARDING -> "us"
            US_CREDIT_PAYMENT -> "us_repayment"
            ADD_FUNDING_CARD -> "add_funding_card"
            VERIFY_FUNDING_CARD -> "verify_funding_card"
            US_ADD_FUNDING_CARD -> "us_add_funding_card"
            US_VERIFY_FUNDING_CARD -> "us_verify_funding_card"
            DOC_AND_SELFIE -> "doc_and_selfie"
            // US_DOC_AND_SELFIE gives the same string as DOC_AND_SELFIE, so apiValue alone cannot
            // tell them apart.
            US_DOC_AND_SELFIE -> "doc_and_selfie"
            IBL -> "ibl"
            FAAFS -> "faafs"
            KISS -> "kiss"
            AISP -> "aisp"
        }
}
