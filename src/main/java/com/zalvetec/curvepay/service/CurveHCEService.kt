package com.zalvetec.curvepay.service

import android.os.Bundle
import com.zalvetec.curvepay.data.CurvePayManager
import com.welrotec.mfs.mwsdk.payment.ApduCommandHandler
import com.welrotec.mfs.mwsdk.payment.PaymentListener
import org.koin.android.ext.android.inject

/**
 * Host Card Emulation service: hands incoming APDU commands to the MW SDK
 * and supplies the payment listener from [CurvePayManager].
 */
class CurveHCEService : ApduCommandHandler() {

    private val curvePayManager: CurvePayManager by inject()

    override fun processCommandApdu(commandApdu: ByteArray?, extras: Bundle?): ByteArray? =
        super.processCommandApdu(commandApdu, extras)

    /**
     * The listener comes from the injected CurvePayManager, which Koin resolves lazily on first
     * access rather than at construction.
     */
    override fun setupListener(): PaymentListener = curvePayManager.paymentListener

    override fun setupPluginRegistration() {
    }

    // No card activation step is used.
    override fun setupCardActivation(): Boolean = false
}
