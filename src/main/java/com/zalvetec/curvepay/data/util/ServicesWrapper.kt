/*
 * Gives the data layer one context-bound access point to tap-mode settings, the device eligibility
 * check, the device ID and the SDK's singleton services. Each property has a custom getter, so
 * every read calls SecureConfig, CacheLoaderHost, TapModeManager or EligibilityChecker again
 * instead of caching a result. Only the application context passed in is stored.
 */
package com.zalvetec.curvepay.data.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import business.AuthState
import business.EnrollingService
import business.Service
import card.Channel
import gateway.SecureConfig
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

    @Throws(UnsupportedEncodingException::class)
    internal fun checkSupportForPaymentExperience(paymentExperience: TapMode): Boolean {
        return TapModeManager.isPaymentExperienceSupported(applicationContext, paymentExperience)
    }

    internal val cardEnrollmentService: Session get() {
        return SecureConfig.INSTANCE.getCardEnrollmentService()
    }

    /**
     * Runs a fresh eligibility check on every read.
     */
    internal val deviceEligibility: EligibilityResult get() {
        return EligibilityChecker.checkEligibility(applicationContext)
    }

    internal val cardLifeCycleManager: Channel get() {
        return SecureConfig.INSTANCE.getCardLifeCycleManager()
    }

    internal val enrollingBusinessService: EnrollingService get() {
        return CacheLoaderHost.getEnrollingBusinessService()
    }

    /**
     * Reads and writes both go straight to TapModeManager, so this wrapper holds no copy of the
     * value.
     */
    internal var paymentExperience: TapMode get() {
        return TapModeManager.getPaymentExperience(applicationContext)
    } set(paymentExperience) {
        TapModeManager.setPaymentExperience(applicationContext, paymentExperience)
    }

    /**
     * Unlike the other services this one is nullable, so callers must handle a null result.
     */
    internal val provisioningService: AuthState? get() {
        return CacheLoaderHost.getProvisioningBusinessService()
    }

    internal val walletEnrollmentService: Service get() {
        return CacheLoaderHost.getWalletSecureEnrollmentBusinessService()
    }

    /**
     * Returns Settings.Secure.ANDROID_ID, which can be null; the hardware-identifier lint warning
     * is suppressed.
     */
    @SuppressLint("HardwareIds")
    internal fun getDeviceId() : String? {
        return Settings.Secure.getString(
                applicationContext.contentResolver,
                Settings.Secure.ANDROID_ID
        )
    }
}
