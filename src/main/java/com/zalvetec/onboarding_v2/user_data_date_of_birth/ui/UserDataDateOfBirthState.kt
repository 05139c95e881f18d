/*
 * Holds the typed date text and whether continuing is allowed.
 */
package com.zalvetec.onboarding_v2.user_data_date_of_birth.ui

import io.uniflow.core.flow.data.UIState

data class UserDataDateOfBirthState(
    val date: String,
    val isContinueEnabled: Boolean
): UIState()
