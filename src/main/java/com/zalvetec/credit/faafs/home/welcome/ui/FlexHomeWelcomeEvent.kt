/*
 * One-off events the welcome presenter sends to its fragment for handling.
 */
package com.zalvetec.credit.faafs.home.welcome.ui

import com.zalvetec.presenter.ViewEvent

sealed class FlexHomeWelcomeEvent : ViewEvent() {
    data object NavigateToFlexHome : FlexHomeWelcomeEvent()
}
