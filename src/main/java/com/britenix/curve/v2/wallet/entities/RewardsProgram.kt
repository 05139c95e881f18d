/*
 * Immutable value holding one rewards program's identity, start date, duration, and its
 * connection, reset and expiry flags.
 */
package com.britenix.curve.v2.wallet.entities

import java.util.Date

data class RewardsProgram(
    val id: String,
    val type: String,
    val displayName: String,
    val startDate: Date,
    val duration: Int,
    val connected: Boolean,
    val resettable: Boolean,
    val expiredToday: Boolean,
)
