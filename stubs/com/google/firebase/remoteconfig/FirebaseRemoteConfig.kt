// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which the registry does not
// serve. A fetch asks the Remote Config server that the setting firebase.remoteConfig.server names (the stand-in
// backend sets it) for the project's template (its "entries"); activating makes those the remote values. Without
// that setting fetches fail with FirebaseRemoteConfigException. Other values come from the defaults set from an
// XML resource (<defaultsMap><entry><key/><value/></entry>), or are the static value ("", false, 0) when there
// is no default. No config updates arrive.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseOptions
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

open class FirebaseRemoteConfigException(message: String) : FirebaseException(message)

interface ConfigUpdate {
    val updatedKeys: Set<String>
}

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)
    fun onError(error: FirebaseRemoteConfigException)
}

fun interface ConfigUpdateListenerRegistration {
    fun remove()
}

class FirebaseRemoteConfigSettings private constructor(
    val minimumFetchIntervalInSeconds: Long,
    val fetchTimeoutInSeconds: Long,
) {
    class Builder {
        private var minimumFetchIntervalInSeconds = 43200L
        private var fetchTimeoutInSeconds = 60L

        fun setMinimumFetchIntervalInSeconds(duration: Long) = apply { minimumFetchIntervalInSeconds = duration }
        fun setFetchTimeoutInSeconds(duration: Long) = apply { fetchTimeoutInSeconds = duration }
        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds, fetchTimeoutInSeconds)
    }
}

class FirebaseRemoteConfigValue internal constructor(private val value: String?, private val remote: Boolean = false) {
    /** VALUE_SOURCE_REMOTE for an activated value, else VALUE_SOURCE_STATIC without a default, VALUE_SOURCE_DEFAULT with one. */
    val source: Int get() = when {
        remote -> FirebaseRemoteConfig.VALUE_SOURCE_REMOTE
        value == null -> FirebaseRemoteConfig.VALUE_SOURCE_STATIC
        else -> FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT
    }

    fun asString(): String = value ?: ""

    fun asBoolean(): Boolean = when (value?.lowercase()) {
        null -> false
        "1", "true", "t", "yes", "y", "on" -> true
        "0", "false", "f", "no", "n", "off", "" -> false
        else -> throw IllegalArgumentException("[Value: $value] cannot be converted to a boolean.")
    }

    fun asLong(): Long = value?.let { it.trim().toLongOrNull() ?: throw IllegalArgumentException("[Value: $value] cannot be converted to a long.") } ?: 0L

    fun asDouble(): Double = value?.let { it.trim().toDoubleOrNull() ?: throw IllegalArgumentException("[Value: $value] cannot be converted to a double.") } ?: 0.0
}

class FirebaseRemoteConfig private constructor(private val context: Context, private val options: FirebaseOptions) {
    private val defaults = mutableMapOf<String, String>()
    private var fetched: Map<String, String>? = null
    private val active = mutableMapOf<String, String>()
    var settings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Reads the defaults from the XML resource [resourceId]. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val parser = context.resources.getXml(resourceId)
        val read = mutableMapOf<String, String>()
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> if (tag == "key") key = parser.text else if (tag == "value") value = parser.text
                XmlPullParser.END_TAG -> {
                    if (parser.name == "entry" && key != null) read[key!!] = value ?: ""
                    if (parser.name == "entry") { key = null; value = null }
                    tag = null
                }
            }
        }
        synchronized(defaults) { defaults.clear(); defaults.putAll(read) }
        return Tasks.forResult(null)
    }

    /** Fetches the template's entries from the Remote Config server (the interval is not kept: each call fetches). */
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void?> {
        val server = System.getProperty(SERVER) ?: return Tasks.forException(unreachable())
        return Tasks.call(fetcher, Callable<Void?> {
            val request = Request.Builder()
                .url("$server/v1/projects/${options.gcmSenderId}/namespaces/firebase:fetch")
                .header("X-Goog-Api-Key", options.apiKey)
                .post(JSONObject().put("appId", options.applicationId).put("appInstanceId", "").toString()
                    .toRequestBody("application/json".toMediaType()))
                .build()
            val body = client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw FirebaseRemoteConfigException("Fetch failed: HTTP ${response.code}")
                JSONObject(response.body!!.string())
            }
            val entries = body.optJSONObject("entries")
            synchronized(defaults) { fetched = entries?.keys()?.asSequence()?.associateWith { entries.getString(it) } ?: emptyMap() }
            null
        })
    }

    fun fetchAndActivate(): Task<Boolean> = fetch(settings.minimumFetchIntervalInSeconds).onSuccessTask { activate() }

    /** Makes the last fetched entries the remote values; false when there was nothing new to activate. */
    fun activate(): Task<Boolean> = synchronized(defaults) {
        val entries = fetched ?: return Tasks.forResult(false)
        fetched = null
        active.clear()
        active.putAll(entries)
        Tasks.forResult(true)
    }

    fun reset(): Task<Void?> {
        synchronized(defaults) { defaults.clear(); active.clear(); fetched = null }
        return Tasks.forResult(null)
    }

    fun addConfigUpdateListener(configUpdateListener: ConfigUpdateListener) = ConfigUpdateListenerRegistration {}

    fun getValue(key: String) = synchronized(defaults) {
        active[key]?.let { FirebaseRemoteConfigValue(it, remote = true) } ?: FirebaseRemoteConfigValue(defaults[key])
    }

    fun getString(key: String) = getValue(key).asString()
    fun getBoolean(key: String) = getValue(key).asBoolean()
    fun getLong(key: String) = getValue(key).asLong()
    fun getDouble(key: String) = getValue(key).asDouble()

    fun getAll(): Map<String, FirebaseRemoteConfigValue> = synchronized(defaults) {
        defaults.mapValues { FirebaseRemoteConfigValue(it.value) } + active.mapValues { FirebaseRemoteConfigValue(it.value, remote = true) }
    }

    private fun unreachable() = FirebaseRemoteConfigException("There is no Remote Config server to fetch from")

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2

        /** The setting that names the Remote Config server (scheme and host). */
        const val SERVER = "firebase.remoteConfig.server"

        private val client by lazy { OkHttpClient() }
        private val fetcher = Executors.newCachedThreadPool { Thread(it, "remote-config-fetch").apply { isDaemon = true } }

        private val instances = mutableMapOf<String, FirebaseRemoteConfig>()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = getInstance(FirebaseApp.getInstance())

        @JvmStatic
        @Synchronized
        fun getInstance(app: FirebaseApp): FirebaseRemoteConfig =
            instances.getOrPut(app.name) { FirebaseRemoteConfig(app.applicationContext, app.options) }
    }
}
