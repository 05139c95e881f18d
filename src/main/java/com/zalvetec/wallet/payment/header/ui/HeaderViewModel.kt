/*
 * Builds and keeps the payment header state for the selected wallet funding source from use case
 * flows and feature flags. init cancels any earlier collection, sets an empty state, then starts
 * two child coroutines. One combines the rewards currency with the balance to fill the left slot.
 * The other combines monthly spend, transaction count and rewards currency to fill the right slot
 * and the button. Each child copies the latest state, so it changes only its own fields. onIntent
 * turns header clicks into a currency toggle or navigation events, and refreshAispConnections
 * starts a balance refresh on its own.
 */
package com.zalvetec.wallet.payment.header.ui

import com.zalvetec.wallet.api.model.WalletCard
import org.threeten.bp.YearMonth
import androidx.lifecycle.viewModelScope
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.flags.OpenBankingBalancesFlag
import com.zalvetec.core.flags.RefinancePhase1Enabled
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.presenter.UnidirectionalViewPresenter
import com.zalvetec.transactions.api.usecase.GetFundingSourceTransactionCountUseCase
import com.zalvetec.wallet.api.model.Currency
import com.zalvetec.wallet.api.model.WalletDirectCredit
import com.zalvetec.wallet.api.model.WalletFundingSource
import com.zalvetec.wallet.api.model.WalletFundingSourceBalance
import com.zalvetec.wallet.api.model.WalletPayPalAccount
import com.zalvetec.wallet.api.model.WalletRewards
import com.zalvetec.wallet.api.usecase.GetCurveCashCurrencyUseCase
import com.zalvetec.wallet.api.usecase.GetFundingSourceMonthlySpendUseCase
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourceBalanceUseCase
import com.zalvetec.wallet.api.usecase.RefreshWalletFundingSourceBalanceUseCase
import com.zalvetec.wallet.api.usecase.ToggleCurveCashCurrencyUseCase
import com.zalvetec.wallet.payment.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * Checks only the card scheme. Cards where this is true never get an AISP left slot, and their
 * monthly spend is always aligned to the end.
 */
internal val WalletCard.isAmex: Boolean get() = cardDetails.scheme == WalletCard.Details.Scheme.Amex

/**
 * Works at month precision: an expiry equal to the current month gives false, and the month before
 * it gives true.
 */
internal val WalletCard.Details.MonthYear?.isExpired: Boolean
    get() =
        if (this == null || month == 0) {
            // A card with no expiry date, or a zero month (YearMonth.of throws on it), counts as
            // not expired.
            false
        } else {
            // Any non-zero month must lie in 1 to 12, because YearMonth.of throws
            // DateTimeException otherwise.
            val expiryDate = YearMonth.of(year, month)
            expiryDate.isBefore(YearMonth.now())
        }

internal class HeaderViewModel(
    private val getFundingSourceMonthlySpend: GetFundingSourceMonthlySpendUseCase,
    private val getFundingSourceTransactionCount: GetFundingSourceTransactionCountUseCase,
    private val getCurveCashCurrency: GetCurveCashCurrencyUseCase,
    private val applicationPreferences: ApplicationPreferences,
    private val toggleCurveCashCurrency: ToggleCurveCashCurrencyUseCase,
    private val getWalletFundingSourceBalance: GetWalletFundingSourceBalanceUseCase,
    private val isFeatureFlagEnabled: IsFeatureFlagEnabledUseCase,
    private val refreshWalletFundingSourceBalance: RefreshWalletFundingSourceBalanceUseCase,
) : UnidirectionalViewPresenter() {

    /**
     * Holds the job of the latest init call, so that init for a different source can cancel the
     * old collectors before starting new ones.
     */
    private var initJob: Job? = null

    private fun changeRewardsCurrency() {
        // Nothing here updates state directly; a new currency can only reach the header through
        // the currency flow collected in init.
        toggleCurveCashCurrency()
    }

    /**
     * Calls the balance use case once per init. For rewards, the onStart emission gives the header
     * a value before the use case emits anything.
     */
    private suspend fun getBalance(fundingSource: WalletFundingSource): Flow<WalletFundingSourceBalance> {
        val balanceFlow: Flow<WalletFundingSourceBalance> =
            getWalletFundingSourceBalance(
                walletFundingSource = fundingSource,
            )

        return balanceFlow.onStart {
            // Rewards first show the balance they already carry
            if (fundingSource is WalletRewards) {
                // Wrapping the balance as StandardBalance sends it down the rewards branch of
                // getHeaderLeft.
                emit(WalletFundingSourceBalance.StandardBalance(fundingSource.balance))
            }
        }
    }

    /**
     * Returns null unless every check passes: at least one transaction, a card source, an expiry
     * not in the past and the refinance flag on. For example, a card with 3 transactions expiring
     * this month gets the button when the flag is enabled.
     */
    private fun getHeaderButton(
        walletFundingSource: WalletFundingSource,
        transactionsCount: Long,
    ): HeaderState.HeaderButton? {
        // The intent carries the source id and nickname so onIntent can forward them in the
        // navigation event. The button is built on every call and discarded when a check fails.
        val payWithAppleWalletButton = HeaderState.HeaderButton(
            labelRes = R.string.wallet_card_view_pay_button_label,
            onClickIntent = HeaderIntent.NavigateToRefi(
                fundingSourceId = walletFundingSource.id,
                fundingSourceName = walletFundingSource.nickname,
            ),
        )

        return when {
            // A zero or negative count is treated as no transactions. Rejecting non-cards here is
            // what lets the next branch read cardDetails through a smart cast.
            transactionsCount <= 0 || walletFundingSource !is WalletCard -> null
            walletFundingSource.cardDetails.expiry.isExpired -> null
            // The flag is checked last, so the flag use case runs only for unexpired cards that
            // have transactions.
            !isFeatureFlagEnabled(RefinancePhase1Enabled) -> null
            else -> payWithAppleWalletButton
        }
    }

    /**
     * Picks the left slot from the source type and balance variant: rewards need a
     * StandardBalance, cards other than isAmex ones need an AISP balance, and every other source
     * gets None.
     */
    private fun getHeaderLeft(
        walletFundingSource: WalletFundingSource,
        rewardsCurrency: Currency?,
        balance: WalletFundingSourceBalance,
    ): HeaderState.Header {
        return when {
            walletFundingSource is WalletRewards -> {
                if (balance is WalletFundingSourceBalance.StandardBalance) {
                    // The info icon shows when localisation is on, that is when eMoney is off. A
                    // click toggles the currency only when localisation is off and a rewards
                    // currency is known; otherwise it opens the balance breakdown.
                    HeaderState.Header.Balance.Rewards(
                        amountData = normaliseWithCurrency(balance.balance.toAmountData(), rewardsCurrency),
                        showInfoIcon = isCurveCashLocalisationEnabled(),
                        onClickIntent = if (
                            !isCurveCashLocalisationEnabled() && rewardsCurrency != null
                        ) {
                            HeaderIntent.ToggleRewardsCurrency
                        } else {
                            HeaderIntent.NavigateToCurveCashBalanceBreakdown
                        },
                    )
                } else {
                    // For rewards, a balance that is not a StandardBalance keeps the left slot
                    // already in state instead of clearing it. It falls back to None before any
                    // HeaderState exists.
                    getLatestHeaderState()?.headerLeft ?: HeaderState.Header.None
                }
            }
            walletFundingSource is WalletCard && !walletFundingSource.isAmex -> {
                when (balance) {
                    is WalletFundingSourceBalance.AispBalance -> {
                        // Narrows the AISP balance into a connected balance, which is mapped with
                        // its status, or the NotConnected marker.
                        when (balance) {
                            is WalletFundingSourceBalance.AispBalance.ConnectedBalance -> {
                                toConnectedBalance(balance)
                            }
                            WalletFundingSourceBalance.AispBalance.NotConnected -> {
                                HeaderState.Header.Balance.Aisp.NotConnected
                            }
                        }
                    }
                    else -> HeaderState.Header.None
                }
            }
            else -> HeaderState.Header.None
        }
    }

    /**
     * Branches are tested in order, so a source matching an earlier type never reaches the card
     * branch. Only rewards amounts are relabelled with the rewards currency.
     */
    private fun getHeaderRight(
        walletFundingSource: WalletFundingSource,
        monthlySpend: WalletFundingSource.MonetaryAmount,
        transactionsCount: Long,
        rewardsCurrency: Currency?,
    ): HeaderState.Header {
        return when {
            walletFundingSource is WalletRewards ->
                HeaderState.Header.MonthlySpend(
                    normaliseWithCurrency(monthlySpend.toAmountData(), rewardsCurrency),
                    alignment = HeaderState.Header.Alignment.End,
                )
            walletFundingSource is WalletDirectCredit ->
                HeaderState.Header.MonthlySpend(
                    monthlySpend.toAmountData(),
                    alignment = HeaderState.Header.Alignment.End,
                )
            // This account type shows centred spend only once it has at least one transaction.
            walletFundingSource is WalletPayPalAccount ->
                if (transactionsCount > 0) {
                    HeaderState.Header.MonthlySpend(
                        monthlySpend.toAmountData(),
                        alignment = HeaderState.Header.Alignment.Center,
                    )
                } else {
                    HeaderState.Header.None
                }
            // A card needs both a transaction and a Verified status; an unverified card with spend
            // gets None.
            walletFundingSource is WalletCard && transactionsCount > 0 &&
                walletFundingSource.verification.status == WalletCard.Verification.Status.Verified ->
                HeaderState.Header.MonthlySpend(
                    monthlySpend.toAmountData(),
                    alignment = when {
                        // A verified card that is not isAmex, with OpenBankingBalancesFlag off,
                        // centres its spend.
                        walletFundingSource.isAmex -> HeaderState.Header.Alignment.End
                        isFeatureFlagEnabled(OpenBankingBalancesFlag) -> HeaderState.Header.Alignment.End
                        else -> HeaderState.Header.Alignment.Center
                    },
                )
            else -> HeaderState.Header.None
        }
    }

    /**
     * Returns null before the first setState, or when the current state is a different ViewState
     * type.
     */
    private fun getLatestHeaderState() = getState() as? HeaderState

    /**
     * Reads the preference on every call, so a change applies only when a header slot is next
     * rebuilt.
     */
    private fun isCurveCashLocalisationEnabled() = !applicationPreferences.eMoneyEnabled

    private fun normaliseWithCurrency(amount: AmountData, currency: Currency?): AmountData {
        // Relabels the currency without converting the number. For example, 1234 minor units of
        // GBP with exponent 2, normalised to EUR with exponent 2, stays 1234 minor units, now in
        // EUR. A null currency or a matching code returns the amount unchanged.
        return if (currency != null && currency.code != amount.currency.value) {
            amount.copy(
                currency = CurrencyData(currency.code),
                exponent = currency.exponent,
            )
        } else {
            amount
        }
    }

    /**
     * Every variant keeps its minorUnits and exponent; only currency and currencyType depend on
     * the variant.
     */
    private fun WalletFundingSource.MonetaryAmount.toAmountData() = when (this) {
        is WalletFundingSource.MonetaryAmount.Fiat ->
            AmountData(
                minorUnits = minorUnits,
                currency = CurrencyData(currency),
                exponent = exponent,
                currencyType = com.zalvetec.domain.entity.common.CurrencyType.FIAT,
            )

        is WalletFundingSource.MonetaryAmount.Crypto ->
            AmountData(
                minorUnits = minorUnits,
                currency = CurrencyData(currency),
                exponent = exponent,
                currencyType = com.zalvetec.domain.entity.common.CurrencyType.CRYPTOCURRENCY,
            )

        is WalletFundingSource.MonetaryAmount.CurvePoint ->
            AmountData(
                minorUnits = minorUnits,
                currency = CurrencyData(""),
                exponent = exponent,
                currencyType = com.zalvetec.domain.entity.common.CurrencyType.POINT,
            )
    }

    /**
     * Copies the ids and converts the balance, mapping each domain status to the header status of
     * the same name. Outdated keeps its label resource and value.
     */
    private fun toConnectedBalance(
        connectedBalance: WalletFundingSourceBalance.AispBalance.ConnectedBalance,
    ) = HeaderState.Header.Balance.Aisp.Connected(
        connectionId = connectedBalance.connectionId,
        accountId = connectedBalance.accountId,
        balance = connectedBalance.balance.toAmountData(),
        status = when (connectedBalance.status) {
            is WalletFundingSourceBalance.AispBalance.ConnectedBalance.Status.Current -> HeaderState.Header.Balance.Aisp.Connected.Status.Current
            is WalletFundingSourceBalance.AispBalance.ConnectedBalance.Status.Expired -> HeaderState.Header.Balance.Aisp.Connected.Status.Expired
            is WalletFundingSourceBalance.AispBalance.ConnectedBalance.Status.Outdated -> HeaderState.Header.Balance.Aisp.Connected.Status.Outdated(
                labelRes = connectedBalance.status.labelRes,
                value = connectedBalance.status.value,
            )
        },
    )

    fun init(walletFundingSource: WalletFundingSource) {
        val latestHeaderState = getLatestHeaderState()
        // If the same source id is already in state, the running collectors are kept; calling init
        // twice with one card starts collection once.
        if (latestHeaderState?.walletFundingSource?.id == walletFundingSource.id) {
            return
        }

        // Cancelling the previous job also stops its child collectors, so they cannot copy stale
        // results onto the new source's state.
        initJob?.cancel()
        initJob = viewModelScope.launch {
            // The reset must come first because both children copy the latest state. It also
            // clears any button from the previous source.
            setState(
                HeaderState(
                    walletFundingSource = walletFundingSource,
                    headerLeft = HeaderState.Header.None,
                    headerRight = HeaderState.Header.None,
                ),
            )

            // Shared eagerly with replay 1, so both children read the same latest currency from
            // one upstream collection. Sources other than rewards use a single null.
            val rewardsCurrencyFlow =
                if (walletFundingSource is WalletRewards) {
                    getCurveCashCurrency()
                } else {
                    flowOf(null)
                }.shareIn(this, SharingStarted.Eagerly, replay = 1)

            // Collects the left slot. collectLatest drops any unfinished state write when a newer
            // combined value arrives.
            launch {
                val balanceFlow = getBalance(walletFundingSource)

                rewardsCurrencyFlow
                    .combine(balanceFlow) { rewardsCurrency: Currency?, balance ->
                        getHeaderLeft(walletFundingSource, rewardsCurrency, balance)
                    }
                    .collectLatest { headerLeft ->
                        val latestState = getLatestHeaderState()!!
                        // Copying the latest state keeps the right slot and button written by the
                        // other child.
                        setState(
                            latestState.copy(headerLeft = headerLeft),
                        )
                    }
            }

            launch {
                // distinctUntilChanged keeps equal counts from rebuilding the state; counts 2, 2,
                // 3 trigger two rebuilds, not three.
                val transactionCountFlow = getFundingSourceTransactionCount(walletFundingSource.id).distinctUntilChanged()
                // combine emits only after spend, count and currency have each emitted once, so
                // the right slot and button stay empty until all three are known.
                combine(
                    getFundingSourceMonthlySpend(walletFundingSource = walletFundingSource),
                    transactionCountFlow,
                    rewardsCurrencyFlow,
                ) { monthlySpend, transactionsCount, rewardsCurrency ->
                    val headerRight = getHeaderRight(
                        walletFundingSource,
                        monthlySpend,
                        transactionsCount,
                        rewardsCurrency,
                    )
                    // The button is recomputed with the right slot because both depend on the
                    // transaction count.
                    val headerButton = getHeaderButton(walletFundingSource, transactionsCount)
                    // Copies the latest state so the left slot set by the other child survives.
                    getLatestHeaderState()!!.copy(
                        headerRight = headerRight,
                        headerButton = headerButton,
                    )
                }.collectLatest(::setState)
            }
        }
    }

    fun onIntent(onClickIntent: HeaderIntent) {
        action {
            when (onClickIntent) {
                // Toggling sends no event; any visible change comes through the currency flow in
                // init.
                HeaderIntent.ToggleRewardsCurrency -> changeRewardsCurrency()
                HeaderIntent.NavigateToCurveCashBalanceBreakdown -> sendEvent(HeaderEvent.NavigateToCurveCashBalanceBreakdown)
                is HeaderIntent.NavigateToRefi -> sendEvent(
                    HeaderEvent.NavigateToRefi(
                        fundingSourceId = onClickIntent.fundingSourceId,
                        fundingSourceName = onClickIntent.fundingSourceName,
                    ),
                )
            }
        }
    }

    /**
     * Returns the Job so the caller can wait for or cancel the refresh. It is launched apart from
     * initJob, so a later init does not cancel it.
     */
    fun refreshAispConnections(): Job {
        return viewModelScope.launch {
            refreshWalletFundingSourceBalance.refreshAisp()
        }
    }
}
