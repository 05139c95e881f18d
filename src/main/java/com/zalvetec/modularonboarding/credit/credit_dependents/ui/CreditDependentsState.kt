/*
 * Immutable UI state for entering dependent counts, deriving from its fields whether submission is
 * allowed.
 */
package com.zalvetec.modularonboarding.credit.credit_dependents.ui

import io.uniflow.core.flow.data.UIState

data class CreditDependentsState(
    val isLoading: Boolean = false,
    val numberOfDependents: Int? = null,
    val numberOfDependentsLivingWithYou: Int? = null,
) : UIState() {
    /**
     * Submit needs loading off and both counts set and non-negative: zero is accepted, while null
     * or -1 blocks it.
     */
    val isSubmitEnabled: Boolean
        get() = !isLoading
                && numberOfDependents != null && numberOfDependents >= 0
                && numberOfDependentsLivingWithYou != null && numberOfDependentsLivingWithYou >= 0
}
