package com.zalvetec.core.session

/**
 * All properties are "temporary" in that they will be wiped at app restart.
 */
interface SessionProperties {
    /**
     * This method will create or replace the property
     */
    fun putString(sessionProperty: SessionProperty, value: String)

    /**
     * Returns the stored property, or [defaultValue] if it is absent or not a String.
     */
    fun getString(sessionProperty: SessionProperty, defaultValue: String): String

    /**
     * Creates or replaces the property.
     */
    fun putBoolean(sessionProperty: SessionProperty, value: Boolean)

    /**
     * Returns the stored property, or [defaultValue] if it is absent or not a Boolean.
     */
    fun getBoolean(sessionProperty: SessionProperty, defaultValue: Boolean): Boolean

    /**
     * Wipe everything out.
     */
    fun clear()

    /**
     * The count of items in the store
     */
    fun count(): Int

}
