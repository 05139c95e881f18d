/*
 * Represents a screen view as an analytics event, sent only to SnowPlow by default, with the
 * screen name, an optional feature name and optional screen details as its properties.
 */
package com.zalvetec.analytics.domain.events

import com.zalvetec.analytics.domain.AnalyticsPlatform
import org.json.JSONObject

data class ScreenViewEvent(
   private val screenName: String,
   private val featureName: String? = null,
   private val screenDetails: Map<String, Any>? = null,
   override val supportedPlatforms: Set<AnalyticsPlatform> = setOf(AnalyticsPlatform.SnowPlow)
) : CurveEvent() {

   private fun screenDetails(): JSONObject? {
      return if (screenDetails != null) {
         JSONObject(screenDetails)
      } else {
         null
      }
   }

   override val eventName: CurveEventName = CurveEventName.SCREEN_VIEW

   /**
    * This getter runs on every read, so each access wraps the details in a new JSONObject; a
    * missing feature name or missing details stays in the map as a null value.
    */
   override val eventProperties: Map<CurveEventProperty, Any?>
      get() = mapOf(
         CurveEventProperty.SCREEN_NAME to screenName,
         CurveEventProperty.FEATURE_NAME to featureName,
         CurveEventProperty.SCREEN_DETAILS to screenDetails()
      )

}
