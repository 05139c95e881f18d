/*
 * Outcome of loading living statuses: on success, the holder list together with the credit product
 * name; otherwise a no-internet or server-error marker with no data.
 */
package com.zalvetec.modularonboarding.credit.credit_living_status.model

import com.zalvetec.onboarding_data.common.repository.model.CreditProductName

sealed class GetCreditLivingStatusResult {
    data class Success(
        val livingStatusTypes: List<CreditLivingStatusHolder>,
        val creditProductName: CreditProductName
    ) : GetCreditLivingStatusResult()
    object NoInternet : GetCreditLivingStatusResult()
    object ServerError : GetCreditLivingStatusResult()
}
