/*
 * Lists currency kinds, each carrying a type string matching its name.
 */
package com.zalvetec.domain.entity.common

enum class CurrencyType(val type: String) {
    FIAT("FIAT"),
    CRYPTOCURRENCY("CRYPTOCURRENCY"),
    POINT("POINT"),
    UNKNOWN("UNKNOWN"),
}
