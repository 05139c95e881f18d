/*
 * User actions that the fragment hands to onAction, which maps each one to an event.
 */
package com.zalvetec.credit.faafs.home.inactive.ui.settings

sealed class FlexHomeInactiveSettingsIntent {
    data object OnBack : FlexHomeInactiveSettingsIntent()

    data object OnTermsAndConditions : FlexHomeInactiveSettingsIntent()
}
