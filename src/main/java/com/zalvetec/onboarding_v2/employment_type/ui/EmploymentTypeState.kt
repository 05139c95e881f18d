/*
 * Immutable UI state for the employment type screen: one selection flag per employment option,
 * plus flags for enabling Continue, the commercial card warning and loading.
 */
package com.zalvetec.onboarding_v2.employment_type.ui

import io.uniflow.core.flow.data.UIState

data class EmploymentTypeState(
    val isEntrepreneurSelected: Boolean,
    val isDirectorSelected: Boolean,
    val isFreelancerSelected: Boolean,
    val isContractorSelected: Boolean,
    val isEmployeeSelected: Boolean,
    val isOtherSelected: Boolean,
    val isContinueEnabled: Boolean,
    val showCommercialCardWarning: Boolean,
    val showLoading: Boolean
) : UIState()
