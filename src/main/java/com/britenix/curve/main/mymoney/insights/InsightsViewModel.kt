/*
 * Loads spend insights for one month in one of four modes and publishes them as UI states. Each
 * load is one coroutine that waits, posts a menu state, fetches spends from the data source, and
 * awaits exchange rates for every non-base currency. It then builds the month list with totals in
 * the base currency and posts the state for the chosen mode. Rate failures only raise an
 * FXRatesAPIError event, so the load still finishes. The coroutine is kept in loadJob, and each
 * new call cancels the previous one, so only the latest request posts data states.
 */
package com.britenix.curve.main.mymoney.insights

import androidx.lifecycle.viewModelScope
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.tracker.CustomEventName
import com.zalvetec.core.tracker.CustomEventParameter
import com.zalvetec.core.tracker.CustomEventParameterValue
import com.zalvetec.core.tracker.Track
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase
import com.britenix.curve.data.CardSpend
import com.britenix.curve.data.CategorySpend
import com.britenix.curve.data.Currency
import com.britenix.curve.data.CurrencyAmount
import com.britenix.curve.data.Spend
import com.britenix.curve.v2.viewmodels.BaseViewModel
import com.britenix.curve.v2.viewmodels.UIModel
import com.britenix.curve.v2.wallet.models.CardModel
import com.britenix.curve.v2.wallet.models.TransactionModel
import com.britenix.curve.v2.wallet.utils.CurveCashLocalisationStatusProvider
import ui.home.tabs.DailyTransactionGroup
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.uniflow.core.flow.data.UIEvent
import k10.InsightsMode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.insights.BusinessSpendItem
import app.insights.CardSpendItem
import app.insights.CategoryItem
import app.currency.CurrencyTotalizer
import spending.InsightsDataSource
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class InsightsViewModel(
    private val insightsUseCase: InsightsDataSource,
    private val ratesCalculator: CurrencyTotalizer,
    private val curveCashLocalisationStatusProvider: CurveCashLocalisationStatusProvider,
    private val getUserMarketUseCase: GetUserMarketUseCase
) : BaseViewModel() {

    /**
     * Posted at the start of a load unless the caller asks to skip it.
     */
    object LoadingState : UIModel()

    /**
     * The flag is true for every market except US, as resolved on each load.
     */
    data class MenuState(val shouldDisplayCurrencyItem: Boolean) : UIModel()

    data class CardsState(
        val periods: List<BusinessSpendItem>,
        val cardItems: List<CardSpendItem>
    ) : UIModel()

    data class CategoriesState(
        val periods: List<BusinessSpendItem>,
        val categories: List<CategoryItem>
    ) : UIModel()

    /**
     * The transactions are the daily group whose key equals the selected month, or an empty list
     * when no group matches.
     */
    data class AllState(
        val periods: List<BusinessSpendItem>,
        val transactions: List<TransactionModel>
    ) : UIModel()

    data class BusinessState(
        val periods: List<BusinessSpendItem>,
        val transactions: List<TransactionModel>
    ) : UIModel()

    /**
     * Sent as a one-off event with the throwable that ended rate loading; the load goes on after
     * it.
     */
    data class FXRatesAPIError(val throwable: Throwable) : UIEvent()

    /**
     * Both bounds are date keys taken from the grouped spends; start must parse as an ISO local
     * date, because requestFxRates compares it to today.
     */
    data class CurrencyRange(val currencyCode: String, val start: String, val end: String)

    /**
     * The load in flight, if any; it is cancelled and replaced on every loadInsights call.
     */
    private var loadJob: Job? = null

    /**
     * The first group whose key equals the period wins; no match gives an empty list.
     */
    private fun findTransactions(period: String, groups: List<DailyTransactionGroup>): List<TransactionModel> =
        groups.find { it.key == period }?.transactions ?: emptyList()

    /**
     * monthsOffset indexes the month list built by buildMonthlyTotals, and the same value is
     * tracked negated; for example, an offset of 2 selects periods[2] and reports PROP_OFFSET as
     * -2.
     */
    fun loadInsights(
        monthsOffset: Int,
        mode: InsightsMode,
        baseCurrency: Currency,
        loadingDelay: Long,
        skipLoadingState: Boolean
    ) {
        // Tracking fires on every call, even if this load is later cancelled by a newer one.
        Track.onCustomEvent(
            CustomEventName.TIME_FRAME_VIEW,
            "1-0-0",
            listOf(
                CustomEventParameter.SCREEN_NAME to when (mode) {
                    InsightsMode.ALL -> CustomEventParameterValue.SPEND_INSIGHTS_ALL_SPEND.key
                    InsightsMode.CATEGORY -> CustomEventParameterValue.SPEND_INSIGHTS_CATEGORY_SPEND.key
                    InsightsMode.CARD -> CustomEventParameterValue.SPEND_INSIGHTS_CARD_SPEND.key
                    InsightsMode.BUSINESS -> CustomEventParameterValue.SPEND_INSIGHTS_BUSINESS_SPEND.key
                },
                CustomEventParameter.PERIOD to CustomEventParameterValue.MONTH.key,
                CustomEventParameter.PROP_OFFSET to -monthsOffset
            )
        )

        // When skipped, whatever state was last posted stays visible until new data arrives.
        if (!skipLoadingState) {
            states.postValue(LoadingState)
        }

        // Cancelling first means an older load still in its delay or awaiting rates stops at that
        // suspension point and cannot post over this one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Because the delay runs inside the job, calls repeated within loadingDelay are
            // cancelled before any data is fetched.
            delay(loadingDelay)
            states.postValue(MenuState(getUserMarketUseCase() != UserMarketType.US))
            when (mode) {
                InsightsMode.ALL -> {
                    val spends = insightsUseCase.getMonthlySpends()
                    // Rates are requested before any totals are built. A rate error ends as an
                    // event here, and this branch continues.
                    loadFxRates(baseCurrency, spends)
                    // period is null when the offset falls outside the month list.
                    val (period, periods, groups) =
                        buildMonthlyTotals(spends, baseCurrency, monthsOffset)
                    states.postValue(
                        AllState(
                            periods = periods,
                            transactions = findTransactions(period ?: "", groups),
                        )
                    )
                }

                InsightsMode.CATEGORY -> {
                    val categories = insightsUseCase.getCategorySpends()
                    loadFxRates(baseCurrency, categories)
                    val (period, periods, categorySpends) =
                        buildMonthlyTotals(categories, baseCurrency, monthsOffset)
                    states.postValue(
                        CategoriesState(
                            periods = periods,
                            categories = buildCategorySpendItems(
                                period ?: "",
                                categorySpends,
                                baseCurrency
                            )
                        )
                    )
                }

                InsightsMode.CARD -> {
                    val spends = insightsUseCase.getCardSpends()
                    loadFxRates(baseCurrency, spends)
                    val (period, periods, cardSpends) =
                        buildMonthlyTotals(spends, baseCurrency, monthsOffset)
                    states.postValue(
                        CardsState(
                            periods = periods,
                            cardItems = buildCardSpendItems(
                                period ?: "",
                                cardSpends,
                                baseCurrency
                            )
                        )
                    )
                }

                InsightsMode.BUSINESS -> {
                    val transactions = insightsUseCase.getMonthlyBusinessSpends()
                    loadFxRates(baseCurrency, transactions)
                    val (period, periods, groups) =
                        buildMonthlyTotals(transactions, baseCurrency, monthsOffset)
                    states.postValue(
                        BusinessState(
                            periods = periods,
                            transactions = findTransactions(period ?: "", groups)
                        )
                    )
                }
            }
        }
    }

    /**
     * Every throwable from requesting or awaiting rates, except cancellation, ends here. That includes
     * NoSuchElementException from the range lookups. Rate failures never stop the load.
     */
    private suspend fun loadFxRates(baseCurrency: Currency, transactions: List<Spend>) {
        try {
            requestFxRates(baseCurrency, transactions).await()
        } catch (ex: Throwable) {
            // Rethrowing cancellation lets a cancelled loadJob stop instead of reporting it as a
            // rate error.
            if (ex is CancellationException) throw ex
            triggerEvent(FXRatesAPIError(ex))
        }
    }

    /**
     * Builds one range per currency other than the base and merges one getRates stream per range.
     * The returned deferred completes when all the streams complete, or fails with the first
     * error. For example, spends in USD and EUR with a GBP base give two ranges.
     */
    private fun requestFxRates(
        baseCurrency: Currency, transactions: List<Spend>
    ): Deferred<Boolean> {
        val deferred = CompletableDeferred<Boolean>()
        val totals: Map<String, List<CurrencyAmount>> =
            SpendInsights.groupAmountsByCurrency(transactions)
        val ranges: List<CurrencyRange> =
            SpendInsights.flattenCurrencies(transactions).filterNot { it == baseCurrency.code }
                .map { currencyCode ->
                    // The range runs from the last to the first date key holding this currency
                    val start = totals.entries.last { amounts ->
                        amounts.value.any { it.currencyCode == currencyCode }
                    }.key
                    val end = totals.entries.first { amounts ->
                        amounts.value.any { it.currencyCode == currencyCode }
                    }.key
                    CurrencyRange(currencyCode, start, end)
                }

        // With no foreign currencies, the deferred completes at once and no rates are requested.
        if (ranges.isNotEmpty()) {
            // Observable.merge completes only after every inner stream completes, and the first
            // error from any of them ends the merged stream.
            Observable.merge(ranges.map { range ->
                // A range starting today is requested from an earlier date instead
                val start =
                    if (LocalDate.parse(range.start) == LocalDate.now()) LocalDate.now()
                        .minusMonths(2).format(DateTimeFormatter.ISO_LOCAL_DATE) else range.start
                ratesCalculator.getRates(
                    start,
                    range.end,
                    baseCurrency.code,
                    listOf(range.currencyCode)
                )
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Emitted values are only logged; nothing here reads them.
                    LOG.i("InsightsViewModel: FX next ${baseCurrency.code}")
                }, {
                    LOG.e(
                        "InsightsViewModel: FX could not load ${baseCurrency.code} -> $ranges",
                        it
                    )
                    // Failing the deferred makes await in loadFxRates rethrow this error.
                    deferred.completeExceptionally(it)
                }, {
                    LOG.i("InsightsViewModel: FX complete ${baseCurrency.code} -> $ranges")
                    deferred.complete(true)
                }).let { autoClear(it) }
        } else {
            deferred.complete(true)
        }

        return deferred
    }

    /**
     * Keeps card spends with a date key in the period and matches each one to a card by id. The
     * base-currency total is built from the spend's amounts map. Spends whose card is not in
     * getCards are dropped.
     */
    private suspend fun buildCardSpendItems(
        period: String,
        cardSpends: List<CardSpend>,
        baseCurrency: Currency
    ): List<CardSpendItem> {
        val isCurveCashLocalisationEnabled: Boolean =
            curveCashLocalisationStatusProvider.isCurveCashLocalisationEnabled()
        // Cards are fetched again on every build, with no caching here.
        val cards: List<CardModel> = insightsUseCase.getCards()
        return cardSpends.filter { transaction ->
            // this code prevents items with no spends to be displayed
            transaction.amounts.keys.any { it.startsWith(period) }
        }.mapNotNull {
            val item = cards.find { card -> card.id == it.cardId }
            if (item != null) {
                CardSpendItem(
                    period,
                    it.cardId,
                    item.nickName,
                    item.walletItemType,
                    item.cardItem.firstSix ?: "",
                    item.imageUrl,
                    it.numberOfTransactions,
                    baseCurrency,
                    ratesCalculator.totalInBaseCurrency(baseCurrency.code, it.amounts),
                    it.currencyAmounts,
                    it.needsApproximation(baseCurrency.code),
                    isCurveCashLocalisationEnabled
                )
            } else {
                // mapNotNull drops this entry, so a spend without a known card shows no item.
                null
            }
        }
    }

    /**
     * Applies the same period filter as the card builder, but needs no lookup, so every matching
     * category yields one item.
     */
    private fun buildCategorySpendItems(
        period: String,
        categorySpends: List<CategorySpend>,
        baseCurrency: Currency
    ): List<CategoryItem> {
        val isLocalisationEnabled: Boolean =
            curveCashLocalisationStatusProvider.isCurveCashLocalisationEnabled()
        return categorySpends.filter { transaction ->
            // this code prevents items with no spends to be displayed
            transaction.amounts.keys.any { it.startsWith(period) }
        }.map {
            CategoryItem(
                period,
                it.categoryId,
                it.numberOfTransactions,
                baseCurrency,
                ratesCalculator.totalInBaseCurrency(baseCurrency.code, it.amounts),
                it.currencyAmounts,
                it.needsApproximation(baseCurrency.code),
                isLocalisationEnabled
            )
        }
    }

    /**
     * Groups the amounts by date key and lists the months from them. It picks the selected month
     * by index and builds one total per month in the base currency. The input list is returned
     * unchanged as the third element.
     */
    private fun <T : Spend> buildMonthlyTotals(
        transactions: List<T>, baseCurrency: Currency, monthsOffset: Int
    ): Triple<String?, List<BusinessSpendItem>, List<T>> {
        val totals: Map<String, List<CurrencyAmount>> =
            SpendInsights.groupAmountsByCurrency(transactions)
        val periods: List<String> = SpendInsights.listMonths(totals)
        // getOrNull returns null for a negative offset or one past the end instead of throwing.
        val period = periods.getOrNull(monthsOffset)
        val items = periods.map { month ->
            val amounts = totals.filter { amounts -> amounts.key.startsWith(month) }
            BusinessSpendItem(
                ratesCalculator.totalInBaseCurrency(baseCurrency.code, amounts),
                baseCurrency,
                month.takeLast(2).toInt(),
                month.substring(0, 4).toInt()
            )
        }
        return Triple(period, items, transactions)
    }
}
