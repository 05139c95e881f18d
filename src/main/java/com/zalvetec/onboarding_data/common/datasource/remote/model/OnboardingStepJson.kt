/*
 * Enumerates every onboarding step string the client can decode, as the type of
 * OnboardingStateJson.next. Gson maps a JSON string to the constant whose @SerializedName equals
 * it, and writes that string back when serializing. A string with no match decodes to null rather
 * than throwing. Many steps exist as an unprefixed constant plus separate ONBOARDING_V9_, V10_ or
 * V20_ constants.
 */
package com.zalvetec.onboarding_data.common.datasource.remote.model

import com.google.gson.annotations.SerializedName

enum class OnboardingStepJson {
    /**
     * Gson matches whole strings, so a V9 user-details string never falls back to the unprefixed
     * constant; all four forms are independent.
     */
    @SerializedName(value = "ADD_USER_DETAILS") ADD_USER_DETAILS,
    @SerializedName(value = "ONBOARDING_V9_ADD_USER_DETAILS") ONBOARDING_V9_ADD_USER_DETAILS,
    @SerializedName(value = "ONBOARDING_V10_ADD_USER_DETAILS") ONBOARDING_V10_ADD_USER_DETAILS,
    @SerializedName(value = "ONBOARDING_V20_ADD_USER_DETAILS") ONBOARDING_V20_ADD_USER_DETAILS,

    @SerializedName(value = "ADD_MOBILE_NUMBER") ADD_MOBILE_NUMBER,
    @SerializedName(value = "VERIFY_MOBILE_NUMBER") VERIFY_MOBILE_NUMBER,

    /**
     * First and last name are separate steps from the user-details group above.
     */
    @SerializedName(value = "ADD_FIRST_NAME") ADD_FIRST_NAME,
    @SerializedName(value = "ADD_LAST_NAME") ADD_LAST_NAME,

    /**
     * ADD_DOB has a single unversioned form.
     */
    @SerializedName(value = "ADD_DOB") ADD_DOB,

    /**
     * Address entry comes in unprefixed, V9, V10 and V20 forms; ADD_US_ADDRESS and
     * CREDIT_ADD_ADDRESS further down are distinct constants.
     */
    @SerializedName(value = "ADD_ADDRESS") ADD_ADDRESS,
    @SerializedName(value = "ONBOARDING_V9_ADD_ADDRESS") ONBOARDING_V9_ADD_ADDRESS,
    @SerializedName(value = "ONBOARDING_V10_ADD_ADDRESS") ONBOARDING_V10_ADD_ADDRESS,
    @SerializedName(value = "ONBOARDING_V20_ADD_ADDRESS") ONBOARDING_V20_ADD_ADDRESS,

    /**
     * Postcode search adds a CREDIT_ form beside the unprefixed and versioned ones, five constants
     * in all.
     */
    @SerializedName(value = "POSTCODE_SEARCH") POSTCODE_SEARCH,
    @SerializedName(value = "CREDIT_POSTCODE_SEARCH") CREDIT_POSTCODE_SEARCH,
    @SerializedName(value = "ONBOARDING_V9_POSTCODE_SEARCH") ONBOARDING_V9_POSTCODE_SEARCH,
    @SerializedName(value = "ONBOARDING_V10_POSTCODE_SEARCH") ONBOARDING_V10_POSTCODE_SEARCH,
    @SerializedName(value = "ONBOARDING_V20_POSTCODE_SEARCH") ONBOARDING_V20_POSTCODE_SEARCH,

    /**
     * Address lookup has the four usual forms but no CREDIT_ variant.
     */
    @SerializedName(value = "ADDRESS_LOOKUP") ADDRESS_LOOKUP,
    @SerializedName(value = "ONBOARDING_V9_ADDRESS_LOOKUP") ONBOARDING_V9_ADDRESS_LOOKUP,
    @SerializedName(value = "ONBOARDING_V10_ADDRESS_LOOKUP") ONBOARDING_V10_ADDRESS_LOOKUP,
    @SerializedName(value = "ONBOARDING_V20_ADDRESS_LOOKUP") ONBOARDING_V20_ADDRESS_LOOKUP,

    /**
     * Country stops at V10: a V20 country string would have no constant here and would decode to
     * null.
     */
    @SerializedName(value = "ADD_COUNTRY") ADD_COUNTRY,
    @SerializedName(value = "ONBOARDING_V9_ADD_COUNTRY") ONBOARDING_V9_ADD_COUNTRY,
    @SerializedName(value = "ONBOARDING_V10_ADD_COUNTRY") ONBOARDING_V10_ADD_COUNTRY,

    @SerializedName(value = "ACCOUNT_CREATED") ACCOUNT_CREATED,

    /**
     * CREDIT_SELECT_EMPLOYMENT_TYPE is declared with the credit steps at the end, not in this
     * group.
     */
    @SerializedName(value = "SELECT_EMPLOYMENT_TYPE") SELECT_EMPLOYMENT_TYPE,
    @SerializedName(value = "ONBOARDING_V9_SELECT_EMPLOYMENT_TYPE") ONBOARDING_V9_SELECT_EMPLOYMENT_TYPE,
    @SerializedName(value = "ONBOARDING_V10_SELECT_EMPLOYMENT_TYPE") ONBOARDING_V10_SELECT_EMPLOYMENT_TYPE,
    @SerializedName(value = "ONBOARDING_V20_SELECT_EMPLOYMENT_TYPE") ONBOARDING_V20_SELECT_EMPLOYMENT_TYPE,

    /**
     * These are three unversioned states sharing the KNOW_YOUR_BUSINESS prefix.
     */
    @SerializedName(value = "KNOW_YOUR_BUSINESS") KNOW_YOUR_BUSINESS,
    @SerializedName(value = "KNOW_YOUR_BUSINESS_IN_PROGRESS") KNOW_YOUR_BUSINESS_IN_PROGRESS,
    @SerializedName(value = "KNOW_YOUR_BUSINESS_FAILED") KNOW_YOUR_BUSINESS_FAILED,

    /**
     * Funding-card steps pair an unprefixed constant with a V20 one and have no V9 or V10 forms;
     * the US_ and FORCE_ microcharge constants below are separate.
     */
    @SerializedName(value = "ADD_FUNDING_CARD") ADD_FUNDING_CARD,
    @SerializedName(value = "ONBOARDING_V20_ADD_FUNDING_CARD") ONBOARDING_V20_ADD_FUNDING_CARD,
    @SerializedName(value = "VERIFY_FUNDING_CARD_MICROCHARGE") VERIFY_FUNDING_CARD_MICROCHARGE,
    @SerializedName(value = "ONBOARDING_V20_VERIFY_FUNDING_CARD_MICROCHARGE") ONBOARDING_V20_VERIFY_FUNDING_CARD_MICROCHARGE,
    @SerializedName(value = "VERIFY_FUNDING_CARD_3DS") VERIFY_FUNDING_CARD_3DS,
    @SerializedName(value = "ONBOARDING_V20_VERIFY_FUNDING_CARD_3DS") ONBOARDING_V20_VERIFY_FUNDING_CARD_3DS,

    @SerializedName(value = "ADD_SUBSCRIPTION") ADD_SUBSCRIPTION,

    /**
     * DOC_AND_SELFIE steps, together with their in-progress and success states below, exist only
     * as unprefixed, V9 and V10; the _WALLET success has just one form.
     */
    @SerializedName(value = "DOC_AND_SELFIE") DOC_AND_SELFIE,
    @SerializedName(value = "ONBOARDING_V9_DOC_AND_SELFIE") ONBOARDING_V9_DOC_AND_SELFIE,
    @SerializedName(value = "ONBOARDING_V10_DOC_AND_SELFIE") ONBOARDING_V10_DOC_AND_SELFIE,

    @SerializedName(value = "DOC_AND_SELFIE_IN_PROGRESS") DOC_AND_SELFIE_IN_PROGRESS,
    @SerializedName(value = "ONBOARDING_V9_DOC_AND_SELFIE_IN_PROGRESS") ONBOARDING_V9_DOC_AND_SELFIE_IN_PROGRESS,
    @SerializedName(value = "ONBOARDING_V10_DOC_AND_SELFIE_IN_PROGRESS") ONBOARDING_V10_DOC_AND_SELFIE_IN_PROGRESS,

    @SerializedName(value = "DOC_AND_SELFIE_SUCCESS") DOC_AND_SELFIE_SUCCESS,
    @SerializedName(value = "ONBOARDING_V9_DOC_AND_SELFIE_SUCCESS") ONBOARDING_V9_DOC_AND_SELFIE_SUCCESS,
    @SerializedName(value = "ONBOARDING_V10_DOC_AND_SELFIE_SUCCESS") ONBOARDING_V10_DOC_AND_SELFIE_SUCCESS,

    @SerializedName(value = "DOC_AND_SELFIE_SUCCESS_WALLET") DOC_AND_SELFIE_SUCCESS_WALLET,

    /**
     * USER_INELIGIBLE has unprefixed, V9 and V10 forms, while KYC_INELIGIBLE exists only as V9 and
     * V10.
     */
    @SerializedName(value = "USER_INELIGIBLE") USER_INELIGIBLE,
    @SerializedName(value = "ONBOARDING_V9_USER_INELIGIBLE") ONBOARDING_V9_USER_INELIGIBLE,
    @SerializedName(value = "ONBOARDING_V10_USER_INELIGIBLE") ONBOARDING_V10_USER_INELIGIBLE,
    @SerializedName(value = "ONBOARDING_V9_KYC_INELIGIBLE") ONBOARDING_V9_KYC_INELIGIBLE,
    @SerializedName(value = "ONBOARDING_V10_KYC_INELIGIBLE") ONBOARDING_V10_KYC_INELIGIBLE,

    /**
     * The FAST_KYC pair exists only with the V20 prefix.
     */
    @SerializedName(value = "ONBOARDING_V20_FAST_KYC") ONBOARDING_V20_FAST_KYC,
    @SerializedName(value = "ONBOARDING_V20_FAST_KYC_INELIGIBLE") ONBOARDING_V20_FAST_KYC_INELIGIBLE,

    /**
     * Card-ineligible outcomes exist only as V9 and V10; card ordering below adds an unprefixed
     * form.
     */
    @SerializedName(value = "ONBOARDING_V9_CURVE_CARD_INELIGIBLE") ONBOARDING_V9_CURVE_CARD_INELIGIBLE,
    @SerializedName(value = "ONBOARDING_V10_CURVE_CARD_INELIGIBLE") ONBOARDING_V10_CURVE_CARD_INELIGIBLE,

    @SerializedName(value = "ORDER_CURVE_CARD") ORDER_CURVE_CARD,
    @SerializedName(value = "ONBOARDING_V9_ORDER_CURVE_CARD") ONBOARDING_V9_ORDER_CURVE_CARD,
    @SerializedName(value = "ONBOARDING_V10_ORDER_CURVE_CARD") ONBOARDING_V10_ORDER_CURVE_CARD,

    /**
     * Card-selector steps are unversioned; XPAY_PROVISION follows in all four forms and is
     * separate from PUSH_PROVISION below.
     */
    @SerializedName(value = "CARD_SELECTOR_INTRO") CARD_SELECTOR_INTRO,
    @SerializedName(value = "CARD_SELECTOR") CARD_SELECTOR,
    @SerializedName(value = "XPAY_PROVISION") XPAY_PROVISION,
    @SerializedName(value = "ONBOARDING_V9_XPAY_PROVISION") ONBOARDING_V9_XPAY_PROVISION,
    @SerializedName(value = "ONBOARDING_V10_XPAY_PROVISION") ONBOARDING_V10_XPAY_PROVISION,
    @SerializedName(value = "ONBOARDING_V20_XPAY_PROVISION") ONBOARDING_V20_XPAY_PROVISION,

    @SerializedName(value = "ACCOUNT_SETUP_COMPLETE") ACCOUNT_SETUP_COMPLETE,
    @SerializedName(value = "ONBOARDING_V9_ACCOUNT_SETUP_COMPLETE") ONBOARDING_V9_ACCOUNT_SETUP_COMPLETE,
    @SerializedName(value = "ONBOARDING_V10_ACCOUNT_SETUP_COMPLETE") ONBOARDING_V10_ACCOUNT_SETUP_COMPLETE,
    @SerializedName(value = "ONBOARDING_V20_ACCOUNT_SETUP_COMPLETE") ONBOARDING_V20_ACCOUNT_SETUP_COMPLETE,

    @SerializedName(value = "PUSH_PROVISION") PUSH_PROVISION,

    /**
     * Up to and including the funding-source intro, each step is an ONBOARDING_V9_ and
     * ONBOARDING_V10_ pair plus a PRODUCT_SELECTOR_V2_ constant, with no unprefixed form; the V2
     * belongs to that prefix, not to the ONBOARDING_ versions.
     */
    @SerializedName(value = "ONBOARDING_V9_PRODUCT_SELECTOR_INTRO") ONBOARDING_V9_PRODUCT_SELECTOR_INTRO,
    @SerializedName(value = "ONBOARDING_V10_PRODUCT_SELECTOR_INTRO") ONBOARDING_V10_PRODUCT_SELECTOR_INTRO,

    @SerializedName(value = "PRODUCT_SELECTOR_V2_INTRO") PRODUCT_SELECTOR_V2_INTRO,

    @SerializedName(value = "ONBOARDING_V9_PLANS") ONBOARDING_V9_PLANS,
    @SerializedName(value = "ONBOARDING_V10_PLANS") ONBOARDING_V10_PLANS,

    @SerializedName(value = "PRODUCT_SELECTOR_V2_PLANS") PRODUCT_SELECTOR_V2_PLANS,

    @SerializedName(value = "ONBOARDING_V9_PLAN_SUMMARY_INTRO") ONBOARDING_V9_PLAN_SUMMARY_INTRO,
    @SerializedName(value = "ONBOARDING_V10_PLAN_SUMMARY_INTRO") ONBOARDING_V10_PLAN_SUMMARY_INTRO,

    @SerializedName(value = "PRODUCT_SELECTOR_V2_PLAN_SUMMARY_INTRO") PRODUCT_SELECTOR_V2_PLAN_SUMMARY_INTRO,

    @SerializedName(value = "ONBOARDING_V9_PLAN_SUMMARY") ONBOARDING_V9_PLAN_SUMMARY,
    @SerializedName(value = "ONBOARDING_V10_PLAN_SUMMARY") ONBOARDING_V10_PLAN_SUMMARY,

    @SerializedName(value = "PRODUCT_SELECTOR_V2_PLAN_SUMMARY") PRODUCT_SELECTOR_V2_PLAN_SUMMARY,

    @SerializedName(value = "ONBOARDING_V9_SUBSCRIPTION_CREATED_CONFIRMATION") ONBOARDING_V9_SUBSCRIPTION_CREATED_CONFIRMATION,
    @SerializedName(value = "ONBOARDING_V10_SUBSCRIPTION_CREATED_CONFIRMATION") ONBOARDING_V10_SUBSCRIPTION_CREATED_CONFIRMATION,

    @SerializedName(value = "PRODUCT_SELECTOR_V2_SUBSCRIPTION_CREATED_CONFIRMATION") PRODUCT_SELECTOR_V2_SUBSCRIPTION_CREATED_CONFIRMATION,

    /**
     * The funding-source intro also has a V20 form, so it counts four constants.
     */
    @SerializedName(value = "ONBOARDING_V9_ADD_FUNDING_SOURCE_INTRO") ONBOARDING_V9_ADD_FUNDING_SOURCE_INTRO,
    @SerializedName(value = "ONBOARDING_V10_ADD_FUNDING_SOURCE_INTRO") ONBOARDING_V10_ADD_FUNDING_SOURCE_INTRO,
    @SerializedName(value = "ONBOARDING_V20_ADD_FUNDING_SOURCE_INTRO") ONBOARDING_V20_ADD_FUNDING_SOURCE_INTRO,

    @SerializedName(value = "PRODUCT_SELECTOR_V2_ADD_FUNDING_SOURCE_INTRO") PRODUCT_SELECTOR_V2_ADD_FUNDING_SOURCE_INTRO,

    /**
     * This intro exists only with the V20 prefix.
     */
    @SerializedName(value = "ONBOARDING_V20_CURVE_PAY_INTRO") ONBOARDING_V20_CURVE_PAY_INTRO,

    /**
     * US_ steps are unversioned; ADD_US_ANNUAL_INCOME, ADD_US_ADDRESS and ADD_US_USER_DETAILS
     * start with ADD_US_ instead, so a check for a leading US_ misses them.
     */
    @SerializedName(value = "US_TERMS_CONDITIONS") US_TERMS_CONDITIONS,

    /**
     * These are five US_ELIGIBILITY_ outcomes, each decoded from its own string.
     */
    @SerializedName(value = "US_ELIGIBILITY_WAITING") US_ELIGIBILITY_WAITING,
    @SerializedName(value = "US_ELIGIBILITY_APPROVED") US_ELIGIBILITY_APPROVED,
    @SerializedName(value = "US_ELIGIBILITY_DECLINED") US_ELIGIBILITY_DECLINED,
    @SerializedName(value = "US_ELIGIBILITY_REVIEW_IN_PROGRESS") US_ELIGIBILITY_REVIEW_IN_PROGRESS,
    @SerializedName(value = "US_ELIGIBILITY_MANUAL_VERIFICATION") US_ELIGIBILITY_MANUAL_VERIFICATION,

    @SerializedName(value = "ADD_US_ANNUAL_INCOME") ADD_US_ANNUAL_INCOME,

    /**
     * US_CREDIT_ results are distinct from the CREDIT_ steps at the end.
     */
    @SerializedName(value = "US_CREDIT_DECLINED") US_CREDIT_DECLINED,
    @SerializedName(value = "US_CREDIT_SUCCESS") US_CREDIT_SUCCESS,

    @SerializedName(value = "ADD_US_ADDRESS") ADD_US_ADDRESS,
    @SerializedName(value = "ADD_US_USER_DETAILS") ADD_US_USER_DETAILS,

    /**
     * FORCE_FUNDING_CARD_MICROCHARGE sits among the US_ payment and funding-card steps but has no
     * US_ prefix.
     */
    @SerializedName(value = "US_MAKE_PAYMENT") US_MAKE_PAYMENT,
    @SerializedName(value = "US_PAYMENT_SUCCESS") US_PAYMENT_SUCCESS,
    @SerializedName(value = "US_ADD_FUNDING_CARD") US_ADD_FUNDING_CARD,
    @SerializedName(value = "FORCE_FUNDING_CARD_MICROCHARGE") FORCE_FUNDING_CARD_MICROCHARGE,

    @SerializedName(value = "US_WAITLIST_CHECK") US_WAITLIST_CHECK,
    @SerializedName(value = "US_WAITLIST") US_WAITLIST,

    /**
     * US_VERIFY_ and US_RETRY_FUNDING_CARD_MICROCHARGE are distinct from the unprefixed and V20
     * verify constants near the top.
     */
    @SerializedName(value = "US_VERIFY_FUNDING_CARD_MICROCHARGE") US_VERIFY_FUNDING_CARD_MICROCHARGE,

    @SerializedName(value = "US_RETRY_FUNDING_CARD_MICROCHARGE") US_RETRY_FUNDING_CARD_MICROCHARGE,

    @SerializedName(value = "US_WELCOME_TO_BETA") US_WELCOME_TO_BETA,

    /**
     * Credit steps through CREDIT_LINKED_BANK_ACCOUNTS_AISP all carry the CREDIT_ prefix and no
     * version; CREDIT_POSTCODE_SEARCH is declared earlier with the postcode group.
     */
    @SerializedName(value = "CREDIT_INTRODUCTION") CREDIT_INTRODUCTION,
    @SerializedName(value = "CREDIT_ADD_ADDRESS") CREDIT_ADD_ADDRESS,
    @SerializedName(value = "CREDIT_SELECT_EMPLOYMENT_TYPE") CREDIT_SELECT_EMPLOYMENT_TYPE,
    @SerializedName(value = "CREDIT_FINANCIAL_STATUS") CREDIT_FINANCIAL_STATUS,
    @SerializedName(value = "CREDIT_CONNECT_OPEN_BANKING") CREDIT_CONNECT_OPEN_BANKING,
    @SerializedName(value = "CREDIT_LEGAL_NOTICE") CREDIT_LEGAL_NOTICE,
    @SerializedName(value = "CREDIT_USER_DETAILS") CREDIT_USER_DETAILS,
    @SerializedName(value = "CREDIT_DEPENDENTS") CREDIT_DEPENDENTS,
    @SerializedName(value = "CREDIT_MONTHLY_INCOME_EXPENDITURE") CREDIT_MONTHLY_INCOME_EXPENDITURE,
    @SerializedName(value = "CREDIT_LIVING_STATUS") CREDIT_LIVING_STATUS,
    @SerializedName(value = "CREDIT_LINKED_BANK_ACCOUNTS_AISP") CREDIT_LINKED_BANK_ACCOUNTS_AISP,
    /**
     * OPEN_BANKING_LINK_ACCOUNT and the AISP_ steps follow without the CREDIT_ prefix.
     */
    @SerializedName(value = "OPEN_BANKING_LINK_ACCOUNT") OPEN_BANKING_LINK_ACCOUNT,
    @SerializedName(value = "AISP_SELECT_PROVIDER") AISP_SELECT_PROVIDER,
    @SerializedName(value = "AISP_BANK_AUTH") AISP_BANK_AUTH,
    @SerializedName(value = "AISP_COMPLETED") AISP_COMPLETED,

    //Next steps which are not actual steps like other
    @SerializedName(value = "") CLOSE
}
