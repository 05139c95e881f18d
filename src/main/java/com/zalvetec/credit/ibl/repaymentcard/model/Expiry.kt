/*
 * Holds a card's expiry month and year as plain integers.
 */
package com.zalvetec.credit.ibl.repaymentcard.model

data class Expiry(
    val expireMonth: Int,
    val expireYear: Int
)
