/*
 * Pairs one employment status with its selection and last-row display flags.
 */
package com.zalvetec.modularonboarding.credit.credit_employment_status.model

data class EmploymentStatusHolder(
    val status: EmploymentStatus,
    val isSelected: Boolean = false,
    val isLastItem: Boolean = false
)
