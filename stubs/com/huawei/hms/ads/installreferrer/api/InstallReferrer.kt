// Stand-in for Huawei's AppGallery install referrer library (com.huawei.hms:ads-installreferrer), which the deep-link
// SDK calls and the registry does not serve. There is no AppGallery here: a connection always finishes with
// SERVICE_UNAVAILABLE, the way the library reports a missing store.
package com.huawei.hms.ads.installreferrer.api

import android.content.Context

interface InstallReferrerStateListener {
    fun onInstallReferrerSetupFinished(responseCode: Int)
    fun onInstallReferrerServiceDisconnected()
}

class ReferrerDetails(val installReferrer: String, val referrerClickTimestampSeconds: Long, val installBeginTimestampSeconds: Long)

class InstallReferrerClient private constructor() {
    fun startConnection(listener: InstallReferrerStateListener) {
        listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE)
    }

    fun endConnection() {}

    /** Only answers on a connected client, which there never is. */
    val installReferrer: ReferrerDetails
        get() = throw IllegalStateException("Service not connected. Please start a connection before using the service.")

    class Builder internal constructor(private val context: Context) {
        fun build() = InstallReferrerClient()
    }

    companion object {
        const val OK = 0
        const val SERVICE_UNAVAILABLE = 1
        const val FEATURE_NOT_SUPPORTED = 2

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}
