/*
 * Immutable spend summary for one card over one period, rendered as a row by CardSpendAdapter.
 */
package app.insights

import com.britenix.curve.data.Currency
import com.britenix.curve.data.CurrencyAmount

/**
 * totalAmount is signed and formatted in displayCurrency, and currencyAmounts holds the
 * per-currency breakdown.
 */
data class CardItem(
    val periodName: String,
    val cardId: String,
    val cardNickName: String,
    val cardType: String,
    val firstSix: String,
    val cardImageUrl: String,
    val numberOfTransactions: Int,
    val displayCurrency: Currency,
    val totalAmount: Long,
    val currencyAmounts: List<CurrencyAmount>,
    val needsApproximation: Boolean,
    val eMoneyReady: Boolean,
)
