package com.zalvetec.core.startup

import com.zalvetec.core.logs.TimerName

/**
 * Implement this interface to run startup code from [init]; the run is tagged with [timerTag].
 */
interface AppStarter {

    /**
     * Runs startup code; the interface sets no thread or ordering rule.
     */
    fun init()

    val timerTag: TimerName
}
