/*
 * Mixin interface whose default extension functions convert the payload's string lists into
 * EmploymentStatusData values, keeping their order.
 */
package com.zalvetec.onboarding_data.credit_employment_status.datasource.remote.model

import com.zalvetec.onboarding_data.credit_employment_status.repository.model.EmploymentStatusData

internal interface CreditEmploymentStatusPayloadJsonMapper {

    fun CreditEmploymentStatusPayloadJson.toCreditEmploymentStatus() = employmentStatus
            .map { EmploymentStatusData.getEmploymentStatus(it) }

    /**
     * A missing selection stays null rather than becoming an empty list.
     */
    fun CreditEmploymentStatusPayloadJson.toSelectedCreditEmploymentStatus() =
            selectedEmploymentStatus?.map { EmploymentStatusData.getEmploymentStatus(it) }
}
