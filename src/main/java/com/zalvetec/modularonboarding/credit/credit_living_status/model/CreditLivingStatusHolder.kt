/*
 * Pairs one living status with selected and last-item flags, both false unless set when the holder
 * is built.
 */
package com.zalvetec.modularonboarding.credit.credit_living_status.model

import com.zalvetec.onboarding_data.credit_living_status.repository.model.CreditLivingStatus

data class CreditLivingStatusHolder(
    val status: CreditLivingStatus,
    val isSelected: Boolean = false,
    val isLastItem: Boolean = false
)
