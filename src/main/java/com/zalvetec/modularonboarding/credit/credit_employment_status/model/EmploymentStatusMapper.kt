/*
 * Translates between the data layer's employment status values and the screen's
 * EmploymentStatusHolder rows, value for value with matching names, so repository data can be
 * shown and a chosen row can be sent back.
 */
package com.zalvetec.modularonboarding.credit.credit_employment_status.model

import com.zalvetec.onboarding_data.credit_employment_status.repository.model.EmploymentStatusData

internal interface EmploymentStatusMapper {

    /**
     * Both when expressions list each value without an else branch, so adding a status on either
     * side stops compilation until a matching branch is added here.
     */
    fun EmploymentStatusData.map(
        selectedEmploymentStatus: List<EmploymentStatusData>?
    ): EmploymentStatusHolder {
        val status = when (this) {
            EmploymentStatusData.FULL_TIME_EMPLOYEE -> EmploymentStatus.FULL_TIME_EMPLOYEE
            EmploymentStatusData.PART_TIME_EMPLOYEE -> EmploymentStatus.PART_TIME_EMPLOYEE
            EmploymentStatusData.ZERO_HOUR_CONTRACTOR -> EmploymentStatus.ZERO_HOUR_CONTRACTOR
            EmploymentStatusData.SELF_EMPLOYED -> EmploymentStatus.SELF_EMPLOYED
            EmploymentStatusData.UNEMPLOYED -> EmploymentStatus.UNEMPLOYED
            EmploymentStatusData.RETIRED -> EmploymentStatus.RETIRED
            EmploymentStatusData.STUDENT -> EmploymentStatus.STUDENT
            EmploymentStatusData.OTHER -> EmploymentStatus.OTHER
            EmploymentStatusData.UNKNOWN -> EmploymentStatus.UNKNOWN
        }

        // A null selection list counts as nothing selected, and isLastItem keeps its default of
        // false here; for example, mapping RETIRED against [RETIRED, STUDENT] yields a selected
        // RETIRED row.
        return EmploymentStatusHolder(status, selectedEmploymentStatus?.contains(this) ?: false)
    }

    fun EmploymentStatusHolder.map(): EmploymentStatusData =
        when (status) {
            EmploymentStatus.FULL_TIME_EMPLOYEE -> EmploymentStatusData.FULL_TIME_EMPLOYEE
            EmploymentStatus.PART_TIME_EMPLOYEE -> EmploymentStatusData.PART_TIME_EMPLOYEE
            EmploymentStatus.ZERO_HOUR_CONTRACTOR -> EmploymentStatusData.ZERO_HOUR_CONTRACTOR
            EmploymentStatus.SELF_EMPLOYED -> EmploymentStatusData.SELF_EMPLOYED
            EmploymentStatus.UNEMPLOYED -> EmploymentStatusData.UNEMPLOYED
            EmploymentStatus.RETIRED -> EmploymentStatusData.RETIRED
            EmploymentStatus.STUDENT -> EmploymentStatusData.STUDENT
            EmploymentStatus.OTHER -> EmploymentStatusData.OTHER
            EmploymentStatus.UNKNOWN -> EmploymentStatusData.UNKNOWN
        }
}
