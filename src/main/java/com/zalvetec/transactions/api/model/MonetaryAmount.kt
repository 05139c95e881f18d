/*
 * Money held as a whole count of minor units plus currency and exponent; both operators return new
 * instances.
 */
package com.zalvetec.transactions.api.model

data class MonetaryAmount(
  val currency: String,
  val exponent: Int,
  val minorUnits: Long,
) {

  operator fun plus(other: MonetaryAmount): MonetaryAmount {
    // check throws IllegalStateException, so mismatched currencies or exponents fail instead of
    // summing.
    check(this.currency == other.currency) { "Cannot add MonetaryAmounts with two different currencies." }
    check(this.exponent == other.exponent) { "Cannot add MonetaryAmounts with two different exponents." }
    return MonetaryAmount(currency, exponent, minorUnits + other.minorUnits)
  }

  operator fun times(times: Long): MonetaryAmount {
    // Example: 250 minor units times 3 gives 750, with currency and exponent kept.
    return MonetaryAmount(currency = currency, exponent = exponent, minorUnits = minorUnits * times)
  }
}
