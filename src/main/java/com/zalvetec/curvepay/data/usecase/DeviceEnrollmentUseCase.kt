/*
 * Checks device enrollment with an activation code and, when the SDK asks for it, feeds that code
 * byte by byte into the session's secure code inputer. Invoke keeps a copy of the code so that the
 * copy can be zeroed after use. The start, complete and error callbacks only log.
 */
package com.zalvetec.curvepay.data.usecase

import com.zalvetec.core.logs.LOG
import com.zalvetec.curvepay.data.ThalesWrapper
import securecode.CardSession
import servicelistener.EnrollmentListener
import wallet.WalletException

class DeviceEnrollmentUseCase(private val thalesWrapper: ThalesWrapper) : EnrollmentListener {

    private var activationCode: ByteArray = byteArrayOf()

    operator fun invoke(activationCode: ByteArray) {
        // The copy is taken before the wrapper call, so onCodeRequired reads this instance's bytes
        // rather than the caller's array.
        this.activationCode = activationCode.copyOf(activationCode.size)
        thalesWrapper.checkDeviceEnrollment(activationCode, this)
    }

    override fun onCodeRequired(codeVerifier: CardSession?) {
        LOG.i("Thales SDK Enrolling Service Listener on Code required")
        // A null session or inputer skips both input and finish, yet the stored copy is still
        // zeroed below.
        codeVerifier?.secureCodeInputer?.let { secureCodeInputer ->
            activationCode.forEach { secureCodeInputer.input(it) }
            secureCodeInputer.finish()
            LOG.i("Thales SDK Enrolling Service Listener on Code required complete")
        }
        // Clear the stored activation code
        activationCode.fill(0)
    }

    override fun onComplete() {
        LOG.i("Thales SDK Enrolling Service Listener complete")
    }

    override fun onError(provisioningServiceError: WalletException?) {
        LOG.e("Thales SDK Enrolling Service Listener Error: ${provisioningServiceError?.detail}")
    }

    override fun onStarted() {
        LOG.i("Thales SDK Enrolling Service Listener On started")
    }
}
