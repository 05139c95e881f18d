package com.zalvetec.onboarding_data.credit_living_status.repository.model

/**
 * Lists the housing situations an applicant can pick, each paired with its raw string.
 */
enum class CreditLivingStatus(val raw: String) {
    MORTGAGE("MORTGAGE"),
    NO_MORTGAGE("NO_MORTGAGE"),
    RENT("RENT"),
    NO_HOUSING_COSTS("NO_HOUSING_COSTS"),
    UNKNOWN("");
}
