@file:JvmName("SupportEventsKt")

package com.zalvetec.analytics.events.support

/**
 * Same prefix that dranebexScreenView puts before each screen name.
 */
private const val DRANEBEX_PREFIX = "dranebex"
