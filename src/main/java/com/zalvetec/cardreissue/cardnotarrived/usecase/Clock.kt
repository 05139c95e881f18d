/*
 * Reads the current date-time, today's date in a given zone and the system default zone from the
 * device clock.
 */
package com.zalvetec.cardreissue.cardnotarrived.usecase

import org.threeten.bp.ZoneId
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

internal class Clock {

    fun now(): ZonedDateTime = ZonedDateTime.now()
    fun today(zoneId: ZoneId): LocalDate = LocalDate.now(zoneId)
    fun defaultZoneId(): ZoneId = ZoneId.systemDefault()
}
