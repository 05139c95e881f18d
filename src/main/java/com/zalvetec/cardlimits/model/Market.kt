/*
 * Lists the markets, keeping UNSPECIFIED and UNKNOWN as separate values.
 */
package com.zalvetec.cardlimits.model

enum class Market {
    EEA, UK, US, UNSPECIFIED, UNKNOWN
}
