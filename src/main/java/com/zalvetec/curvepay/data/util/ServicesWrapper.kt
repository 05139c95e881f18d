package com.zalvetec.curvepay.data.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import business.AuthState
import business.EnrollingService
import business.Service
import card.Channel
import card.SecureConfig
import card.Session
import eligibility.EligibilityChecker
import eligibility.EligibilityResult
import input.TapMode
import input.TapModeManager
import java.io.UnsupportedEncodingException
import provider.CacheLoaderHost

/**
 * Wrapper for nfc and thales services
 *
 */

class ServicesWrapper(
    private val applicationContext: Context
) {

    /**
     * The annotation only declares the exception for Java callers. Kotlin callers are not forced
     * to handle it.
     */
    @Throws(UnsupportedEncodingException::class)
    internal fun checkSupportForPaymentExperience(paymentExperience: TapMode): Boolean {
        return TapModeManager.isPaymentExperienceSupported(applicationContext, paymentExperience)
    }

    /**
     * SecureConfig.INSTANCE is shared, so every caller gets the service from the same instance.
     */
    internal fun getCardEnrollmentService(): Session {
        return SecureConfig.INSTANCE.getCardEnrollmentService()
    }

    internal fun getDeviceEligibility(): EligibilityResult {
        return EligibilityChecker.checkEligibility(applicationContext)
    }

    internal fun getCardLifeCycleManager(): Channel {
        return SecureConfig.INSTANCE.getCardLifeCycleManager()
    }

    internal fun getEnrollingBusinessService(): EnrollingService {
        return CacheLoaderHost.getEnrollingBusinessService()
    }

    internal fun getPaymentExperience(): TapMode {
        return TapModeManager.getPaymentExperience(applicationContext)
    }

    /**
     * This is the only getter here that can return null. Callers must handle a missing
     * provisioning service.
     */
    internal fun getProvisioningService(): AuthState? {
        return CacheLoaderHost.getProvisioningBusinessService()
    }

    internal fun getWalletEnrollmentService(): Service {
        return CacheLoaderHost.getWalletSecureEnrollmentBusinessService()
    }

    internal fun setPaymentExperience(paymentExperience: TapMode) {
        TapModeManager.setPaymentExperience(applicationContext, paymentExperience)
    }

    /**
     * ANDROID_ID may be null, and from Android 8 it differs per app signing key and user, so it is
     * not a hardware-wide identifier.
     */
    @SuppressLint("HardwareIds")
    internal fun getDeviceId() : String? {
        return Settings.Secure.getString(
                applicationContext.contentResolver,
                Settings.Secure.ANDROID_ID
        )
    }
}
