/*
 * Declares a one-time setup call and a suspending, nullable session-token lookup.
 */
package com.zalvetec.oscilar

interface Oscilar {
    suspend fun getSessionToken(): String?
    fun init()
}
