/*
 * Holds a merchant purchase's title, numeric category code and amount.
 */
package com.zalvetec.credit.model

data class MerchantTransaction(
    val title: String,
    val category: Int,
    val amount: Amount
)
