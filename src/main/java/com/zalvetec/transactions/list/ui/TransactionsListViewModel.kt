/*
 * Loads a funding source's recent transactions and turns them into a list state grouped by day.
 * load first reads the Flex flag and looks up the funding source. It then collects the transaction
 * stream and rebuilds the header and transaction items on every emission. Each emission publishes
 * a Loaded state that may carry a swipe hint. A counter in application preferences limits how
 * often the hint is offered, and the hint's callback raises that counter.
 */
package com.zalvetec.transactions.list.ui

import android.text.format.DateUtils
import androidx.lifecycle.viewModelScope
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.SwipeEvent
import com.zalvetec.analytics.events.credit.CreditEvents
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.credit.ibl.common.usecase.GetFlexStateUseCase
import com.zalvetec.domain.entity.common.Clock
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.presenter.UnidirectionalViewPresenter
import com.zalvetec.transactions.api.model.FlexEligibility
import com.zalvetec.transactions.api.usecase.GetRecentFundingSourceTransactionsUseCase
import com.zalvetec.transactions.list.model.FundingSourceType
import com.zalvetec.transactions.list.model.TransactionsListItem
import com.zalvetec.wallet.api.model.WalletRewards
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourceUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.threeten.bp.Instant

class TransactionsListViewModel(
    private val getTransactions: GetRecentFundingSourceTransactionsUseCase,
    private val getFlexState: GetFlexStateUseCase,
    private val getWalletFundingSource: GetWalletFundingSourceUseCase,
    private val applicationPreferences: ApplicationPreferences,
    private val dateTimeFormatter: DateTimeFormatter,
    private val transactionListItemMapper: TransactionListItemMapper,
    private val clock: Clock,
    private val trackEvent: TrackCurveEventUseCase,
) : UnidirectionalViewPresenter() {
    /**
     * Holds the running load so that a new call cancels the previous collection; without it, two
     * streams could both call setState.
     */
    private var loadJob: Job? = null

    fun load(fundingSourceId: String) {
        // Returns early only once state is Loaded for this same id, so a second call made while
        // the first is still loading cancels it and starts over.
        if (getState() is TransactionsListState.Loaded && (getState() as TransactionsListState.Loaded).fundingSourceId == fundingSourceId) return
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val isFlexEnabledForUser = getFlexState.isFlexEnabledForUser(true)
            val fundingSource = getWalletFundingSource(fundingSourceId)
            // Only a WalletRewards source counts as Rewards; any other result maps to Other.
            val fundingSourceType = if (fundingSource is WalletRewards) FundingSourceType.Rewards else FundingSourceType.Other
            val request = GetRecentFundingSourceTransactionsUseCase.Request(
                fundingSourceId, fundingSourceType.toRequestType()
            )
            // collectLatest drops work on an older emission when a newer list arrives, so the
            // published state follows the latest emission.
            getTransactions(request).collectLatest {
                // groupBy keeps dates in first-seen order, so sections follow the order of the
                // incoming list.
                val transactionsByDate = it.groupBy { it.transactionDetails.dateTime.toLocalDate() }

                val items = transactionsByDate.flatMap { entry ->
                    val date = entry.key

                    // Header for the day: a formatted date or a relative time span
                    val header = if (clock.now().toLocalDate().minusDays(1L).isAfter(date)) {
                        // Reached only for dates before yesterday: if today is the 10th, the 8th
                        // and older get the full weekday format, while the 9th and 10th take the
                        // relative branch.
                        dateTimeFormatter.format(date,
                            DateTimeFormatter.FormatStyle.Dynamic.ForDate.WeekdayDayMonthYear
                        )
                    } else {
                        // Converts the start of the day in the clock's zone to epoch millis,
                        // because DateUtils takes millis and measures against the current system
                        // time.
                        DateUtils.getRelativeTimeSpanString(Instant.from(date.atStartOfDay().atZone(clock.defaultZoneId())).toEpochMilli())
                    }.let { listOf(TransactionsListItem.HeaderItem(it.toString())) }

                    val transactionItems = entry.value.map { transactionListItemMapper.invoke(it) }
                    // Each day yields its single header followed by its transactions, in the
                    // mapper's order.
                    header + transactionItems
                }
                // Flex swiping needs both the user flag and a non-rewards source.
                val showFlexPrompt = isFlexEnabledForUser && fundingSourceType != FundingSourceType.Rewards
                // With a limit of 3, a hint is still built while the stored count is 0 through 3,
                // and it is rebuilt on every emission until the count passes the limit.
                val swipeHint = items.takeIf { showFlexPrompt && applicationPreferences.swipeHintTimesSeen <= SWIPE_HINT_SEEN_LIMIT }?.let {
                    // Index counts header rows too and is -1 when no transaction is Eligible.
                    val index = it.indexOfFirst { item ->
                        (item as? TransactionsListItem.TransactionItem)?.transaction?.flexEligibility == FlexEligibility.Eligible
                    }
                    // The increment runs only when the hint's callback is invoked, not when the
                    // hint is built.
                    TransactionsListState.Loaded.SwipeHint(index) {
                        applicationPreferences.swipeHintTimesSeen += 1
                    }
                }
                setState(
                    TransactionsListState.Loaded(
                        fundingSourceId = fundingSourceId,
                        items = items,
                        isFlexSwipeEnabled = showFlexPrompt,
                        swipeHint = swipeHint,
                    )
                )
            }
        }
    }

    /**
     * Sends the swipe analytics event with the transaction id and swipe state.
     */
    fun trackTransactionSwipe(transactionId: String, state: SwipeEvent.SwipeState) {
        trackEvent(CreditEvents.creditIblWalletSwipeToFlexTransaction(transactionId, state))
    }

    companion object {
        private const val SWIPE_HINT_SEEN_LIMIT = 3
    }
}

/**
 * Because the when is exhaustive, adding a value to the list's FundingSourceType stops compilation
 * until it is mapped here.
 */
private fun FundingSourceType.toRequestType(): GetRecentFundingSourceTransactionsUseCase.Request.FundingSourceType =
    when (this) {
        FundingSourceType.Other -> GetRecentFundingSourceTransactionsUseCase.Request.FundingSourceType.Other
        FundingSourceType.Rewards -> GetRecentFundingSourceTransactionsUseCase.Request.FundingSourceType.Rewards
    }
