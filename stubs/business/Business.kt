// Stand-in for the wallet SDK's provisioning business services (device enrolment, provisioning
// push messages, replenishment and wallet secure enrolment), which talk to the token service, a
// server that isn't here.
package business

import android.os.Bundle
import card.TokenizedCardProvider
import com.welrotec.mfs.mwsdk.provisioning.exception.WalletSecureEnrollmentException
import securecode.CardSession
import securecode.SecureCodeInputer
import servicelistener.EnrollmentListener
import servicelistener.PushListener
import wallet.SecureEnrollmentState
import wallet.ServiceConfig

object EnrollingService {
    private var enrolment = ServiceConfig.ENROLLMENT_NEEDED

    fun isEnrolled(): ServiceConfig = enrolment

    fun enroll(walletId: String, pushToken: String, language: String, listener: EnrollmentListener) {
        enrolment = ServiceConfig.ENROLLMENT_IN_PROGRESS
        continueEnrollment(language, listener)
    }

    fun continueEnrollment(language: String, listener: EnrollmentListener) {
        listener.onStarted()
        listener.onCodeRequired(CardSession(SecureCodeInputer { code ->
            if (code.isNotEmpty()) {
                enrolment = ServiceConfig.ENROLLMENT_COMPLETE
                listener.onComplete()
            }
        }))
    }

    internal fun reset() {
        enrolment = ServiceConfig.ENROLLMENT_NEEDED
    }
}

object AuthState {
    var pushToken: String? = null
        private set

    fun sendActivationCode(listener: EnrollmentListener) {
        listener.onComplete()
    }

    fun processIncomingMessage(message: Bundle, listener: PushListener) {
        listener.onUnsupportedPushContent(message)
    }

    fun updatePushToken(token: String, listener: PushListener) {
        pushToken = token
        listener.onComplete()
    }

    fun sendRequestForReplenishment(cardId: String, listener: PushListener, force: Boolean) {
        val card = TokenizedCardProvider.cards.firstOrNull { it.cardId == cardId }
        if (card == null) {
            listener.onError(null)
            return
        }
        card.replenish()
        listener.onComplete()
    }
}

object Service {
    var state: SecureEnrollmentState = SecureEnrollmentState.WSE_REQUIRED
        private set

    @Throws(WalletSecureEnrollmentException::class)
    fun startWalletSecureEnrollment() {
        state = SecureEnrollmentState.WSE_COMPLETED
    }

    internal fun reset() {
        state = SecureEnrollmentState.WSE_REQUIRED
    }
}
