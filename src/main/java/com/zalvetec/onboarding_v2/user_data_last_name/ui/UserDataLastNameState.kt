/*
 * Screen state holding the typed last name and whether continue may be tapped.
 */
package com.zalvetec.onboarding_v2.user_data_last_name.ui

import io.uniflow.core.flow.data.UIState

internal data class UserDataLastNameState(
    val name: String,
    val isContinueEnabled: Boolean
) : UIState()
