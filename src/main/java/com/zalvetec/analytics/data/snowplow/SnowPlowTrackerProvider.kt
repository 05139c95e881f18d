/*
 * Builds or reuses the Snowplow TrackerController that SnowPlowAnalyticsTracker sends through. The
 * configuration pieces are lazy and are evaluated only when a new tracker must be created. An
 * existing default tracker is reused when its namespace equals the app package name. Otherwise a
 * new tracker is created under that namespace, made the default and resumed. In both cases the
 * subject's domainUserId is set from configs.
 */
package com.zalvetec.analytics.data.snowplow

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import com.zalvetec.analytics.data.snowplow.config.SnowPlowConfigs
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.network.HttpMethod

class SnowPlowTrackerProvider(
    private val context: Context,
    private val configs: SnowPlowConfigs
) {

    private val trackerConfiguration by lazy {
        TrackerConfiguration(applicationId)
            .base64encoding(false)
            .diagnosticAutotracking(configs.logEnabled)
            .logLevel(configs.logLevel)
    }

    private val applicationId: String by lazy {
        // Joins version name and version code, e.g. versionName 4.2.1 with code 512 gives
        // "4.2.1+512"; the long version code is narrowed to Int.
        configs.packageInfo.run { "$versionName+${PackageInfoCompat.getLongVersionCode(this).toInt()}" }
    }

    private val networkConfiguration by lazy {
        NetworkConfiguration(configs.snowPlowUrl, HttpMethod.POST)
    }

    internal val snowPlowTracker: TrackerController by lazy { initSnowPlowTracker() }

    private fun initSnowPlowTracker(): TrackerController {
        var tracker = Snowplow.getDefaultTracker()
        // The namespace check prevents reuse of a default tracker registered for another package;
        // the reuse path does not call resume().
        if (tracker != null && tracker.namespace == configs.packageInfo.packageName) {
            with(tracker.subject) {
                domainUserId = configs.domainUserId
            }
            return tracker
        }

        tracker = Snowplow.createTracker(
            context, configs.packageInfo.packageName, networkConfiguration,
            trackerConfiguration
        )
        // Making this tracker the default lets later getDefaultTracker calls find it, including
        // the reuse branch above and SnowPlowAnalyticsTracker.reset.
        Snowplow.setTrackerAsDefault(tracker)

        with(tracker) {
            resume()
            subject.domainUserId = configs.domainUserId
        }

        return tracker
    }
}
