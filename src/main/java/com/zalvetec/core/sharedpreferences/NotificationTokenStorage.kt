/*
 * Stores, reads and clears a notification token and its update timestamp.
 */
package com.zalvetec.core.sharedpreferences

public interface NotificationTokenStorage {
    fun clear()
    fun getTimestamp(): Long
    fun getToken(): String
    fun save(token: String)
    fun saveUpdateTimestamp(timestamp: Long)
}
