/*
 * Digitises a card through the wrapper and records whether the SDK entered the yellow flow. The
 * flag is set when the SDK asks for activation or for an ID&V method selection. Completion, the
 * activation-code callback and errors reset it. An error therefore reports whether a yellow-flow
 * callback came before it.
 */
package com.zalvetec.curvepay.data.usecase

import com.zalvetec.core.logs.LOG
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.curvepay.data.ThalesWrapper
import gateway.MobileGatewayError
import gatewaylistener.DigitiseListener
import provisioning.ActivationCallback
import provisioning.IdvMethod

class DigitiseCardUseCase(
    private val thalesWrapper: ThalesWrapper,
    private val applicationPreferences: ApplicationPreferences
) : DigitiseListener {

    private lateinit var digitiseCardInterface: DigitiseCardInterface
    private var isYellowFlow = false

    suspend operator fun invoke(
        consentedForTerms: Boolean,
        jwt: String,
        digitiseCardInterface: DigitiseCardInterface
    ) {
        this.digitiseCardInterface = digitiseCardInterface
        thalesWrapper.digitiseCard(consentedForTerms, jwt, this)
    }

    override fun onComplete(cardId: String?) {
        isYellowFlow = false
        digitiseCardInterface.onDigitisationComplete()
    }

    override fun onCPSActivationCodeAcquired(digitalCardId: String?, code: ByteArray?) {
        isYellowFlow = false
        // The digital card id is saved to preferences before the code is forwarded. A null code
        // skips the green-flow callback, but the id is still saved.
        digitalCardId?.let { applicationPreferences.digitalCardId = it }
        code?.let { digitiseCardInterface.onGreenFlow(code) }
    }

    override fun onError(cardId: String?, mobileGatewayError: MobileGatewayError?) {
        // The flag is read before it is reset. A missing error message becomes an empty string.
        digitiseCardInterface.onDigitisationError(mobileGatewayError?.message ?: "", isYellowFlow)
        isYellowFlow = false
    }

    override fun onActivationRequired(callback: ActivationCallback?) {
        isYellowFlow = true
        LOG.i("Thales SDK Yellow Flow: Activation Required")
    }

    override fun onSelectIDVMethod(availableIDVMethods: IdvMethod?) {
        isYellowFlow = true
        LOG.i("Thales SDK Yellow Flow: Select ID method")
    }
}
