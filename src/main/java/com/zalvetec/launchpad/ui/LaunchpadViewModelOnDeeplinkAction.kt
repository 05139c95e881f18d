package com.zalvetec.launchpad.ui

import com.zalvetec.launchpad.model.LaunchpadAction
import com.zalvetec.launchpad.model.LaunchpadItem
import com.zalvetec.presenter.ViewState

private suspend fun LaunchpadViewModel.onDeeplinkAction(
    action: LaunchpadAction,
    state: ViewState,
) {
    // Only the Loaded state acts; any other state drops the action. Buttons are searched only
    // while their state is Available.
    if (state is LaunchpadState.Loaded) {
        val buttonActionForBanner: LaunchpadItem? = state.bannersState.banners.firstOrNull { it.action == action }
        val buttonActionOrNull: LaunchpadItem? =
            (state.buttonsState as? LaunchpadState.Loaded.ButtonsState.Available)?.buttons?.firstOrNull { it.action == action }

        // A matching banner takes precedence over a matching button.
        (buttonActionForBanner ?: buttonActionOrNull)?.let { onOpenLaunchpadAction(it) }
    }
}
