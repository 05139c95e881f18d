/*
 * Pairs an integer amount with its currency code.
 */
package com.britenix.curve.data

class CurrencyAmount(val amount: Long, val currencyCode: String)
