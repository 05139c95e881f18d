/*
 * Carries user identifiers for a session; each field defaults to empty.
 */
package com.caltavia.and

data class UserInfo(
    val userNameHash: String = "",
    val userEMailHash: String = "",
    val custom: Map<String, String> = mapOf()
)
