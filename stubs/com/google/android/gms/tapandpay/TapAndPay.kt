// Stand-in for Google Pay push provisioning (com.google.android.gms:play-services-tapandpay), which the
// registry does not serve. The Tap and Pay API is not available here: its tasks fail with ApiException
// API_NOT_CONNECTED, as on a device without it, and the calls that would open Google Pay do nothing.
package com.google.android.gms.tapandpay

import android.app.Activity
import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.TokenStatus
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object TapAndPay {
    const val CARD_NETWORK_MASTERCARD = 3
    const val TOKEN_PROVIDER_MASTERCARD = 3
    const val EXTRA_ISSUER_TOKEN_ID = "extra_issuer_token_id"

    interface DataChangedListener {
        fun onDataChanged()
    }

    @JvmStatic
    fun getClient(context: Context) = TapAndPayClient()
}

object TapAndPayStatusCodes {
    const val TAP_AND_PAY_NO_ACTIVE_WALLET = 15002
    const val TAP_AND_PAY_TOKEN_NOT_FOUND = 15003
}

class TapAndPayClient internal constructor() {
    val activeWalletId: Task<String> get() = unavailable()
    val environment: Task<String> get() = unavailable()

    fun getTokenStatus(tokenServiceProvider: Int, issuerTokenId: String): Task<TokenStatus> = unavailable()

    fun createWallet(activity: Activity?, requestCode: Int) {}
    fun pushTokenize(activity: Activity?, request: PushTokenizeRequest, requestCode: Int) {}
    fun requestSelectToken(activity: Activity, issuerTokenId: String, tokenServiceProvider: Int, requestCode: Int) {}

    /** Nothing ever changes, so listeners are never called. */
    fun registerDataChangedListener(listener: TapAndPay.DataChangedListener) {}
    fun removeDataChangedListener(listener: TapAndPay.DataChangedListener) {}

    private fun <T> unavailable(): Task<T> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.API_NOT_CONNECTED, "Tap and Pay is not available")))
}
