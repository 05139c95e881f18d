package app.insights

import com.britenix.curve.data.Currency

/** One month's total spend ([amount], signed, in [currency]'s minor units) in the insights' period strip. */
data class BusinessSpendItem(
    val amount: Long,
    val currency: Currency,
    val month: Int,
    val year: Int,
)
