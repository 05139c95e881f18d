/*
 * Wraps a payment-wallet SDK behind the ThalesWrapper interface, turning SDK exceptions and status
 * enums into listener callbacks and app-level types. Gateway configuration, SDK start-up, secure
 * storage and device CVM go through injected collaborators, and card, enrollment and provisioning
 * work goes through ServicesWrapper. Two mutable fields are shared state: the initialised flag,
 * set only from outside, gates push token updates, and the stored terms gate digitisation, so
 * setTerms must run before digitiseCard. Device enrollment and token registration both obtain a
 * push token from MobileServicesUtil and prefix Huawei tokens the same way.
 */
package com.zalvetec.curvepay.data

import android.content.Context
import android.os.Bundle
import com.zalvetec.core.config.registry.CurveConfiguration
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.utils.MobileServicesUtil
import com.zalvetec.curvepay.data.listener.PushMessagingTokenUpdateListener
import com.zalvetec.curvepay.data.listener.SDKInitialisationListener
import com.zalvetec.curvepay.data.mapper.WalletSecureEnrollmentMapper
import com.zalvetec.curvepay.data.usecase.WalletSecureEnrollmentInterface
import com.zalvetec.curvepay.data.util.ServicesWrapper
import com.zalvetec.curvepay.model.AuthenticationType
import com.welrotec.mfs.mwsdk.exception.DeviceCVMException
import com.welrotec.mfs.mwsdk.exception.SDKInitializationException
import com.welrotec.mfs.mwsdk.mobilegateway.exception.MGConfigurationException
import com.welrotec.mfs.mwsdk.payment.VerificationMethod
import com.welrotec.mfs.mwsdk.provisioning.exception.WalletSecureEnrollmentException
import gatewaylistener.DeleteListener
import gatewaylistener.DigitiseListener
import gatewaylistener.SuccessListener
import cardtoken.decodeCardId
import cvm.DeviceCVMManager
import eligibility.BiometricStatus
import eligibility.KeyguardStatus
import servicelistener.EnrollmentListener
import servicelistener.PushListener
import gateway.ConfigurationState
import gateway.SecureConfig
import input.TapMode
import provisioning.ActionPrompt
import provisioning.CardPayload
import provisioning.EntryMode
import provisioning.ProvisioningRequest
import sdkcontrol.AuthState
import storage.SecureStorage
import wallet.ServiceConfig

/**
 * Implementation of [ThalesWrapper], an interface meant to interact with the Thales SDK.
 */
internal class ThalesWrapperImpl(
    private val applicationContext: Context,
    private val walletSecureEnrollmentMapper: WalletSecureEnrollmentMapper,
    private val sdkInitializer: AuthState,
    private val sdkDataController: SecureStorage,
    private val mobileGatewayManager: SecureConfig,
    private val deviceCVMManager: DeviceCVMManager,
    private val servicesWrapper: ServicesWrapper,
    private val mobileServicesUtil: MobileServicesUtil,
) : ThalesWrapper {

    /**
     * Read once at construction; only its language is used, when starting or continuing device
     * enrollment.
     */
    private val thalesConfig = CurveConfiguration.config.get().tools.thales

    /**
     * Only setSDKInitialisationStatus writes this; initSDK does not, so unless a caller sets it to
     * true, updatePushMessagingToken does nothing.
     */
    private var isThalesSDKInitialized = false

    /**
     * Null until setTerms is called; while null, digitiseCard returns without calling its
     * listener.
     */
    private var terms: ActionPrompt? = null

    override fun setSDKInitialisationStatus(isInitialised: Boolean) {
        this.isThalesSDKInitialized = isInitialised
    }

    override fun setTerms(termsAndConditions: ActionPrompt) {
        terms = termsAndConditions
    }

    /**
     * Reports true when the gateway was just configured or was already configured for
     * digitization, and false for any other state. Only MGConfigurationException is caught and
     * turned into false; any other exception propagates to the caller.
     */
    override suspend fun onSDKInitialised(listener: (Boolean) -> Unit) {
        try {
            when (mobileGatewayManager.getConfigurationState()) {
                ConfigurationState.NOT_CONFIGURED -> {
                    // Configuration must finish before success is reported. If it throws, the
                    // listener is told false.
                    mobileGatewayManager.configure(applicationContext)
                    listener.invoke(true)
                    LOG.i("$TAG: Configured MobileGateway")
                }

                ConfigurationState.MG_CARD_DIGITIZATION_CONFIGURED -> {
                    listener.invoke(true)
                    LOG.i("$TAG: mobileGatewayManager already configured for digitization")
                }

                else -> {
                    listener.invoke(false)
                    LOG.i("$TAG: MobileGateway in ${mobileGatewayManager.getConfigurationState().name} state")
                }
            }
        } catch (error: MGConfigurationException) {
            LOG.e("$TAG: Mobile Gateway initialisation error ${error.localizedMessage}")
            listener.invoke(false)
        }
    }

    /**
     * The try is the expression body. On failure, the error callback fires only when the exception
     * carries a source; with a null source the failure is only logged and the listener receives
     * neither callback.
     */
    override suspend fun performWalletEnrollment(walletEnrollmentListener: WalletSecureEnrollmentInterface) =
        try {
            servicesWrapper.walletEnrollmentService.startWalletSecureEnrollment()
            walletEnrollmentListener.onWalletEnrollmentComplete()
        } catch (exception: WalletSecureEnrollmentException) {
            exception.source?.let { errorSource ->
                walletEnrollmentListener.onWalletEnrollmentError(errorSource)
            }
            LOG.e("$TAG: Wallet enrollment failure: ${exception.detail}")
        }

    /**
     * The mapper converts the SDK's enrollment state into the app's model.
     */
    override fun getWalletEnrollmentState() =
        walletSecureEnrollmentMapper.map(servicesWrapper.walletEnrollmentService.state)

    /**
     * Biometrics takes precedence over keyguard, as decided by getCurrentAuthenticationType. For
     * UNSUPPORTED, deviceCVMManager is left uninitialised.
     */
    override fun setAuthenticationType() {
        when (getCurrentAuthenticationType()) {
            AuthenticationType.BIOMETRICS -> {
                deviceCVMManager.initialize(VerificationMethod.BIOMETRICS)
                LOG.i("$TAG: Biometrics set")
            }
            AuthenticationType.KEYGUARD -> {
                deviceCVMManager.initialize(VerificationMethod.DEVICE_KEYGUARD)
                LOG.i("$TAG: Keyguard set")
            }
            AuthenticationType.UNSUPPORTED -> {
                LOG.i("$TAG: Authentication Method not supported")
            }
        }
    }

    /**
     * Success is reported only after both initialisation and the payment-experience check finish.
     * Only SDKInitializationException is mapped to an error code; other exceptions propagate.
     */
    override suspend fun initSDK(sdkInitialisationListener: SDKInitialisationListener) =
        try {
            sdkInitializer.initialize(applicationContext)
            // Must follow a successful initialize, so a failed start-up leaves the payment
            // experience unchanged.
            checkPaymentExperienceStatus()
            sdkInitialisationListener.onInitialisationSuccess()
        } catch (error: SDKInitializationException) {
            sdkInitialisationListener.onInitialisationError(error.errorCode)
        }

    override suspend fun updatePushMessagingToken(
        token: String,
        platformName: String,
    ) {
        if (isThalesSDKInitialized) {
            // An empty token or an empty platform name triggers a fresh token lookup. For example,
            // token "" with platform "huawei" discards both and uses the values delivered to the
            // callback.
            if (token.isEmpty() || platformName.isEmpty()) {
                mobileServicesUtil.getNotificationToken(applicationContext) { newToken, platform ->
                    registerTokenWithThales(newToken, platform)
                }
            } else {
                registerTokenWithThales(token, platformName)
            }
        }
    }

    /**
     * The enrollment state is read inside the token callback, so it reflects the state when the
     * token arrives, not when this method was called. walletId is read beforehand.
     */
    override fun checkDeviceEnrollment(
        activationCode: ByteArray,
        enrollingServiceListener: EnrollmentListener,
    ) {
        val walletId = servicesWrapper.cardEnrollmentService.walletId
        mobileServicesUtil.getNotificationToken(applicationContext) { pushMessagingToken, platformName ->
            when (servicesWrapper.enrollingBusinessService.isEnrolled()) {
                ServiceConfig.ENROLLMENT_NEEDED -> {
                    // Sends the wallet id, the platform-adjusted push token and the configured
                    // language.
                    servicesWrapper.enrollingBusinessService.enroll(
                        walletId,
                        constructPushMessagingToken(platformName, pushMessagingToken),
                        thalesConfig.language,
                        enrollingServiceListener,
                    )
                }
                ServiceConfig.ENROLLMENT_IN_PROGRESS -> {
                    // Resumes enrollment without a push token.
                    servicesWrapper.enrollingBusinessService.continueEnrollment(
                        thalesConfig.language,
                        enrollingServiceListener,
                    )
                }
                ServiceConfig.ENROLLMENT_COMPLETE -> {
                    // When provisioningService is null, nothing is sent and the listener is never
                    // called.
                    servicesWrapper.provisioningService?.sendActivationCode(
                        enrollingServiceListener,
                    )
                }
            }
        }
    }

    override suspend fun performCardEnrollment(
        payload: String,
        inputMethod: EntryMode,
        language: String,
        cardEligibilityListener: SuccessListener,
    ) {
        // The payload string becomes bytes using Kotlin's default UTF-8 charset before being
        // wrapped.
        val provisioningRequest =
            ProvisioningRequest.Builder(
                inputMethod,
                language,
            ).build()
        val cardPayload =
            CardPayload.Builder(payload.toByteArray()).build()

        // The eligibility outcome arrives asynchronously through cardEligibilityListener.
        servicesWrapper.cardEnrollmentService
            .checkEligibility(
                provisioningRequest,
                cardPayload,
                cardEligibilityListener,
            )
    }

    override suspend fun processPushMessage(
        contents: Bundle,
        listener: PushListener,
    ) {
        // With no provisioning service, the message is dropped and the listener is not called.
        servicesWrapper.provisioningService?.processIncomingMessage(contents, listener)
    }

    override suspend fun wipeAll() {
        sdkDataController.wipeAll(applicationContext)
    }

    override suspend fun digitiseCard(
        consentedForTerms: Boolean,
        jwt: String,
        listener: DigitiseListener,
    ) {
        // Copied to a local so the null check smart-casts the mutable property.
        val terms = this.terms
        // All three conditions are required. If the terms are missing, consent is false or the JWT
        // is empty, the method returns silently and the listener gets no callback.
        if (terms != null && consentedForTerms && jwt.isNotEmpty()) {
            servicesWrapper.cardEnrollmentService
                .digitizeCard(terms.accept(), jwt.toByteArray(), listener)
        }
    }

    override fun deleteCard(token: String, listener: DeleteListener) {
        // The token is decoded into the SDK card id before deletion.
        val cardId = decodeCardId(token)
        servicesWrapper.cardLifeCycleManager.deleteCard(cardId, listener)
    }

    /**
     * Biometrics is checked first and keyguard second. A missing deviceEligibility, or a
     * DeviceCVMException from either status call, falls through to UNSUPPORTED. If biometricStatus
     * throws, keyguard is never checked.
     */
    override fun getCurrentAuthenticationType(): AuthenticationType {
        servicesWrapper.deviceEligibility?.let { walletFeatureInterface ->
            try {
                return if (walletFeatureInterface.biometricStatus() == BiometricStatus.SUPPORTED) {
                    AuthenticationType.BIOMETRICS
                } else if (walletFeatureInterface.keyguardStatus() == KeyguardStatus.SUPPORTED) {
                    AuthenticationType.KEYGUARD
                } else {
                    AuthenticationType.UNSUPPORTED
                }
            } catch (exception: DeviceCVMException) {
                LOG.i("$TAG: Authentication method error: ${exception.message}")
            }
        }
        return AuthenticationType.UNSUPPORTED
    }

    /**
     * True for every state except NOT_CONFIGURED, including states for which onSDKInitialised
     * reports false.
     */
    override fun isInitialised(): Boolean =
        (mobileGatewayManager.getConfigurationState() != ConfigurationState.NOT_CONFIGURED)

    private fun registerTokenWithThales(
        token: String,
        platformName: String,
    ) {
        try {
            // Tokens are only pushed once enrollment is complete. In any other state the call
            // returns without logging.
            if (servicesWrapper.enrollingBusinessService.isEnrolled() != ServiceConfig.ENROLLMENT_COMPLETE) {
                return
            }
            servicesWrapper.provisioningService?.updatePushToken(
                constructPushMessagingToken(platformName, token),
                PushMessagingTokenUpdateListener,
            )
        } catch (error: Exception) {
            LOG.e("$TAG: Exception while registering token: ${error.message}")
        }
    }

    // Huawei push tokens are sent with a platform prefix
    private fun constructPushMessagingToken(
        platformName: String,
        pushMessagingToken: String,
    ): String =
        if (platformName == PLATFORM_HUAWEI) {
            HUAWEI_PREFIX + pushMessagingToken
        } else {
            pushMessagingToken
        }

    private fun checkPaymentExperienceStatus() {
        // Only ONE_TAP_REQUIRES_SDK_INITIALIZED is promoted to ONE_TAP_ENABLED; all other modes
        // are left as they are.
        if (servicesWrapper.paymentExperience == TapMode.ONE_TAP_REQUIRES_SDK_INITIALIZED) {
            servicesWrapper.paymentExperience = TapMode.ONE_TAP_ENABLED
        }
    }

    private companion object {
        const val TAG = "Thales SDK"
        const val HUAWEI_PREFIX = "HMS:"
        const val PLATFORM_HUAWEI = "huawei"
    }
}
