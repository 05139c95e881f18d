package app.tracking

import android.app.Application
import android.os.Build
import com.braze.Braze
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.defaultproperties.AddDefaultEventPropertiesUseCase
import com.zalvetec.analytics.events.DefaultPropertiesEvents
import com.zalvetec.analytics.events.applifecycle.AppLifecycleEvents
import com.zalvetec.analytics.events.funnels.FunnelEventData
import com.zalvetec.analytics.events.usersession.UserSessionEvents
import com.zalvetec.core.device.GetTrackingDeviceIdUseCase
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.PersistentAppPreferences
import com.zalvetec.core.utils.MobileServicesUtil
import com.zalvetec.domain.usecase.user.GetCurrentUser
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.data.User
import inappmessage.BrazeInAppMessagingSetup
import app.result2.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * AppAnalyticsTracker serves as the central coordinator for all analytics-related functionalities within the app.
 * It is primarily responsible for managing default properties across various analytics platforms such as
 * SnowPlow, Branch IO, and funnel tracking. This class streamlines the process of collecting and sending
 * application-wide metrics and user-specific data to analytics platforms.
 *
 * ## Responsibilities:
 * - Gather and add default event properties to analytics platforms.
 * - Track key user-related events such as app opens and session details.
 * - Generate metadata for app installations and user profiles for analytics tracking.
 *
 * ## Key Methods:
 * - [trackSnowPlowDefaults]: Adds SnowPlow default properties to the event tracker.
 * - [buildInstallationIdProperties]: Builds a map containing the app's installation ID.
 * - [resolveCarouselCountry]: Determines the current user's country for analytics carousel tracking.
 * - [buildUserProperties]: Constructs metadata for the user.
 * - [syncBrazeId]: Synchronizes the user's Braze ID.
 * - [trackBranchIoDefaults]: Adds default properties for Branch IO tracking.
 * - [trackFunnelDefaults]: Sets default properties for funnel tracking.
 * - [sendSnowPlowDefaults]: Sends SnowPlow default properties for analytics.
 * - [trackAppOpen]: Tracks an app open event, including details like the device ID, mobile service, and user onboarding status.
 *
 */
class AppAnalyticsTracker(
    private val application: Application,
    private val getTrackingDeviceId: GetTrackingDeviceIdUseCase,
    private val curveModel: UserSessionStore,
    private val mobileServicesUtil: MobileServicesUtil,
    private val addDefaultEventPropertiesUseCase: AddDefaultEventPropertiesUseCase,
    private val trackEvent: TrackCurveEventUseCase,
    private val getCurrentUser: GetCurrentUser,
    private val applicationPreferences: ApplicationPreferences,
    private val persistentPrefs: PersistentAppPreferences,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val coroutineScope: CoroutineScope = CoroutineScope(dispatcher),
) {

    /**
     * Merges the current-user, user and installation maps into one SnowPlow default property set,
     * registered once for later events.
     */
    private fun trackSnowPlowDefaults(
        currentUserProperties: Map<String, Any?>,
        userProperties: Map<String, Any?>,
        installationIdProperties: Map<String, Any>,
    ) {
        addDefaultEventPropertiesUseCase(
            DefaultPropertiesEvents.getSnowPlowDefaultProperties(
                currentUserProperties,
                userProperties,
                installationIdProperties,
            ),
        )
    }

    /**
     * The installation id comes from the mobile services helper, so its value depends on which
     * mobile services the device provides.
     */
    private fun buildInstallationIdProperties(): Map<String, Any> {
        return mapOf("app_installation_id" to mobileServicesUtil.getInstallationId(application))
    }

    /**
     * Precedence: a non-blank carousel selection wins, then the shipping address country, then the
     * home address country. With neither, the result is "" rather than null. Example: selection ""
     * and shipping country "FR" gives "FR".
     */
    private fun resolveCarouselCountry(user: User?): String {
        return applicationPreferences.carouselCountrySelection.takeIf {
            it.isNotBlank()
        } ?: user?.shippingAddress?.country ?: user?.homeAddress?.country ?: ""
    }

    @Suppress("DEPRECATION")
    private fun buildUserProperties(): Map<String, Any?> {
        // findUser may return null. Each field read from it has a fallback (provider "", verified
        // false), so the map is built even without a profile.
        val profile = curveModel.findUser(1)
        val tier = curveModel.getCurveTier().toString()
        val country = resolveCarouselCountry(profile)
        val isPhoneVerified = profile?.mobileVerified == true

        return mapOf(
            "user_provider" to (profile?.provider ?: ""),
            "user_country" to country,
            "subscription_tier" to tier,
            "is_phone_verified" to isPhoneVerified,
            "platform" to "Android",
            "app_version" to "4.58.1",
            "build_number" to "45801004",
            "device_type" to "${Build.MANUFACTURER} ${Build.MODEL} ${Build.DEVICE}",
            "os_version" to Build.VERSION.SDK_INT.toString(),
            "device_id" to getTrackingDeviceId(),
        )
    }

    /**
     * Sync Braze user identity if the user exists.
     */
    suspend fun syncBrazeId() {
        // Only a successful result changes the Braze user. Any other result leaves the current
        // identity as it is.
        val result = getCurrentUser(true)
        if (result is Result.Success) {
            BrazeInAppMessagingSetup.instance
                .changeBrazeUser(application, result.value.brazeId)
        }
    }

    /**
     * Sets branch io default properties
     */
    fun trackBranchIoDefaults() =
        coroutineScope.launch {
            // Runs on the injected scope, so this call returns before the properties are
            // registered.
            addDefaultEventPropertiesUseCase(
                DefaultPropertiesEvents.getBranchIODefaultProperties(
                    Braze.getInstance(application).deviceId,
                    mobileServicesUtil.mobileServicesType.name,
                    mobileServicesUtil.getAdvertisingId(application),
                ),
            )
        }

    /**
     * Sets the properties that will be added to all funnel event
     */
    fun trackFunnelDefaults() =
        coroutineScope.launch {
            // Both values are stored in shared static fields. They apply only to funnel events
            // built after this job finishes.
            FunnelEventData.randomPersistentCurveUuid = persistentPrefs.getRandomPersistentCurveUuid()
            FunnelEventData.universalAdId = mobileServicesUtil.getAdvertisingId(application)
        }

    /**
     * Adds default properties to all snow plow events
     */
    fun sendSnowPlowDefaults() {
        val userProperties = buildUserProperties()
        val installationProperties = buildInstallationIdProperties()
        // The current-user map is always empty here, so only user and installation properties feed
        // the defaults.
        trackSnowPlowDefaults(
            installationIdProperties = installationProperties,
            userProperties = userProperties,
            currentUserProperties = emptyMap(),
        )
    }


    /**
     * Tracks app open
     */
    fun trackAppOpen(manufacturer: String?) {
        val deviceId = getTrackingDeviceId()
        // A var because a KISS2 manufacturer overrides it below. The match ignores case and only
        // needs a substring.
        var mobileServicesName = mobileServicesUtil.mobileServicesType.name

        // The app open event is sent on every call, before the override and the onboarding check.
        trackEvent(AppLifecycleEvents.appOpenEvent)
        // KISS2 devices are reported with samsung mobile services
        if (manufacturer?.contains("KISS2", true) == true) {
            mobileServicesName = "samsung"
        }

        // The pre-login session event is sent only while onboarding is incomplete. It carries the
        // possibly overridden services name.
        if (!curveModel.isOnboardingComplete()) {
            val event = UserSessionEvents.preLoginSignupAppSession(deviceId, mobileServicesName)
            trackEvent(event)
        }
    }
}
