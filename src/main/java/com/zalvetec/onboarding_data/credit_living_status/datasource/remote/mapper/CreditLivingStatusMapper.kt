/*
 * Converts the living status between its domain enum and its wire enum, one method per direction.
 * Both directions map the four known statuses one to one and send anything else to UNKNOWN. Going
 * out, RENT becomes the JSON constant that Gson writes as "PAY_RENT".
 */
package com.zalvetec.onboarding_data.credit_living_status.datasource.remote.mapper

import com.zalvetec.onboarding_data.credit_living_status.datasource.remote.model.CreditLivingStatusJson
import com.zalvetec.onboarding_data.credit_living_status.repository.model.CreditLivingStatus

class CreditLivingStatusMapper {

    /**
     * Domain to JSON, for request bodies; any domain value outside the four listed ones, such as
     * UNKNOWN, becomes the JSON UNKNOWN.
     */
    fun map(status: CreditLivingStatus): CreditLivingStatusJson {
        return when (status) {
            CreditLivingStatus.MORTGAGE ->  CreditLivingStatusJson.MORTGAGE
            CreditLivingStatus.NO_MORTGAGE -> CreditLivingStatusJson.NO_MORTGAGE
            CreditLivingStatus.RENT -> CreditLivingStatusJson.RENT
            CreditLivingStatus.NO_HOUSING_COSTS -> CreditLivingStatusJson.NO_HOUSING_COSTS
            else -> CreditLivingStatusJson.UNKNOWN
        }
    }

    /**
     * JSON to domain; a null argument also lands in the else branch, so callers always get a
     * non-null status and never an exception.
     */
    fun map(status: CreditLivingStatusJson?): CreditLivingStatus {
        return when (status) {
            CreditLivingStatusJson.MORTGAGE -> CreditLivingStatus.MORTGAGE
            CreditLivingStatusJson.NO_MORTGAGE -> CreditLivingStatus.NO_MORTGAGE
            CreditLivingStatusJson.RENT -> CreditLivingStatus.RENT
            CreditLivingStatusJson.NO_HOUSING_COSTS -> CreditLivingStatus.NO_HOUSING_COSTS
            else -> CreditLivingStatus.UNKNOWN
        }
    }
}
