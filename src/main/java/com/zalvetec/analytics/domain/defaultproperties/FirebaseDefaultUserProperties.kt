/*
 * Builds the Firebase default user properties. It combines the account, verification and device
 * values passed in by the caller with fixed app version and build strings, the Android SDK level
 * and release name, a fixed platform label and the current mobile-services type. The map is
 * rebuilt on every read of eventProperties, so the Build values and the mobile-services type are
 * read at that moment rather than when the object is created. The supported platform set is
 * Firebase alone by default.
 */
package com.zalvetec.analytics.domain.defaultproperties

import android.os.Build
import com.zalvetec.analytics.domain.AnalyticsPlatform
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.analytics.domain.events.CurveEventName
import com.zalvetec.analytics.domain.events.CurveEventProperty
import com.zalvetec.core.utils.MobileServicesUtilProvider

/**
 * Firebase default properties related to user for all events
 */
class FirebaseDefaultUserProperties(
    private val country: String,
    private val tier: String,
    private val accountId: String,
    private val provider: String,
    private val emailVerified: Boolean,
    private val phoneVerified: Boolean,
    private val deviceId: String,
    private val userMarket: String? = null,
    override val supportedPlatforms:Set<AnalyticsPlatform> = setOf(AnalyticsPlatform.Firebase)
): CurveEvent() {
    override val eventName: CurveEventName
        get() = CurveEventName.DEFAULT_PROPERTIES

    /**
     * userMarket defaults to null and is still put in the map, so the USER_MARKET key is present
     * with a null value when no market is given.
     */
    override val eventProperties: Map<CurveEventProperty, Any?>
        get() = mapOf(
            CurveEventProperty.VERSION to "4.58.1",
            CurveEventProperty.BUILD_NUMBER to "45801004",
            CurveEventProperty.OS_VERSION to Build.VERSION.SDK_INT,
            CurveEventProperty.OS_VERSION_NAME to Build.VERSION.RELEASE,
            CurveEventProperty.PLATFORM to "Android",
            CurveEventProperty.TIER to tier,
            CurveEventProperty.COUNTRY to country,
            CurveEventProperty.ACCOUNT_ID to accountId,
            CurveEventProperty.PROVIDER to provider,
            CurveEventProperty.EMAIL_VERIFIED to emailVerified,
            CurveEventProperty.PHONE_VERIFIED to phoneVerified,
            CurveEventProperty.USER_MARKET to userMarket,
            CurveEventProperty.USER_MOBILE_SERVICES to MobileServicesUtilProvider.mobileServicesUtil.mobileServicesType.name,
            CurveEventProperty.DEVICE_ID to deviceId
        )
}
