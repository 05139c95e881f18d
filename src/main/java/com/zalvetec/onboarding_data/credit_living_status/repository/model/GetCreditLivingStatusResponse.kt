/*
 * Models the result of loading the living status. Success holds a selection that may be null, the
 * list of offered statuses and the credit product name, and the other outcomes mean no connection
 * or a server error.
 */
package com.zalvetec.onboarding_data.credit_living_status.repository.model

import com.zalvetec.onboarding_data.common.repository.model.CreditProductName

sealed class GetCreditLivingStatusResponse {

    data class Success(
        val selectedLivingStatus: CreditLivingStatus?,
        val livingStatusTypes: List<CreditLivingStatus>,
        val creditProductName: CreditProductName,
    ) : GetCreditLivingStatusResponse()

    object NoInternet : GetCreditLivingStatusResponse()
    object ServerError : GetCreditLivingStatusResponse()
}
