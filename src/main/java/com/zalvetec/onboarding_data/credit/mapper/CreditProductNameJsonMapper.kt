/*
 * Converts the Gson-level credit product enum into the repository's CreditProductName. Both a null
 * input and UNKNOWN collapse to CreditProductName.UNKNOWN.
 */
package com.zalvetec.onboarding_data.credit.mapper

import com.zalvetec.onboarding_data.common.repository.model.CreditProductName
import com.zalvetec.onboarding_data.credit.model.CreditProductNameJson

class CreditProductNameJsonMapper {

    fun map(json: CreditProductNameJson?): CreditProductName {
        return when (json) {
            null -> CreditProductName.UNKNOWN
            CreditProductNameJson.CURVE_FLEX_EUR_LT_V1 -> CreditProductName.CURVE_FLEX_EUR_LT_V1
            // The JSON name with no region suffix, CURVE-FLEX-V1, maps to the UK-specific domain
            // value.
            CreditProductNameJson.CURVE_FLEX_V1 -> CreditProductName.CURVE_FLEX_UK_V1
            CreditProductNameJson.CURVE_FLEX_FAAFS_GBP_V1 -> CreditProductName.CURVE_FLEX_FAAFS_GBP_V1
            CreditProductNameJson.UNKNOWN -> CreditProductName.UNKNOWN
        }
    }
}
