/*
 * Holds the whole US manual-address screen as one immutable Uniflow state: the entered fields, the
 * chosen state and its list, per-field error texts, flags and disclaimer texts.
 */
package com.zalvetec.onboarding_v2.user_data_manual_address_usa.ui

import com.zalvetec.onboarding_data.user_data_manual_address.CountryState
import com.zalvetec.onboarding_v2.user_data_manual_address_usa.models.StateSelected
import io.uniflow.core.flow.data.UIState

/**
 * With every default, an instance is an empty, non-loading form with Continue disabled.
 */
data class UserDataManualAddressUsaState(
    val id: String? = null,
    val addressLine1: String = "",
    val addressLine2: String = "",
    val city: String = "",
    val state: StateSelected? = null,
    val statesList: List<CountryState> = emptyList(),
    val zipCode: String = "",
    val country: String = "",
    val errorAddressLine1: String? = null,
    val errorAddressLine2: String? = null,
    val errorCity: String? = null,
    val errorZipCode: String? = null,
    val isContinueEnabled: Boolean = false,
    val updateTextFields: Boolean = false,
    val isLoading: Boolean = false,
    val disclaimerLabel: String? = null,
    val disclaimerTitle: String? = null,
    val disclaimerBody: String? = null
) : UIState()
