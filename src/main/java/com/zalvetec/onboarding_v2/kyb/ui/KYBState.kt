/*
 * Holds the KYB form's UI state, from company details and address to loading and text-field flags,
 * and derives whether Continue is enabled.
 */
package com.zalvetec.onboarding_v2.kyb.ui

import com.zalvetec.navigation.onboarding.Journey
import io.uniflow.core.flow.data.UIState

data class KYBState(
    val companyName: String,
    val registrationId: String,
    val industry: String,
    val address: KYBAddress?,
    val currency: String,
    val currencies: List<String>,
    val turnover: String,
    val monthlySpend: String,
    val taxNumber: String,
    val journey: Journey,
    val showLoading: Boolean,
    val updateTextFields: Boolean
) : UIState() {

    /**
     * Evaluated at construction, so each copy() recomputes it; a whitespace-only taxNumber or a
     * null address keeps it false, and registrationId is not checked.
     */
    val isContinueEnabled: Boolean = !companyName.isBlank() &&
            !currency.isBlank() &&
            !industry.isBlank() &&
            !turnover.isBlank() &&
            !taxNumber.isBlank() &&
            !monthlySpend.isBlank() &&
            address != null
}
