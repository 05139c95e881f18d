/*
 * Models the outcomes of loading the employment status step: the available options with the
 * product name, or one of three failure cases.
 */
package com.zalvetec.onboarding_data.credit_employment_status.repository.model

import com.zalvetec.onboarding_data.common.repository.model.CreditProductName

sealed class GetCreditEmploymentStatusResponse {
    data class Success(
        val employmentStatus: List<EmploymentStatusData>,
        val selectedEmploymentStatus: List<EmploymentStatusData>?,
        val creditProductName: CreditProductName
    ) : GetCreditEmploymentStatusResponse()

    object NoInternet : GetCreditEmploymentStatusResponse()
    object NotFound : GetCreditEmploymentStatusResponse()
    object ServerError : GetCreditEmploymentStatusResponse()
}
