// Stand-in for the Snowplow Android tracker 2.x+ (com.snowplowanalytics:snowplow-android-tracker), which the
// registry does not serve: trackers are kept by namespace, events are accepted and sent nowhere.
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.tracker.LogLevel

class NetworkConfiguration(val endpoint: String, val method: HttpMethod = HttpMethod.POST)

class TrackerConfiguration(val appId: String) {
    var base64encoding = true
    var diagnosticAutotracking = false
    var logLevel = LogLevel.OFF

    fun base64encoding(base64encoding: Boolean) = apply { this.base64encoding = base64encoding }
    fun diagnosticAutotracking(diagnosticAutotracking: Boolean) = apply { this.diagnosticAutotracking = diagnosticAutotracking }
    fun logLevel(logLevel: LogLevel) = apply { this.logLevel = logLevel }
}
