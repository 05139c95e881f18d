/*
 * Declares button-tap and screen-view analytics events for the gbit feature, each delegated to
 * LazyEvents with the name analytics will report. Renaming a property leaves the reported name
 * unchanged.
 */
package com.zalvetec.analytics.events.gbit

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object GbitEvents {

    val gbitInvoke: ButtonClickEvent by LazyEvents.buttonTap(
        "gbit_invoke",
    )

    val gbitViewDetails: ButtonClickEvent by LazyEvents.buttonTap(
        "gbit_view_details",
    )

    val gbitSelectCard: ButtonClickEvent by LazyEvents.buttonTap(
        "gbit_select_card",
    )

    /**
     * Reported as successful_gbit_share_curve rather than gbit_share.
     */
    val gbitShare: ButtonClickEvent by LazyEvents.buttonTap(
        "successful_gbit_share_curve",
    )

    val gbitOptions: ScreenViewEvent by LazyEvents.screenView(
        "go_back_in_time_options",
    )

}
