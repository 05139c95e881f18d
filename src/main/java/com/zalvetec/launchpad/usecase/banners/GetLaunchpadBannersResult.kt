/*
 * Outcomes of loading launchpad banners: mapped items on success, otherwise no internet or server
 * error.
 */
package com.zalvetec.launchpad.usecase.banners

import com.zalvetec.launchpad.model.LaunchpadItem

internal sealed class GetLaunchpadBannersResult {
    data class Success(val banners: List<LaunchpadItem>) : GetLaunchpadBannersResult()

    data object NoInternet : GetLaunchpadBannersResult()
    data object ServerError : GetLaunchpadBannersResult()
}
