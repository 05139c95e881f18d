/*
 * Immutable spend summary for one transaction category over one period, rendered by
 * CategorySpendAdapter.
 */
package app.insights

import com.britenix.curve.data.Currency
import com.britenix.curve.data.CurrencyAmount

/**
 * categoryId selects both the row's display label and its icon.
 */
data class CategoryItem(
    val periodName: String,
    val categoryId: Int,
    val numberOfTransactions: Int,
    val displayCurrency: Currency,
    val totalAmount: Long,
    val currencyAmounts: List<CurrencyAmount>,
    val needsApproximation: Boolean,
    val eMoneyReady: Boolean,
)
