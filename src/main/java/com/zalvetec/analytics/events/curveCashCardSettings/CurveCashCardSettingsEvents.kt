/*
 * Declares the single screen-view event for the cash card settings screen, delegated to
 * LazyEvents.
 */
package com.zalvetec.analytics.events.curveCashCardSettings

import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object CurveCashCardSettingsEvents {
  val curveCashCardSettings: ScreenViewEvent by LazyEvents.screenView("curve_cash_card_settings")
}
