package com.zalvetec.curvepay.data

import com.zalvetec.curvepay.data.util.ContactlessPaymentExperience
import com.zalvetec.curvepay.model.AuthenticationType
import com.zalvetec.curvepay.model.BackgroundReprovisioningStatus
import com.zalvetec.curvepay.model.CurvePayState
import com.zalvetec.navigation.curve_pay.ContactlessPaymentState
import kotlinx.coroutines.flow.Flow
import service.PaymentServiceListener

/**
 * Phone payments as the screens see them: the SDK's state as a flow of [CurvePayState], the
 * enrolment steps, the payment listener the HCE service hands to the SDK, and background
 * reprovisioning.
 */
interface CurvePayManager {
    val backgroundReprovisioningStatus: BackgroundReprovisioningStatus
    val curvePayState: Flow<CurvePayState>
    val contactlessPaymentSate: ContactlessPaymentState?
    val paymentListener: PaymentServiceListener
    fun checkEnrollmentStatus(payload: String, jwt: String)
    fun digitiseCard(hasConsent: Boolean)
    fun getAuthenticationPayload()
    fun getCurrentAuthenticationType(): AuthenticationType
    fun getCurrentStatus()
    fun getFundingSourceDetails()
    fun getPaymentExperience(): ContactlessPaymentExperience
    fun init()
    fun isInitialised(): Boolean
    fun logout()
    fun onResetAuthenticationInProgress()
    fun processPushMessage(messagePayload: Map<String, String>)
    fun startBackgroundReprovisioning()
    fun updatePushMessagingToken(token: String, platformName: String)
}
