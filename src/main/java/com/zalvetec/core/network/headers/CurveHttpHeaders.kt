/*
 * Builds the header map sent with backend requests. It holds fresh request and correlation ids,
 * JSON content types, several app and device identity strings, and the user's language tag. The
 * version in those strings comes from getVersionName, which uses a fixed value while the
 * OnboardingV20 flag is on. appNameAndVersion and curveUserAgent are computed once at construction
 * and keep the flag state of that moment, while getUserAgent reads the flag and build details
 * again on every getHeaders call.
 */
package com.zalvetec.core.network.headers

import android.os.Build
import com.zalvetec.core.config.dsl.ConfigurationType
import com.zalvetec.core.config.registry.CurveConfiguration
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.flags.OnboardingV20
import com.zalvetec.core.usecase.GetLocalAppLanguageUseCase
import java.util.UUID

/**
 * Version name sent instead of the real one while [OnboardingV20] is enabled.
 */
private const val HardcodedVersionForOnboardingV20 = "20.20.20"

class CurveHttpHeaders(
    private val preferredLanguage: GetLocalAppLanguageUseCase,
    private val isFeatureFlagEnabled: IsFeatureFlagEnabledUseCase,
) {

    private val appNameAndVersion = "Curve Android ${getVersionName()}"
    /**
     * With the flag off this reads "Android 4.58.1/45801004".
     */
    private val curveUserAgent = String.format("%s %s/%s", "Android", getVersionName(), 45801004)

    /**
     * The app version reported to the backend, without any "-SNAPSHOT" suffix.
     */
    private fun getVersionName() = if (isFeatureFlagEnabled(OnboardingV20)) {
        HardcodedVersionForOnboardingV20
    } else {
        "4.58.1".replace("-SNAPSHOT", "")
    }

    private fun getUserAgent(): String {
        val deviceManufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val osVersion = "Android ${Build.VERSION.RELEASE}"
        // The when covers every ConfigurationType, so adding a type requires a label here; FEAT1
        // is reported as QA.
        val environment = when (CurveConfiguration.config.environment) {
            ConfigurationType.FEAT1 -> "QA"
            ConfigurationType.PROD -> "Prod"
            ConfigurationType.DEV -> "Dev"
        }
        val appVersion = "${getVersionName()}/45801004"

        // Fields are joined by semicolons with one after the last, for example
        // "...;Prod;4.58.1/45801004;".
        return "Android;$deviceManufacturer;$model;v1;$osVersion;Curve App;$environment;$appVersion;"
    }

    fun getHeaders(): Map<String, String> {
        // Both ids are new random UUIDs on every call, and the correlation id gets an "android-"
        // prefix. A missing language tag sends an empty Accept-Language value.
        return mapOf(
            "crv-request-id" to UUID.randomUUID().toString(),
            "crv-correlation-id" to "android-${UUID.randomUUID()}",
            "Accept" to "application/json",
            "Content-Type" to "application/json; charset=utf-8",
            "Curve-UserAgent" to getUserAgent(),
            "Curve-AppAndVersion" to appNameAndVersion,
            "crv-user-agent" to curveUserAgent,
            "Accept-Language" to preferredLanguage.languageTag.orEmpty()
        )
    }
}
