/*
 * UI state for the credit employment-status screen, holding the options list, title and
 * description string resources, and flags for showing the question and the next button.
 */
package com.zalvetec.modularonboarding.credit.credit_employment_status.ui

import androidx.annotation.StringRes
import com.zalvetec.modularonboarding.credit.credit_employment_status.model.EmploymentStatusHolder
import io.uniflow.core.flow.data.UIState

data class CreditEmploymentStatusesState(
    val statuses: List<EmploymentStatusHolder>,
    @StringRes
    val title: Int,
    @StringRes
    val description: Int,
    val shouldShowQuestion: Boolean,
    val shouldShowNextButton: Boolean
) : UIState() {
    /**
     * Computed once when the state is built, so each copy gets a fresh value; true when at least
     * one holder is selected, false for an empty list.
     */
    val isContinueEnabled: Boolean = statuses.any { it.isSelected }
}
