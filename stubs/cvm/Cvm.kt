// Stand-in for the wallet SDK's device cardholder-verification manager (public API not in the
// repo).
package cvm

import com.welrotec.mfs.mwsdk.payment.VerificationMethod

object DeviceCVMManager {
    var method: VerificationMethod = VerificationMethod.NONE
        private set

    fun initialize(method: VerificationMethod) {
        this.method = method
    }
}

/** Told when the app has verified the cardholder itself (delegated authentication) or gave up. */
interface DelegatedAuthListener {
    fun onDelegatedAuthCancelled()

    fun onDelegatedAuthPerformed(timeThreshold: Long)
}

/** Listens to the device verification of a transaction. */
interface DeviceListener

/** A cardholder-verification request of a transaction. */
interface CvmRequest
