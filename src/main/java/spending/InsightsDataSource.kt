package spending

import com.britenix.curve.data.CardSpend
import com.britenix.curve.data.CategorySpend
import com.britenix.curve.v2.wallet.models.CardModel
import com.britenix.curve.v2.wallet.models.TransactionModel
import ui.home.tabs.DailyTransactionGroup
import java.util.Date

/** The spending insights' data: the stored transactions summed by month and card, category or business. */
interface InsightsDataSource {
    suspend fun getCardSpends(): List<CardSpend>

    suspend fun getCards(): List<CardModel>

    suspend fun getMonthlyBusinessSpends(): List<DailyTransactionGroup>

    suspend fun getMonthlySpends(): List<DailyTransactionGroup>

    suspend fun getCategorySpends(): List<CategorySpend>

    suspend fun getCategoryTransactions(category: Int, start: Date, end: Date): List<TransactionModel>

    suspend fun getCardTransactions(cardId: String, start: Date, end: Date): List<TransactionModel>
}
