/*
 * Outcomes of dismissing a banner: success, no connection, or a server-side failure.
 */
package com.zalvetec.launchpad.usecase.banners

internal sealed class DismissLaunchpadBannerResult {
    object Success : DismissLaunchpadBannerResult()

    object NoInternet : DismissLaunchpadBannerResult()
    object ServerError : DismissLaunchpadBannerResult()
}
