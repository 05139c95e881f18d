/*
 * Pairs each named currency with its code string; DEFAULT maps to GBP.
 */
package com.zalvetec.domain.entity.common

enum class Currencies(val code: String) {
    CURVE_POINTS("CPT"),
    DEFAULT("GBP")
}
