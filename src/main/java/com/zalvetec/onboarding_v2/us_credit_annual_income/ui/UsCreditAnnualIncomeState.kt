/*
 * Immutable uniflow state for the income screen, which keeps the income as text beside a separate
 * validity flag.
 */
package com.zalvetec.onboarding_v2.us_credit_annual_income.ui

import io.uniflow.core.flow.data.UIState

data class UsCreditAnnualIncomeState(
    val isAnnualIncomeValid: Boolean,
    val annualIncome: String,
    val currency: String,
    val disclaimer: String,
    val isLoading: Boolean
) : UIState()
