/*
 * Defines the state of the paused-account screen, a sealed ViewState whose Loaded case carries
 * everything that screen renders.
 */
package com.zalvetec.credit.faafs.accountstatusdetails.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalvetec.credit.ibl.swipeineligble.model.FlexSwipeIneligibleScreenConfiguration
import com.zalvetec.presenter.ViewState

internal sealed class FaafsAccountPausedState : ViewState() {
    /**
     * Icon, title, message and button are Android resource ids, and each expandable item carries
     * its own expanded flag.
     */
    internal data class Loaded(
        @DrawableRes val icon: Int,
        @StringRes val title: Int,
        @StringRes val message: Int,
        val expandableItems: List<FlexSwipeIneligibleScreenConfiguration.ExpandableItem>,
        @StringRes val secondaryButton: Int,
    ) : FaafsAccountPausedState()
}
