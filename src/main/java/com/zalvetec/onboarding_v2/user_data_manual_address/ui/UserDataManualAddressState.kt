/*
 * Holds the immutable state of a manual address entry screen, published through Uniflow as a
 * UIState: the field values, nullable error text for most fields, and flags for loading and
 * enabling controls.
 */
package com.zalvetec.onboarding_v2.user_data_manual_address.ui

import io.uniflow.core.flow.data.UIState

/**
 * Changes are made through the data class copy(). Only title and ctaText have no defaults, so
 * every construction must pass them; every other field starts as an empty string, false or null.
 */
data class UserDataManualAddressState(
    val id: String? = null,
    val houseNumber: String = "",
    val showHouseNumber: Boolean = false,
    val addressLine1: String = "",
    val addressLine2: String = "",
    val city: String = "",
    val countryCode: String = "",
    val postcode: String = "",
    val errorHouseNumber: String? = null,
    val errorAddressLine1: String? = null,
    val errorAddressLine2: String? = null,
    val errorCity: String? = null,
    val errorPostcode: String? = null,
    val isContinueEnabled: Boolean = false,
    val updateTextFields: Boolean = false,
    val isLoading: Boolean = false,
    val canUpdateCountry: Boolean = false,
    val title: Int,
    val subtitle: Int? = null,
    val ctaText: Int,
) : UIState()
