/*
 * Supplies Snowplow tracker settings from the app context, the app configuration and stored
 * preferences; each value is computed on first read through a lazy delegate and then cached.
 */
package com.zalvetec.analytics.data.snowplow.config

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.zalvetec.core.config.AppConfigurations
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.snowplowanalytics.snowplow.tracker.LogLevel

class SnowPlowConfigs(
    context: Context,
    configs: AppConfigurations,
    applicationPreferences: ApplicationPreferences
) {

    companion object {
        /**
         * Fixed at false, so isDebug returns false, logLevel resolves to LogLevel.OFF and
         * logEnabled to false.
         */
        private val debugBuild = false

        fun isDebug(): Boolean {
            return debugBuild
        }
    }


    private val packageInfoLazy by lazy { context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA) }
    val packageInfo: PackageInfo get() = packageInfoLazy

    private val snowPlowUrlLazy by lazy { configs.configs.tools.analytics.snowplowUri }
    val snowPlowUrl get() = snowPlowUrlLazy

    private val logLevelLazy by lazy { if (debugBuild) LogLevel.VERBOSE else LogLevel.OFF }
    val logLevel get() = logLevelLazy

    private val logEnabledLazy by lazy { debugBuild }
    val logEnabled get() = logEnabledLazy

    /**
     * Read once per instance, so a later change to the stored installation instance id is not seen
     * here.
     */
    private val domainUserIdLazy by lazy { applicationPreferences.getInstallationInstanceId() }
    val domainUserId get() = domainUserIdLazy

}
