/*
 * Immutable UI state for the living-status screen: loading flag, option rows, optional title and
 * description resources.
 */
package com.zalvetec.modularonboarding.credit.credit_living_status.ui

import com.zalvetec.modularonboarding.credit.credit_living_status.model.CreditLivingStatusHolder

import io.uniflow.core.flow.data.UIState

data class CreditLivingStatusState(
    val isLoading: Boolean,
    val statuses: List<CreditLivingStatusHolder> = emptyList(),
    val title: Int? = null,
    val description: Int? = null
) : UIState() {
    /**
     * Computed at construction; an empty or unselected list disables continue.
     */
    val isContinueEnabled = statuses.any { it.isSelected }
}
