/*
 * Describes a user session as an analytics event whose properties are the name, device id,
 * platform, manufacturer and download origin, all passed as strings and sent only to SnowPlow by
 * default.
 */
package com.zalvetec.analytics.domain.events

import com.zalvetec.analytics.domain.AnalyticsPlatform

data class UserSessionEvent(
   private val name: String,
   private val deviceId: String,
   private val platform: String,
   private val manufacturer: String,
   private val downloadOrigin: String,
   override val supportedPlatforms: Set<AnalyticsPlatform> = setOf(AnalyticsPlatform.SnowPlow)
) : CurveEvent() {

   override val eventName: CurveEventName = CurveEventName.USER_SESSION

   /**
    * All five values are non-null and immutable, so each read rebuilds an equal map.
    */
   override val eventProperties: Map<CurveEventProperty, Any>
      get() = mapOf(
         CurveEventProperty.NAME to name,
         CurveEventProperty.DEVICE_ID to deviceId,
         CurveEventProperty.PLATFORM to platform,
         CurveEventProperty.MANUFACTURER to manufacturer,
         CurveEventProperty.DOWNLOAD_ORIGIN to downloadOrigin
      )

}
