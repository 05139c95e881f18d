/*
 * Sends errors to Sentry, but only after initSentry has run. Before that, logError does nothing.
 * initSentry sets the DSN from the key and tags the scope with organization, SDK and device
 * details.
 */
package com.dranebex.core.utils.log

import android.os.Build
import io.sentry.Sentry

/**
 * Implementation of [KusRemoteLogger] interface
 */
internal object KusRemoteLog : KusRemoteLogger {

    private var sentryInitialized = false

    internal fun initSentry(key: String, orgName: String?) {
        Sentry.init {
            it.dsn = "https://$key@<SENTRY_ORG_ID>.ingest.sentry.io/<SENTRY_PROJECT_ID>"
        }

        Sentry.configureScope { scope ->
            scope.setTag("org_name", orgName ?: "")
            scope.setTag("sdk_version", "3.2.1")
            scope.setTag("android_version", Build.VERSION.SDK_INT.toString())
            scope.setTag("device_manufacturer", Build.MANUFACTURER)
            scope.setTag("device_model", Build.MODEL)
        }
        // The flag is set last, so errors are only reported once the scope tags are in place.
        this.sentryInitialized = true
    }

    override fun logError(tag: String, message: String, e: Exception?) {
        if (this.sentryInitialized) {
            Sentry.setTag("classname", tag)
            Sentry.setExtra("message", message)
            // When no exception is given, a bare Throwable is captured, so the tag and message
            // extra still reach Sentry.
            Sentry.captureException(e ?: Throwable())
        }
    }
}
