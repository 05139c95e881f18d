/*
 * Plain year-and-month value type; neither number is range-checked here.
 */
package com.zalvetec.card_verification.utils

data class YearMonth(val year: Int, val month: Int)
