package com.zalvetec.analytics.events

import com.zalvetec.analytics.domain.defaultproperties.BranchIODefaultProperties
import com.zalvetec.analytics.domain.defaultproperties.FirebaseDefaultUserProperties
import com.zalvetec.analytics.domain.defaultproperties.SnowPlowDefaultProperties
import com.zalvetec.analytics.domain.events.CurveEvent
import org.json.JSONObject

/**
 * Factory for creating default properties and user properties for analytics platforms.
 *
 * ## Platform-Specific Default Properties:
 * - **Branch.io**: Device identification
 * - **Firebase**: Analytics user properties
 * - **SnowPlow**: Features, user attributes and device context as JSON objects
 */
object DefaultPropertiesEvents {

    /**
     * Creates Firebase Analytics user properties.
     *
     * @param country User's country code
     * @param tier User's subscription tier level
     * @param accountId User's account identifier
     * @param provider User's provider
     * @param emailVerified Boolean indicating if user's email is verified
     * @param phoneVerified Boolean indicating if user's phone is verified
     * @param deviceId Device identifier
     * @param userMarket Optional. User's market
     * @return [CurveEvent] containing Firebase user properties
     */
    fun getFirebaseDefaultUserProperties(
        country: String,
        tier: String,
        accountId: String,
        provider: String,
        emailVerified: Boolean,
        phoneVerified: Boolean,
        deviceId: String,
        userMarket: String? = null
    ): CurveEvent {
        // Arguments are positional and several share the String type. A change in the
        // constructor's parameter order would still compile but swap values silently.
        return FirebaseDefaultUserProperties(
            country,
            tier,
            accountId,
            provider,
            emailVerified,
            phoneVerified,
            deviceId,
            userMarket
        )
    }

    /**
     * Creates SnowPlow default properties.
     *
     * Each map is reduced to primitive values and wrapped in a [JSONObject]:
     * - **features**
     * - **userAttributes**
     * - **deviceContext**
     *
     * @param features Feature values
     * @param userAttributes User-level metadata
     * @param deviceContext Device information
     * @return [CurveEvent] containing SnowPlow default properties
     */
    fun getSnowPlowDefaultProperties(
        features: Map<String, Any?>,
        userAttributes: Map<String, Any?>,
        deviceContext: Map<String, Any?>
    ): CurveEvent {
        // Each map is filtered before wrapping, so every JSONObject holds only flat primitive
        // values, and unsupported entries disappear rather than failing.
        return SnowPlowDefaultProperties(
            features = JSONObject(features.toPrimitives()),
            userAttributes = JSONObject(userAttributes.toPrimitives()),
            deviceContext = JSONObject(deviceContext.toPrimitives())
        )
    }

    /**
     * Filters map values to include only primitive types supported by [org.json.JSONObject].
     * Removes any nested objects or null values.
     *
     * Supported types: [Int], [Double], [String], [Long], [Boolean]
     *
     * @return Map with only primitive type values
     */
    internal fun Map<String, Any?>.toPrimitives(): Map<String, Any?> {
        // Only these exact types pass. Float, Short, Byte, Char, nested maps, lists and null are
        // dropped silently. For example, {"a" to 1, "b" to 1.5f, "c" to null} becomes {"a" to 1}.
        return filterValues { value ->
            (value is Int) ||
                (value is Double) ||
                (value is String) ||
                (value is Long) ||
                (value is Boolean)
        }
    }

    /**
     * Creates Branch.io default properties.
     *
     * @param userDeviceId Device identifier
     * @param mobileServices Mobile service information
     * @param universalAdId Universal advertising identifier
     * @return [CurveEvent] containing Branch.io default properties
     */
    fun getBranchIODefaultProperties(
        userDeviceId: String,
        mobileServices: String,
        universalAdId: String
    ): CurveEvent {
        // All three arguments are positional Strings. Their order must match the
        // BranchIODefaultProperties constructor or the values are swapped without any compile
        // error.
        return BranchIODefaultProperties(
            userDeviceId,
            mobileServices,
            universalAdId
        )
    }
}
