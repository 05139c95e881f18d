/*
 * Builds the events for the add-funding-source method picker. Each event name starts with the
 * caller's prefix, so "home" gives "home_add_fc_methods".
 */
package com.zalvetec.analytics.events.addFundingSource

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent

/**
 * Add funding source Events.
 */
object AddFundingSourceEvents {

    fun screenView(prefix: String) = ScreenViewEvent(screenName = "${prefix}_add_fc_methods")

    /**
     * A new event is built on every call.
     */
    fun cameraScan(prefix: String) = ButtonClickEvent(buttonName = "${prefix}_add_fc_methods_scan_card")

    fun enterManually(prefix: String) = ButtonClickEvent(buttonName = "${prefix}_add_fc_methods_enter_manually")
}
