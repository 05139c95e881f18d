package app.insights

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.britenix.curve.v2.wallet.models.TransactionModel
import kotlinx.coroutines.launch
import org.threeten.bp.YearMonth
import org.threeten.bp.ZoneId
import spending.InsightsDataSource
import java.util.Date

/**
 * The transactions behind one insights row: a card's or a category's, in one month (the device's
 * time zone, as the insights group them).
 */
class InsightsTransactionsViewModel(private val insightsDataSource: InsightsDataSource) : ViewModel() {

    private val transactions = MutableLiveData<List<TransactionModel>>()

    fun transactions(): LiveData<List<TransactionModel>> = transactions

    fun loadCardTransactions(cardId: String, period: YearMonth) = viewModelScope.launch {
        transactions.value = insightsDataSource.getCardTransactions(cardId, period.start(), period.end())
    }

    fun loadCategoryTransactions(category: Int, period: YearMonth) = viewModelScope.launch {
        transactions.value = insightsDataSource.getCategoryTransactions(category, period.start(), period.end())
    }

    private fun YearMonth.start(): Date =
        Date(atDay(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())

    private fun YearMonth.end(): Date =
        Date(plusMonths(1).atDay(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 1)
}
