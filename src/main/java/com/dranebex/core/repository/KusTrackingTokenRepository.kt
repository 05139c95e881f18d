package com.dranebex.core.repository

import android.content.Context
import com.dranebex.core.models.KusTrackingToken
import com.squareup.moshi.Moshi

/**
 * The customer's tracking token (sent on every customer call) and customer id, kept on the device.
 */
internal class KusTrackingTokenRepository(context: Context, moshi: Moshi) {
    private val preferences = context.getSharedPreferences("kus_tracking_token", Context.MODE_PRIVATE)
    private val adapter = moshi.adapter(KusTrackingToken::class.java)

    var customerId: String?
        @JvmName("customerIdValue") get() = preferences.getString(CUSTOMER_ID, null) ?: getToken()?.customerId
        @JvmName("customerIdValue") set(value) = preferences.edit().putString(CUSTOMER_ID, value).apply()

    fun getToken(): KusTrackingToken? =
        preferences.getString(TOKEN, null)?.let { runCatching { adapter.fromJson(it) }.getOrNull() }

    fun getCustomerId(): String? = customerId

    fun saveTrackingToken(token: KusTrackingToken) {
        preferences.edit().putString(TOKEN, adapter.toJson(token.copy(rawJson = null)))
            .putString(CUSTOMER_ID, token.customerId).apply()
    }

    fun clear() = preferences.edit().clear().apply()

    private companion object {
        const val TOKEN = "tracking_token"
        const val CUSTOMER_ID = "customer_id"
    }
}
