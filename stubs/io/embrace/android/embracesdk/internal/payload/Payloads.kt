// Stand-in for the Embrace Android SDK (io.embrace:embrace-android-sdk), which the registry does not serve:
// nothing is recorded or sent.
package io.embrace.android.embracesdk.internal.payload

/** One log record. */
data class Log(val timeUnixNano: Long? = null, val severityText: String? = null, val body: String? = null)

data class LogPayload(val logs: List<Log>? = null)

/** The app and device that a payload comes from. */
data class EnvelopeResource(val appVersion: String? = null)
