package com.dranebex.core.utils.helpers

import android.content.Context

/**
 * What the SDK keeps on the device: the push token last received (new) and the one registered on
 * the realtime channel (current).
 */
internal class KusSharedPreferences(context: Context) {
    private val preferences = context.getSharedPreferences("kus_preferences", Context.MODE_PRIVATE)

    var newDeviceToken: String?
        @JvmName("newDeviceTokenValue") get() = preferences.getString(NEW_DEVICE_TOKEN, null)
        @JvmName("newDeviceTokenValue") set(value) = preferences.edit().putString(NEW_DEVICE_TOKEN, value).apply()

    fun getNewDeviceToken(): String? = newDeviceToken

    fun getCurrentDeviceToken(): String? = preferences.getString(CURRENT_DEVICE_TOKEN, null)

    fun setCurrentDeviceToken(token: String?) = preferences.edit().putString(CURRENT_DEVICE_TOKEN, token).apply()

    fun clear() = preferences.edit().clear().apply()

    private companion object {
        const val NEW_DEVICE_TOKEN = "new_device_token"
        const val CURRENT_DEVICE_TOKEN = "current_device_token"
    }
}
