/*
 * Enumerates four markets, with OTHER as the remaining value.
 */
package com.zalvetec.about

internal enum class Market {
    EEA,
    UK,
    US,
    OTHER
}
