/*
 * Holds the typed name and whether Continue is enabled for it.
 */
package com.zalvetec.onboarding_v2.user_data_first_name.ui

import io.uniflow.core.flow.data.UIState

data class UserDataFirstNameState(
    val name: String,
    val isContinueEnabled: Boolean
) : UIState()
