/*
 * Plain year and month pair, compared and hashed by value as a data class.
 */
package com.zalvetec.select_transfer_card.utils

private typealias Year = Int
private typealias Month = Int

internal data class YearMonth(val year: Year, val month: Month)
