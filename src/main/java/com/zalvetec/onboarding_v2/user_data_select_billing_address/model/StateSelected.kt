/*
 * Pairs a chosen country state with its list position.
 */
package com.zalvetec.onboarding_v2.user_data_select_billing_address.model

import com.zalvetec.onboarding_v2.common.model.CountryState

data class StateSelected(
    val listPosition: Int,
    val state: CountryState,
)
