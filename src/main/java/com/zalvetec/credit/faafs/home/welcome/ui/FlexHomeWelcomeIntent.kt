/*
 * The user and lifecycle actions the fragment passes to the welcome view model's onAction.
 */
package com.zalvetec.credit.faafs.home.welcome.ui

sealed class FlexHomeWelcomeIntent {
    data object OnContinue: FlexHomeWelcomeIntent()
    data object TrackScreenView: FlexHomeWelcomeIntent()
}
