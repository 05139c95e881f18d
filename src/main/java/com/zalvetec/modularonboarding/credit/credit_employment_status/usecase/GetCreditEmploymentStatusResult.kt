/*
 * Outcomes of loading employment statuses. Only Success carries data; the other three results are
 * single objects with no payload.
 */
package com.zalvetec.modularonboarding.credit.credit_employment_status.usecase

import com.zalvetec.modularonboarding.credit.credit_employment_status.model.EmploymentStatusHolder
import com.zalvetec.onboarding_data.common.repository.model.CreditProductName

sealed class GetCreditEmploymentStatusResult {
    /**
     * In results built by GetCreditEmploymentStatus, info has no UNKNOWN entries and only its
     * final holder has isLastItem set.
     */
    data class Success(val info: List<EmploymentStatusHolder>, val creditProductName: CreditProductName) : GetCreditEmploymentStatusResult()
    object NoInternet : GetCreditEmploymentStatusResult()
    object NotFound : GetCreditEmploymentStatusResult()
    object ServerError : GetCreditEmploymentStatusResult()
}
