/*
 * Records a toggle switch as an analytics event, sent only to SnowPlow by default, with the
 * toggle's name and its resulting on or off value.
 */
package com.zalvetec.analytics.domain.events

import com.zalvetec.analytics.domain.AnalyticsPlatform

data class ToggleSwitchEvent(
   private val toggleName: String,
   private val output: Boolean,
   override val supportedPlatforms: Set<AnalyticsPlatform> = setOf(AnalyticsPlatform.SnowPlow)
) : CurveEvent() {

   override val eventName: CurveEventName = CurveEventName.TOGGLE_SWITCH

   /**
    * OUTPUT holds the raw Boolean here, while SwipeEvent sends an Int ordinal under the same key.
    */
   override val eventProperties: Map<CurveEventProperty, Any>
      get() = mapOf(
         CurveEventProperty.NAME to toggleName,
         CurveEventProperty.OUTPUT to output
      )

}
