// Stand-in for the Samsung Pay SDK (com.samsung.android.sdk.samsungpay.v2), which the registry does not
// serve. There is no Samsung Pay here: every call answers the way the SDK does on a device without it
// (status SPAY_NOT_SUPPORTED, reason ERROR_DEVICE_NOT_SAMSUNG in the "errorReason" extra).
package com.samsung.android.sdk.samsungpay.v2

import android.content.Context
import android.os.Bundle

class PartnerInfo(val serviceId: String, val data: Bundle?)

interface StatusListener {
    fun onSuccess(status: Int, bundle: Bundle?)
    fun onFail(errorCode: Int, bundle: Bundle?)
}

class SamsungPay(context: Context, partnerInfo: PartnerInfo) {
    fun getSamsungPayStatus(listener: StatusListener) {
        listener.onSuccess(SPAY_NOT_SUPPORTED, notSupported())
    }

    /** There is no Samsung Pay app to open. */
    fun activateSamsungPay() {}

    /** There is no Samsung Pay app to update. */
    fun goToUpdatePage() {}

    companion object {
        const val SPAY_NOT_SUPPORTED = 0
        const val EXTRA_ERROR_REASON = "errorReason"
        const val ERROR_DEVICE_NOT_SAMSUNG = -350

        internal fun notSupported() = Bundle().apply { putInt(EXTRA_ERROR_REASON, ERROR_DEVICE_NOT_SAMSUNG) }
    }
}
