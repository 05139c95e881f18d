/*
 * Plain value holder for an allowance: currency, exponent and minor units.
 */
package com.zalvetec.fronted.usecase

data class FrontedAllowance(
    val currency: String,
    val exponent: Int,
    val minorUnits: Int,
)
