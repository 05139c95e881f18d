/*
 * Defines the actions the living-status screen can send: load, toggle a status, go back, submit.
 */
package com.zalvetec.modularonboarding.credit.credit_living_status.ui

import com.zalvetec.onboarding_data.credit_living_status.repository.model.CreditLivingStatus

sealed class CreditLivingStatusIntent {
    object Load : CreditLivingStatusIntent()
    /**
     * isSelected holds the requested selection, not the current one.
     */
    data class OnStatusSelected(val status: CreditLivingStatus, val isSelected: Boolean) :
        CreditLivingStatusIntent()
    object GoBack : CreditLivingStatusIntent()
    object Submit : CreditLivingStatusIntent()
}
