package com.zalvetec.curvepay.data

import android.os.Bundle
import com.zalvetec.curvepay.data.listener.SDKInitialisationListener
import com.zalvetec.curvepay.data.usecase.WalletSecureEnrollmentInterface
import com.zalvetec.curvepay.data.util.WalletSecureEnrollment
import com.zalvetec.curvepay.model.AuthenticationType
import gatewaylistener.DeleteListener
import gatewaylistener.DigitiseListener
import gatewaylistener.SuccessListener
import provisioning.ActionPrompt
import provisioning.EntryMode
import servicelistener.EnrollmentListener
import servicelistener.PushListener

/**
 * The app's one door to the wallet SDK: initialisation, enrolment of the wallet and the device,
 * card enrolment and digitisation, push messages and card deletion.
 */
interface ThalesWrapper {
    fun isInitialised(): Boolean
    fun setSDKInitialisationStatus(isInitialised: Boolean)
    fun setTerms(termsAndConditions: ActionPrompt)
    suspend fun onSDKInitialised(listener: (Boolean) -> Unit)
    suspend fun performWalletEnrollment(walletEnrollmentListener: WalletSecureEnrollmentInterface)
    fun getWalletEnrollmentState(): WalletSecureEnrollment
    fun setAuthenticationType()
    suspend fun initSDK(sdkInitialisationListener: SDKInitialisationListener)
    suspend fun updatePushMessagingToken(token: String, platformName: String)
    fun checkDeviceEnrollment(activationCode: ByteArray, enrollingServiceListener: EnrollmentListener)
    suspend fun performCardEnrollment(payload: String, inputMethod: EntryMode, language: String, cardEligibilityListener: SuccessListener)
    suspend fun processPushMessage(contents: Bundle, listener: PushListener)
    suspend fun wipeAll()
    suspend fun digitiseCard(consentedForTerms: Boolean, jwt: String, listener: DigitiseListener)
    fun deleteCard(token: String, listener: DeleteListener)
    fun getCurrentAuthenticationType(): AuthenticationType
}
