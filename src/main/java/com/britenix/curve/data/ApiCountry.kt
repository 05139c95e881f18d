/*
 * Immutable country record whose login method is "sms" unless given.
 */
package com.britenix.curve.data

data class ApiCountry(
    val id: String,
    val name: String,
    val code: String,
    val available: Boolean,
    val loginMethod: String = "sms",
)
