/*
 * Reads the current date-time in the system default zone, or today's date in a given zone.
 */
package com.zalvetec.due_diligence

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

class Clock {
  fun now(): ZonedDateTime = ZonedDateTime.now(zoneId())

  fun today(zoneId: ZoneId): LocalDate = LocalDate.now(zoneId)

  fun zoneId(): ZoneId = ZoneId.systemDefault()
}
