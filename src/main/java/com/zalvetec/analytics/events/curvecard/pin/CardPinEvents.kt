/*
 * Holds the single screen-view event for the PIN screen, delegated to LazyEvents.
 */
package com.zalvetec.analytics.events.curvecard.pin

import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object CardPinEvents {

    val pinScreenView: ScreenViewEvent by LazyEvents.screenView("view_pin")
}
