/*
 * Immutable home-address screen state, published as a uniflow UIState.
 */
package com.zalvetec.onboarding_v2.user_data_home_address.ui

import io.uniflow.core.flow.data.UIState

/**
 * The manual-entry button shows unless false is passed.
 */
data class HomeAddressState(
    val postcode: String,
    val isContinueEnabled: Boolean,
    val isLoading: Boolean,
    val title: Int,
    val subtitle: Int,
    val shouldShowEnterAddressManuallyButton: Boolean = true
) : UIState()
