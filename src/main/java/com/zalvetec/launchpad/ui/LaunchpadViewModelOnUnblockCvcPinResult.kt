package com.zalvetec.launchpad.ui

import com.zalvetec.launchpad.R
import com.zalvetec.navigation.curvecard.unblockPinCvc.UnblockPinCvcActivityContract

/**
 * Unblocked reloads launchpad data. NoInternet only shows an error and reloads nothing.
 */
suspend fun LaunchpadViewModel.onUnblockCvcPinResult(results: UnblockPinCvcActivityContract.Result) {
    when (results) {
        is UnblockPinCvcActivityContract.Result.Unblocked -> downloadLaunchpadInformation()

        UnblockPinCvcActivityContract.Result.NoInternet -> sendEvent(
            LaunchpadEvent.ShowError(R.string.no_internet_body),
        )
    }
}
