package com.zalvetec.launchpad.ui

import com.zalvetec.analytics.events.launchpad.LaunchpadAnalyticsEvents
import com.zalvetec.presenter.ViewState

/**
 * Ignored unless the state is Loaded and `to` is a valid banner index. An out-of-range index sends
 * nothing.
 */
suspend fun LaunchpadViewModel.onTrackBannerScroll(state: ViewState, to: Int) {
    if (state is LaunchpadState.Loaded) {
        state.bannersState.banners.getOrNull(to)?.let { banner ->
            if (state.currentScrolledBanner?.id != banner.id) {
                trackCurveEventUseCase(
                    LaunchpadAnalyticsEvents.launchpadBannerScroll(
                        // Nothing scrolled yet: the first banner is the one being left
                        from = state.currentScrolledBanner?.id
                            ?: state.bannersState.banners.firstOrNull()?.id.orEmpty(),
                        to = banner.id,
                    ),
                )
            }
        }
    }
}
