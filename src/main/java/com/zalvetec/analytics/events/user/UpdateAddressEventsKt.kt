/*
 * Holds the origin prefix that UpdateAddressEvents uses when callers pass none.
 */
@file:JvmName("UpdateAddressEventsKt")

package com.zalvetec.analytics.events.user

internal const val DEFAULT_EVENT_ORIGIN = "settings"
