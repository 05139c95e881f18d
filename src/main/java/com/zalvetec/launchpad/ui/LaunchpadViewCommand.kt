package com.zalvetec.launchpad.ui

import androidx.annotation.StringRes
import com.zalvetec.presenter.ViewEvent

/** One-off messages for the launchpad screen: the outcome of setting the card's PIN. */
sealed class LaunchpadViewCommand : ViewEvent() {
    data class ShowPinSetupSuccess(@StringRes val title: Int, @StringRes val message: Int) : LaunchpadViewCommand()
    data class ShowPinSetupFail(@StringRes val title: Int, @StringRes val message: Int) : LaunchpadViewCommand()
}
