/*
 * Sends analytics to Snowplow by turning each Tracker call into a self-describing event whose
 * schema URI is built by getSchema. A single TrackerController is kept in a mutable field and
 * created at construction by createTracker, which reuses the process-wide default Snowplow tracker
 * when its namespace matches the app package and otherwise registers a new one. reset swaps that
 * field for a fresh tracker, and every later track call goes to whichever controller the field
 * holds at that moment. Both creation paths stamp the installation instance id from
 * ApplicationPreferences as the domain user id.
 */
package com.zalvetec.core.tracker.trackeradapter

import android.content.Context
import android.content.pm.PackageManager
import com.zalvetec.core.config.registry.CurveConfiguration
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.tracker.Tracker
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.LogLevel

class SnowPlowTracker(
    private val context: Context,
    private val isDebug: Boolean,
    private val applicationPreferences: ApplicationPreferences
) : Tracker, SnowPlowClientProvider {

    /**
     * Mutable instance that can be swap on runtime
     */
    private var tracker: TrackerController = createTracker(context)

    /**
     * Builds a 1-0-1 screen_view event with screen_name only, leaving feature_name out of the
     * payload.
     */
    private fun trackViewScreen(screenName: String) {
        val schema = getSchema(EventNames.SCREEN_VIEW, SCHEMA_VERSION_1_0_1)
        val eventParameters = mapOf(PropertyNames.SCREEN_NAME to screenName)
        val selfDescribingJson = SelfDescribingJson(schema, eventParameters)
        val screenView = SelfDescribing(selfDescribingJson)
        tracker.track(screenView)
    }

    private fun trackViewScreen(screenName: String, feature: String) {
        val schema = getSchema(EventNames.SCREEN_VIEW, SCHEMA_VERSION_1_0_1)
        val eventParameters = mapOf(PropertyNames.SCREEN_NAME to screenName, PropertyNames.FEATURE_NAME to feature)
        val selfDescribingJson = SelfDescribingJson(schema, eventParameters)
        val screenView = SelfDescribing(selfDescribingJson)
        tracker.track(screenView)
    }

    /**
     * Shared by both onClick overloads, with feature null for the overload that has none.
     */
    private fun trackOnClick(buttonName: String, feature: String?, properties: List<Pair<String, String>>?) {
        val schema = getSchema(EventNames.BUTTON_CLICK, SCHEMA_VERSION_1_0_1)

        // The map starts as button_name then feature_name; a property whose key is button_name or
        // feature_name replaces those values, and duplicate keys in the list keep the last pair.
        val eventParameters = mutableMapOf(PropertyNames.BUTTON_NAME to buttonName).apply {
            // A missing feature is sent as an empty string, so the key is always present in click
            // events.
            put(PropertyNames.FEATURE_NAME, feature ?: "")
            properties?.takeIf { it.isNotEmpty() }?.let {
                putAll(properties)
            }
        }
        val selfDescribingJson = SelfDescribingJson(schema, eventParameters)
        val screenView = SelfDescribing(selfDescribingJson)
        tracker.track(screenView)
    }

    /**
     * Toggle events use schema 1-0-0 and send the switch state as a Boolean under output.
     */
    private fun trackOnToggle(buttonName: String, output: Boolean) {
        val schema = getSchema(EventNames.TOGGLE_SWITCH, SCHEMA_VERSION_1_0_0)
        val eventParameters = mapOf(
            PropertyNames.NAME to buttonName,
            PropertyNames.OUTPUT to output
        )
        val selfDescribingJson = SelfDescribingJson(schema, eventParameters)
        val screenView = SelfDescribing(selfDescribingJson)
        tracker.track(screenView)
    }

    /**
     * Called from the field initializer and from reset, so it must be usable before the rest of
     * the object's methods run; it reads only context, isDebug and applicationPreferences.
     */
    private fun createTracker(context: Context): TrackerController {
        val tracker = Snowplow.defaultTracker

        val packageName = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA).packageName

        // The existing default is reused only when its namespace equals the package name, the
        // namespace this method gives any tracker it creates.
        return if (tracker != null && tracker.namespace == packageName) {
            tracker.subject.domainUserId = applicationPreferences.getInstallationInstanceId()

            tracker
        } else {
            // The tracker is registered as default so a later createTracker finds and reuses it.
            val newTracker = Snowplow.createTracker(
                context,
                packageName,
                getNetworkConfiguration(),
                getTrackerConfiguration()
            )
            Snowplow.setTrackerAsDefault(newTracker)

            newTracker.apply {
                // resume undoes any earlier pause from disableTracker on the new instance.
                resume()
                subject.domainUserId = applicationPreferences.getInstallationInstanceId()
            }
        }
    }

    /**
     * Joins the version string and build number with a plus sign, giving "4.58.1+45801004" as the
     * app id in TrackerConfiguration.
     */
    private fun getApplicationId(): String {
        val developerFriendlyVersion = "4.58.1"
        val buildNumber = 45801004
        return "$developerFriendlyVersion+$buildNumber"
    }

    /**
     * Reads the collector URI from the global CurveConfiguration each time a tracker is built, so
     * a tracker rebuilt by reset picks up the current value.
     */
    private fun getNetworkConfiguration(): NetworkConfiguration {
        return NetworkConfiguration(CurveConfiguration.config.get().tools.analytics.snowplowUri, HttpMethod.POST)
    }

    /**
     * For example, getSchema("screen_view", "1-0-1") gives
     * "iglu:com.britenix/screen_view/jsonschema/1-0-1".
     */
    private fun getSchema(eventName: String, eventVersion: String): String =
        "iglu:com.britenix/$eventName/jsonschema/$eventVersion"

    /**
     * Diagnostic autotracking and verbose logging are switched on only in debug builds; base64
     * encoding is turned off.
     */
    private fun getTrackerConfiguration() = TrackerConfiguration(getApplicationId())
        .base64encoding(false)
        .diagnosticAutotracking(isDebug)
        .logLevel(if (isDebug) LogLevel.VERBOSE else LogLevel.OFF)

    override fun onClick(clickProperty: String, properties: List<Pair<String, String>>?) {
        trackOnClick(clickProperty, null, properties)
    }

    override fun screenView(screenProperty: String) {
        trackViewScreen(screenProperty)
    }

    override fun onClick(clickProperty: String, feature: String, properties: List<Pair<String, String>>?) {
        trackOnClick(clickProperty, feature, properties)
    }

    override fun screenView(screenProperty: String, feature: String) {
        trackViewScreen(screenProperty, feature)
    }

    override fun customEvent(
        eventName: String,
        schemaVersion: String?,
        properties: List<Pair<String, Any?>>?
    ) {
        // A null schemaVersion means no schema URI can be built, so the event is dropped without
        // tracking anything.
        schemaVersion?.let {
            val schema = getSchema(eventName, schemaVersion)
            // toMap keeps the last value for repeated keys, and a null list becomes an empty
            // payload on the next line.
            val eventParameters = properties?.toMap()
            val selfDescribingJson = SelfDescribingJson(schema, eventParameters ?: emptyMap())
            val screenView = SelfDescribing(selfDescribingJson)
            tracker.track(screenView)
        }
    }

    /**
     * Pausing acts on the current controller only; a tracker created by reset is resumed, so it
     * records again.
     */
    override fun disableTracker() {
        tracker.pause()
    }

    override fun enableTracker() {
        tracker.resume()
    }

    override fun onToggle(toggleProperty: String, isChecked: Boolean) {
        trackOnToggle(toggleProperty, isChecked)
    }

    /**
     * Removing the current default first means the following createTracker call registers a fresh
     * tracker instead of returning the old one, assuming removal clears Snowplow's default.
     */
    override fun reset() {
        Snowplow.defaultTracker
            ?.let {
                Snowplow.removeTracker(it)
            }

        // Callers that kept the controller from getTrackerInstance before this line still hold the
        // old one.
        tracker = createTracker(context)
    }

    /**
     * Assigning null clears the user id on the current tracker's subject.
     */
    override fun setUserIdentity(userId: String?) {
        tracker.subject.userId = userId
    }

    /**
     * Snowplow's Tracker instance which is used to track events.
     */
    override fun getTrackerInstance(): TrackerController = tracker

    /**
     * Event names placed in the schema URI, e.g. BUTTON_CLICK gives
     * "iglu:com.britenix/mobile_tracking_button_tap/jsonschema/1-0-1".
     */
    object EventNames {
        const val SCREEN_VIEW = "screen_view"
        const val BUTTON_CLICK = "mobile_tracking_button_tap"
        const val TOGGLE_SWITCH = "switch_toggle_state"
        const val CAROUSEL_SCROLL = "carousel_scroll"
    }

    /**
     * Keys used inside event payloads.
     */
    object PropertyNames {
        const val SCREEN_NAME = "screen_name"
        const val NAME = "name"
        const val OUTPUT = "output"
        const val BUTTON_NAME = "button_name"
        const val FEATURES = "features"
        const val FEATURE_NAME = "feature_name"
    }

    /**
     * Schema version suffixes in the hyphenated form getSchema expects.
     */
    companion object {
        const val SCHEMA_VERSION_1_0_0 = "1-0-0"
        const val SCHEMA_VERSION_1_0_1 = "1-0-1"
    }
}
