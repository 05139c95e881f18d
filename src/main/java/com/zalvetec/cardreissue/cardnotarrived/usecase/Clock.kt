package com.zalvetec.cardreissue.cardnotarrived.usecase

import pn0.ZoneId
import pn0.f_2
import pn0.t_2

/**
 * Every time and zone read by this use case goes through this class.
 */
internal class Clock {

    fun now(): t_2 = t_2.now()
    fun today(zoneId: ZoneId): f_2 = f_2.now(zoneId)
    fun defaultZoneId(): ZoneId = ZoneId.systemDefault()
}
