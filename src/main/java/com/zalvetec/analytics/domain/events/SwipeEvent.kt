/*
 * Reports a swipe gesture as an analytics event, sent only to SnowPlow by default, carrying the
 * swipe name and its state.
 */
package com.zalvetec.analytics.domain.events

import com.zalvetec.analytics.domain.AnalyticsPlatform

data class SwipeEvent(
   private val swipeName: String,
   private val state: SwipeState,
   override val supportedPlatforms: Set<AnalyticsPlatform> = setOf(AnalyticsPlatform.SnowPlow)
) : CurveEvent() {

   override val eventName: CurveEventName = CurveEventName.SWIPE

   override val eventProperties: Map<CurveEventProperty, Any>
      get() = mapOf(
         CurveEventProperty.NAME to swipeName,
         CurveEventProperty.OUTPUT to state.ordinal
      )

   /**
    * OUTPUT carries the ordinal, so STARTED is sent as 0 and SWIPED as 1; reordering these entries
    * changes the reported values.
    */
   enum class SwipeState {
      STARTED,
      SWIPED
   }

}
