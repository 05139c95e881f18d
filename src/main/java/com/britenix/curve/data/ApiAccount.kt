/*
 * Holds an account's string id and two numeric ids as immutable values.
 */
package com.britenix.curve.data

data class ApiAccount(
    val accountId: String,
    val uid: Long,
    val userId: Long,
)
