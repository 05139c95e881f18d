// Stand-in for the Galaxy Store install referrer library (com.sec.android.app.samsungapps.installreferrer),
// which the registry does not serve. There is no Galaxy Store here: a connection always finishes with
// SERVICE_UNAVAILABLE, the way the library reports a missing store.
package com.sec.android.app.samsungapps.installreferrer.api

import android.content.Context

interface InstallReferrerStateListener {
    fun onInstallReferrerSetupFinished(responseCode: Int)
    fun onInstallReferrerServiceDisconnected()
}

class ReferrerDetails(val installReferrer: String)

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

    /** The response codes, which the deep-link SDK reads by reflection (OK) to tell a finished connection. */
    object InstallReferrerResponse {
        const val OK = 0
    }

    companion object {
        const val OK = 0
        const val SERVICE_UNAVAILABLE = 1
        const val FEATURE_NOT_SUPPORTED = 2

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}
