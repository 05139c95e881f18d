package com.zalvetec.domain.entity.common

import pn0.q_2
import pn0.t_2

class Clock {

    /**
     * Nothing is cached, so each call reads afresh.
     */
    fun now(): t_2 = t_2.G()

    fun defaultZoneId(): q_2 = q_2.p()

}
