/*
 * Asks the provisioning business service to replenish the card behind the given token, passing
 * shouldForce through, and reports the outcome through a boolean callback. Completion reports
 * true, while errors and unsupported push content report false. If no provisioning service is
 * returned, the ?. call skips the request and the callback is never invoked.
 */
package com.zalvetec.curvepay.data.usecase

import android.os.Bundle
import com.zalvetec.core.logs.LOG
import provider.CacheLoaderHost
import servicelistener.PushListener
import wallet.Credentials2
import wallet.WalletException

class ReplenishCardUseCase {

    operator fun invoke(token: String,
                        shouldForce: Boolean,
                        callback: (Boolean) -> Unit) {

        CacheLoaderHost.getProvisioningBusinessService()?.sendRequestForReplenishment(
                token,
                object : PushListener {

                    // Server messages are only logged and never resolve the callback.
                    override fun onServerMessage(code: String?, message: Credentials2?) {
                        LOG.i("Thales SDK replenish message: $code")
                    }

                    override fun onError(exception: WalletException?) {
                        LOG.i("Thales SDK replenish error: ${exception?.detail}")
                        callback(false)
                    }

                    override fun onComplete() {
                        LOG.i("Thales SDK replenishment complete")
                        callback(true)
                    }

                    override fun onUnsupportedPushContent(bundle: Bundle?) {
                        LOG.i("Thales SDK replenish unsupported content")
                        callback(false)
                    }
                }, shouldForce
        )
    }
}
