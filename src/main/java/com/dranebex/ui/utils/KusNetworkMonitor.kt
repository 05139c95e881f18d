package com.dranebex.ui.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Whether the device is online, for the support screens' offline banner and their reconnect. */
class KusNetworkMonitor(context: Context) {

    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
    private val networkState = MutableLiveData(isConnected())
    private var wasDisconnected = false

    init {
        connectivityManager?.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) = networkState.postValue(true)
                override fun onLost(network: Network) = networkState.postValue(isConnected())
            },
        )
    }

    fun observeNetworkState(): LiveData<Boolean> = networkState

    /** True when [connected] follows a time offline: the screen fetches again. */
    fun shouldReconnect(connected: Boolean): Boolean {
        val reconnect = connected && wasDisconnected
        wasDisconnected = !connected
        return reconnect
    }

    @Suppress("DEPRECATION")
    private fun isConnected(): Boolean = connectivityManager?.activeNetworkInfo?.isConnected ?: false
}
