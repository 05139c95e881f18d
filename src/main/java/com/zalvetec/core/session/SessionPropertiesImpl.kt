/*
 * Keeps session properties in memory in a concurrent map keyed by enum name, with String or
 * Boolean values. Writes first check the stored type, so a key keeps one type until clear removes
 * it. Reads fall back to the default when a value is missing or has another type.
 */
package com.zalvetec.core.session

import java.util.concurrent.ConcurrentHashMap
import kotlin.TypeCastException

internal class SessionPropertiesImpl : SessionProperties {

    private val map = ConcurrentHashMap<String, Any>()

    /**
     * Throws when the key already holds a value that is not a T; an absent key passes. For
     * example, putBoolean fails on a key that holds "x".
     */
    private inline fun <reified T> checkType(sessionProperty: SessionProperty) {
        map[sessionProperty.name]?.run {
            if (this !is T) {
                throw TypeCastException("Data already exists as type: ${map[sessionProperty.name]?.javaClass?.simpleName}")
            }
        }
    }

    override fun putString(sessionProperty: SessionProperty, value: String) {
        checkType<String>(sessionProperty)
        map[sessionProperty.name] = value
    }

    override fun getString(sessionProperty: SessionProperty, defaultValue: String): String {
        return (map[sessionProperty.name] as? String) ?: defaultValue
    }

    override fun putBoolean(sessionProperty: SessionProperty, value: Boolean) {
        checkType<Boolean>(sessionProperty)
        map[sessionProperty.name] = value
    }

    override fun getBoolean(sessionProperty: SessionProperty, defaultValue: Boolean): Boolean {
        return (map[sessionProperty.name] as? Boolean) ?: defaultValue
    }

    override fun clear() {
        map.clear()
    }

    /**
     * The number of stored keys; it is at most one per SessionProperty.
     */
    override fun count() = map.size

}
