/*
 * Singleton listener for push-messaging token updates. Every callback only writes an info log line
 * prefixed with TAG, and nothing is returned, stored or forwarded.
 */
package com.zalvetec.curvepay.data.listener

import android.os.Bundle
import com.zalvetec.core.logs.LOG
import servicelistener.PushListener
import wallet.Credentials2
import wallet.WalletException

object PushMessagingTokenUpdateListener : PushListener {
    const val TAG = "Thales SDK"

    override fun onComplete() {
        LOG.i("$TAG: Push messaging token updated")
    }

    override fun onError(exception: WalletException?) {
        LOG.i("$TAG: Push messaging token update error: ${exception?.detail}")

    }

    /**
     * Neither the message string nor the credentials appear in the log line.
     */
    override fun onServerMessage(s: String?, credentials2: Credentials2?) {
        // The client secret is not written to the log
        LOG.i("$TAG: Push messaging token update message received")

    }

    /**
     * The bundle is neither inspected nor logged.
     */
    override fun onUnsupportedPushContent(bundle: Bundle?) {
        LOG.i("$TAG: Push messaging update failed, unsupported content")
    }
}
