package ui.home.tabs

import com.britenix.curve.data.CurrencyAmount
import com.britenix.curve.data.Spend
import com.britenix.curve.v2.wallet.models.TransactionModel

/** The transactions of one period ([day], a yyyy-MM or yyyy-MM-dd key) with their amounts by day. */
class DailyTransactionGroup(
    val day: String,
    val transactions: List<TransactionModel>,
    counts: Int,
    currencyAmounts: Map<String, List<CurrencyAmount>>,
) : Spend(counts, currencyAmounts) {
    val key: String
        get() = day
}
