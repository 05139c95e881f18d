/*
 * Outcome of loading launchpad buttons: the mapped button list, a server error, or no internet
 * connection.
 */
package com.zalvetec.launchpad.usecase.buttons

import com.zalvetec.launchpad.model.LaunchpadItem

sealed class GetLaunchpadButtonsResult {
    data class Success(val buttons: List<LaunchpadItem>) : GetLaunchpadButtonsResult()
    data object ServerError : GetLaunchpadButtonsResult()
    data object NoInternet : GetLaunchpadButtonsResult()
}
