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
