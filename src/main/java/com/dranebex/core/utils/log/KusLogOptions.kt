package com.dranebex.core.utils.log

import kotlinx.coroutines.DelicateCoroutinesApi

/**
 * Various logging options.
 * Take each level as a higher level of verbose than the last.
 *
 * For example, setting [KusLogOptionDebug] means you will
 * get [KusLogOptionErrors], [KusLogOptionInfo],
 * and [KusLogOptionDebug] statements
 *
 * You get to choose how much diagnostic information you want in return.
 */
@Suppress("ktlint")
@DelicateCoroutinesApi
interface KusLogOptions {
    /**
     * Values equal KusLogLevel.level. Pubnub shares 3 with Debug, so choosing either admits both;
     * All (4) admits every level.
     */
    companion object {

        /**
         *  Log only Errors
         */
        const val KusLogOptionErrors = 1
        /**
         *  Log only Errors and Info's
         */
        const val KusLogOptionInfo = 2
        /**
         *  Log only Debug, but not trace
         */
        const val KusLogOptionDebug = 3
        /**
         *  Log all including Pub nub logs
         */
        const val KusLogOptionAll = 4
        /**
         *  Log Pub nub messages, same level as Debug
         */
        const val KusLogOptionPubnub = 3
    }
}
