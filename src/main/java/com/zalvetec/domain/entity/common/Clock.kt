/*
 * Returns the current zoned date-time and the system default zone, using ThreeTenBP.
 */
package com.zalvetec.domain.entity.common

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class Clock {

    fun now(): ZonedDateTime = ZonedDateTime.now()

    fun defaultZoneId(): ZoneId = ZoneId.systemDefault()

}
