/*
 * Reads feature flags from the provider's Remote Config instance. Each typed getter first checks
 * that the value came from the remote backend and returns null otherwise, so defaults never reach
 * callers. getAllFlags instead converts every entry to a primitive type by trial parsing.
 */
package com.zalvetec.core.flags.provider

import com.zalvetec.core.flags.FeatureFlag
import com.zalvetec.core.logs.LOG
import kotlin.reflect.KClass
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

class FirebaseFeatureFlagProviderImpl(firebaseProvider: FirebaseProvider) : FeatureFlagProvider {
    private val TAG = "FirebaseFeatureFlagProviderImpl: "

    /**
     * Lazy, so the provider's config is not touched until the first flag read.
     */
    private val firebaseConfigs by lazy {
        firebaseProvider.firebaseConfigs
    }

    override val provider: FlagProvider
        get() = FlagProvider.Firebase


    /**
     * The order decides the type. "3" becomes 3L, "1.5" fails asLong and becomes a Double, "true"
     * reaches asBoolean, and anything else falls through to String.
     */
    private fun extractPrimitiveValue(value: FirebaseRemoteConfigValue): Any? =
        runCatching { value.asLong() }.getOrNull()
            ?: runCatching { value.asDouble() }.getOrNull()
            ?: runCatching { value.asBoolean() }.getOrNull()
            ?: runCatching { value.asString() }.getOrNull()


    // source 2 means the value was fetched from the remote backend
    private fun <T : Any> remoteExists(flag: FeatureFlag<T>): Boolean =
        firebaseConfigs.getValue(flag.name).source == 2

    /**
     * Null rather than a default or static value, so callers can tell "not set remotely" apart
     * from an empty string.
     */
    private fun <T : Any> getStringFlag(flag: FeatureFlag<T>): String? =
        if (!remoteExists(flag)) null else firebaseConfigs.getString(flag.name)

    private fun <T : Any> getBooleanFlag(flag: FeatureFlag<T>): Boolean? =
        if (!remoteExists(flag)) null else firebaseConfigs.getBoolean(flag.name)

    private fun <T : Any> getLongFlag(flag: FeatureFlag<T>): Long? =
        if (!remoteExists(flag)) null else firebaseConfigs.getLong(flag.name)

    private fun <T : Any> getDoubleFlag(flag: FeatureFlag<T>): Double? =
        if (!remoteExists(flag)) null else firebaseConfigs.getDouble(flag.name)

    /**
     * Reads the value as a Long and truncates it, e.g. 4294967297 becomes 1.
     */
    private fun <T : Any> getIntFlag(flag: FeatureFlag<T>): Int? =
        if (!remoteExists(flag)) null else firebaseConfigs.getLong(flag.name).toInt()

    private fun toPrimitive(map: Map<String, FirebaseRemoteConfigValue>): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()

        for ((key, item) in map) {
            val value = extractPrimitiveValue(item)
            // Only entries that resolved to one of these four types are copied. Anything else is
            // dropped from the map.
            if (value is String || value is Long || value is Double || value is Boolean) {
                result[key] = value
            }
        }
        return result
    }

    override fun getAllFlags(): Map<String, Any?> =
        toPrimitive(firebaseConfigs.getAll())


    override fun isFeatureEnabled(flag: FeatureFlag<Boolean>): Boolean? =
        getBooleanFlag(flag).also {
            LOG.i("$TAG flag value found: ${flag.name} $it")
        }


    override fun getFlagString(flag: FeatureFlag<String>): String? =
        getStringFlag(flag).also {
            LOG.i("$TAG flag value found: ${flag.name} $it")
        }


    override fun <T : Any> getFlagJson(flag: FeatureFlag<T>, type: Class<T>): T? {
        return null
    }

    override fun <T : Any> getCustomFlag(flag: FeatureFlag<T>, type: KClass<T>): T? {
        // Chooses the getter by comparing the requested KClass. For example, passing Int::class
        // goes through getIntFlag.
        val result = when (type) {
            String::class -> getStringFlag(flag)
            Int::class -> getIntFlag(flag)
            Long::class -> getLongFlag(flag)
            Double::class -> getDoubleFlag(flag)
            Boolean::class -> getBooleanFlag(flag)
            else -> {
                LOG.e("$TAG feature flag of type: $type and name:${flag.name} not found ")
                null
            }
        }
        LOG.i("$TAG flag value found: ${flag.name} $result" )
        // The branch was picked to match T, so the result already has the requested type.
        @Suppress("UNCHECKED_CAST")
        return result as T?
    }

}
