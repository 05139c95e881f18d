/*
 * Builds spending summaries for the insights screens from locally stored transactions. Every query
 * drops declined transactions, then runs each one through cardExponentMapper and then
 * cptCurrencyMapper, which set currency exponents and may swap the "CPT" code for a configured
 * currency. The aggregates group by a "yyyy-MM" month key, and within each group by calendar day,
 * with credits negated. Both mappers change the transaction objects in place, so the returned
 * lists share those same objects.
 */
package spending

import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.data.CardSpend
import com.britenix.curve.data.CategorySpend
import com.britenix.curve.data.CurrencyAmount
import com.britenix.curve.v2.application.CurveDatabase
import com.britenix.curve.v2.properties.AppProperties
import com.britenix.curve.v2.wallet.models.TransactionLabel
import com.britenix.curve.v2.wallet.models.TransactionModel
import com.britenix.curve.v2.wallet.models.TransactionType
import com.britenix.curve.v2.wallet.utils.CurveCashLocalisationStatusProvider
import ui.home.tabs.DailyTransactionGroup
import java.text.SimpleDateFormat
import java.util.Date

class CardSpendRepository(
    private val curveDb: CurveDatabase,
    private val model: UserSessionStore,
    private val appProperties: AppProperties,
    private val curveCashLocalisationStatusProvider: CurveCashLocalisationStatusProvider,
) : InsightsDataSource {

    /**
     * Each month and card pair yields one CardSpend, so a card used in two months gives two
     * entries, each holding its own per-day amounts.
     */
    override suspend fun getCardSpends(): List<CardSpend> =
        getAllTransactions()
            .map(cardExponentMapper(model))
            .map(cptCurrencyMapper(model))
            .groupBy { it.transactionTime.formatMonth() to it.cardId }
            .map { (key, txns) ->
                CardSpend(
                    cardId = key.second,
                    numberOfTransactions = txns.size,
                    amounts = txns.groupCardAmountsByDay()
                )
            }

    override suspend fun getCards() = curveDb.cardDao().fetchCards().orEmpty()

    /**
     * Only business transactions are kept, and the "yyyy-MM" month string is what goes into the
     * day field.
     */
    override suspend fun getMonthlyBusinessSpends(): List<DailyTransactionGroup> =
        getAllTransactions()
            .filter { it.transactionType == TransactionType.BUSINESS }
            .map(cardExponentMapper(model))
            .map(cptCurrencyMapper(model))
            .groupBy { it.transactionTime.formatMonth() }
            .map { (key, txns) ->
                DailyTransactionGroup(
                    day = key,
                    transactions = txns,
                    counts = txns.size,
                    currencyAmounts = txns.groupCardAmountsByDay()
                )
            }

    /**
     * This uses the same grouping as the business variant, but over all non-declined transactions.
     */
    override suspend fun getMonthlySpends(): List<DailyTransactionGroup> =
        getAllTransactions()
            .map(cardExponentMapper(model))
            .map(cptCurrencyMapper(model))
            .groupBy { it.transactionTime.formatMonth() }
            .map { (key, txns) ->
                DailyTransactionGroup(
                    day = key,
                    transactions = txns,
                    counts = txns.size,
                    currencyAmounts = txns.groupCardAmountsByDay()
                )
            }

    /**
     * Entries are keyed by month and category, with categoryId taken from the category type's
     * code, so one category spread over two months yields two entries.
     */
    override suspend fun getCategorySpends(): List<CategorySpend> =
        getAllTransactions()
            .map(cardExponentMapper(model))
            .map(cptCurrencyMapper(model))
            .groupBy { it.transactionTime.formatMonth() to it.categoryType }
            .map { (key, txns) ->
                CategorySpend(
                    categoryId = key.second.code,
                    numberOfTransactions = txns.size,
                    amounts = txns.groupCardAmountsByDay()
                )
            }

    /**
     * Unlike the aggregates, this runs a date-bounded DAO query and returns the mapped
     * transactions with no grouping.
     */
    override suspend fun getCategoryTransactions(
        category: Int,
        start: Date,
        end: Date,
    ): List<TransactionModel> = curveDb.transactionDao()
        .fetchTransactionsByCategory(category, start, end)
        .filter { it.transactionLabel != TransactionLabel.DECLINES }
        .map(cardExponentMapper(model))
        .map(cptCurrencyMapper(model))

    override suspend fun getCardTransactions(
        cardId: String,
        start: Date,
        end: Date,
    ): List<TransactionModel> {
        return curveDb.transactionDao()
            .fetchTransactionsByCard(cardId, start, end)
            .filter { it.transactionLabel != TransactionLabel.DECLINES }
            .map(cardExponentMapper(model))
            .map(cptCurrencyMapper(model))
    }

    // Credits are counted as negative amounts.
    private fun List<TransactionModel>.groupCardAmountsByDay(): Map<String, List<CurrencyAmount>> =
        groupBy { it.transactionTime.toDateString() }
            .map { entry ->
                entry.key to entry.value.map {
                    // A credit of 250 becomes 250 * -1 = -250, so a day with a 1000 debit and that
                    // credit lists both amounts; they are not summed here.
                    val multiplier = if (it.isCredit()) -1 else 1
                    CurrencyAmount(it.cardAmount * multiplier, it.cardCurrency)
                }
            }
            .toMap()

    /**
     * Declines are removed here, so every aggregate above excludes them.
     */
    private suspend fun getAllTransactions(): List<TransactionModel> {
        return curveDb.transactionDao().fetchTransactions().filter {
            it.transactionLabel != TransactionLabel.DECLINES
        }
    }

    /**
     * A new formatter is made on each call with the default locale and time zone, so month and day
     * keys follow the device's zone.
     */
    private fun Date.formatMonth() = SimpleDateFormat("yyyy-MM").format(this)

    private fun Date.toDateString() = SimpleDateFormat("yyyy-MM-dd").format(this)

    /**
     * Exponents for the card and fx currencies are looked up and written onto the transaction
     * itself, and the same object is returned.
     */
    fun cardExponentMapper(userSessionStore: UserSessionStore): (TransactionModel) -> TransactionModel =
        { transaction ->
            val cardExponent = userSessionStore.findCurrency(transaction.cardCurrency).exp
            val fxExponent = userSessionStore.findCurrency(transaction.fxCurrency).exp
            transaction.cardExponent = cardExponent
            transaction.fxExponent = fxExponent
            transaction
        }

    fun cptCurrencyMapper(userSessionStore: UserSessionStore): (TransactionModel) -> TransactionModel {
        // The settings are read once, when the mapper is built, not once per transaction.
        val amountData = appProperties.curveCashAmountData
        val isCurveCashLocalisationEnabled = curveCashLocalisationStatusProvider.isCurveCashLocalisationEnabled()
        return { transaction ->
            if (isCurveCashLocalisationEnabled && amountData != null) {
                val cptCurrency = amountData.currency.value
                val exponent = amountData.exponent
                with(transaction) {
                    // The match ignores case, so "cpt" is replaced too, and the fx and card sides
                    // are checked independently of each other.
                    if (fxCurrency.equals("CPT", ignoreCase = true)) {
                        fxCurrency = cptCurrency
                        fxExponent = exponent
                    }
                    if (cardCurrency.equals("CPT", ignoreCase = true)) {
                        cardCurrency = cptCurrency
                        cardExponent = exponent
                    }
                }
            }
            transaction
        }
    }

    companion object
}
