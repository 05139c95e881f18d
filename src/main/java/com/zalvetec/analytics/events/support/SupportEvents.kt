package com.zalvetec.analytics.events.support

import com.zalvetec.analytics.domain.events.ScreenViewEvent

/**
 * Analytics events for the support chat.
 */
object SupportEvents {
    /**
     * [dranebexScreenView] builds a screen view event for a screen of the
     * Dranebex chat.
     */
    fun dranebexScreenView(screenName: String) = ScreenViewEvent(
        "dranebex_$screenName",
    )
}
