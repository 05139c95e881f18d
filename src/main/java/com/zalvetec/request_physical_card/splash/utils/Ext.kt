/*
 * Helpers that build BigDecimal amounts.
 */
package com.zalvetec.request_physical_card.splash.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Shifts the decimal point left by exponent: 1234 and 2 give 12.34.
 */
fun createBigDecimal(amount: Int, exponent: Int): BigDecimal {
    return BigDecimal.valueOf(amount.toLong()).movePointLeft(exponent)
}

/**
 * Joins the parts as "units.nanos" text and rounds to two places half-down: 3 and 456 give 3.46.
 */
fun createBigDecimalFrom(units: Int, nanos: Int): BigDecimal {
    return BigDecimal("$units.$nanos").setScale(2, RoundingMode.HALF_DOWN)
}
