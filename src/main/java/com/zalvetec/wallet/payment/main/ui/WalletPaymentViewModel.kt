/*
 * Drives the wallet payment screen. It loads the user's funding sources and the user's market,
 * keeps track of which wallet item is visible, and turns taps into navigation events,
 * default-source changes or analytics. Most state changes go through enqueueSetState, which hands
 * a reducer to action. Only loadFundingSources calls setState directly, to show loading at once.
 * Screen navigation and errors leave the class as WalletPaymentEvent values through sendEvent.
 * load should run before setVisibleWalletItemAt, which casts the state and indexes its items.
 */
package com.zalvetec.wallet.payment.main.ui

import androidx.lifecycle.viewModelScope
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.directCredit.DirectCreditWalletEvents
import com.zalvetec.analytics.events.onboarding.EmptyStateEvents
import com.zalvetec.analytics.events.wallet.WalletEvents
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.flags.ShowAddCardOrAccount
import com.zalvetec.core.logs.LOG
import com.zalvetec.data.userFeatures.domain.GetUserFeaturesResponse
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepository
import com.zalvetec.presenter.UnidirectionalViewPresenter
import com.zalvetec.presenter.ViewState
import com.zalvetec.transactions.api.usecase.GetHasTransactionsUseCase
import com.zalvetec.user.api.model.Market
import com.zalvetec.wallet.api.usecase.RefreshWalletFundingSourceBalanceUseCase
import com.zalvetec.wallet.api.usecase.SetFundingSourceAsDefaultUseCase
import com.zalvetec.wallet.payment.main.usecase.GetWalletItemsUseCase
import kotlin.collections.IndexedValue
import kotlinx.coroutines.launch

class WalletPaymentViewModel(
    private val getWalletItems: GetWalletItemsUseCase,
    private val hasTransactions: GetHasTransactionsUseCase,
    private val selectFundingSourceAsDefault: SetFundingSourceAsDefaultUseCase,
    private val refreshWalletFundingSourceBalance: RefreshWalletFundingSourceBalanceUseCase,
    private val userFeaturesRepository: UserFeaturesRepository,
    private val isFeatureFlagEnabled: IsFeatureFlagEnabledUseCase,
    private val trackEvent: TrackCurveEventUseCase,
) : UnidirectionalViewPresenter() {

    /**
     * Lazy, so the flag is read once, on the first add-item tap, and that answer is kept for the
     * rest of this ViewModel's life.
     */
    private val showAddPaymentMethod by lazy {
        isFeatureFlagEnabled(ShowAddCardOrAccount)
    }

    /**
     * Tap-path overload: an item that is already selected causes no call to the use case, and any
     * other item goes to the id-based overload.
     */
    private fun selectFundingSource(selectedItem: WalletPaymentItem) {
        if (selectedItem.isSelected) {
            // Do nothing, since it's already the selected item (i.e. the default funding source)
            return
        }
        selectFundingSource(selectedItem.id)
    }

    /**
     * Builds the analytics label for a position in the list. A funding card's label gets its index
     * appended, so a card at index 2 yields the FUNDING_CARD label followed by "2". Rewards and
     * the add tile use fixed labels, and a null position has no item to label.
     */
    private fun toTrackingType(indexed: IndexedValue<WalletPaymentItem>?): String {
        val item = indexed?.value
        return when {
            item is WalletPaymentItem.FundingSource.Rewards -> EmptyStateEvents.CurveCardType.CURVE_CASH.label
            item is WalletPaymentItem.AddFundingSource -> EmptyStateEvents.CurveCardType.ADD_CARD.label
            item == null -> ""
            else -> EmptyStateEvents.CurveCardType.FUNDING_CARD.label + indexed.index
        }
    }

    /**
     * Opens settings for whichever item the carousel currently shows, not for an id passed in.
     */
    fun onWalletItemSettingsClicked() {
        actionOn<WalletPaymentState> { val state = this
            navigateToWalletItemSettings(
                walletPaymentItem = state.walletState.visibleItem
            )
        }
    }

    /**
     * Shows loading, asks the use case to make this source the default, then always returns the
     * status to Loaded, whatever the result. Errors are surfaced as events, and selection flags
     * change only on success. Returns the launched Job.
     */
    fun selectFundingSource(
        fundingSourceId: String,
    ) = viewModelScope.launch {
        enqueueSetState { toLoading(it) }
        when (val result = selectFundingSourceAsDefault(fundingSourceId)) {
            is SetFundingSourceAsDefaultUseCase.Result.Success -> {
                enqueueSetState { state ->
                    state.copy(
                        walletState = state.walletState.copy(
                            items = state.walletState.items.map {
                                // Selection is recomputed for every item, so only the matching id
                                // ends up selected. If the id is not in the list, no item is
                                // selected.
                                it.setSelected(it.id == fundingSourceId)
                            },
                            status = Status.Loaded
                        )
                    )
                }
            }

            // Generic is matched without `is`, as a single value, while Specific carries a message
            // and needs a type check.
            SetFundingSourceAsDefaultUseCase.Result.Error.Generic -> {
                sendEvent(WalletPaymentEvent.Error.Generic)
                enqueueSetState { state ->
                    state.copy(
                        walletState = state.walletState.copy(
                            status = Status.Loaded
                        )
                    )
                }
            }

            is SetFundingSourceAsDefaultUseCase.Result.Error.Specific -> {
                // The server-provided message is passed to the UI as-is.
                sendEvent(WalletPaymentEvent.Error.Text(result.message))
                enqueueSetState { state ->
                    state.copy(
                        walletState = state.walletState.copy(
                            status = Status.Loaded
                        )
                    )
                }
            }
        }
    }

    /**
     * Maps a DirectCredit item's state to its analytics state. Unknown maps to null, and both
     * callers then skip tracking.
     */
    private fun WalletPaymentItem.FundingSource.DirectCredit.toTrackingType() = when (this.state) {
        WalletPaymentItem.FundingSource.DirectCredit.State.CardReady -> DirectCreditWalletEvents.DirectCreditEventState.CardReady
        WalletPaymentItem.FundingSource.DirectCredit.State.Delinquent -> DirectCreditWalletEvents.DirectCreditEventState.Delinquent
        WalletPaymentItem.FundingSource.DirectCredit.State.NoDebitCardAdded -> DirectCreditWalletEvents.DirectCreditEventState.NoDebitCardAdded
        WalletPaymentItem.FundingSource.DirectCredit.State.NoPaymentDue -> DirectCreditWalletEvents.DirectCreditEventState.NoPaymentDue
        WalletPaymentItem.FundingSource.DirectCredit.State.PaymentDue -> DirectCreditWalletEvents.DirectCreditEventState.PaymentDue
        WalletPaymentItem.FundingSource.DirectCredit.State.PaymentPastDue -> DirectCreditWalletEvents.DirectCreditEventState.PaymentPastDue
        WalletPaymentItem.FundingSource.DirectCredit.State.Unknown -> null
    }

    fun onWalletItemSettingsClicked(fundingSourceId: String) {
        actionOn<WalletPaymentState> { val state = this
            // Looks the item up by id in the current list. An id that is not found is only logged,
            // and no navigation happens.
            val walletItem = state.walletState.items.firstOrNull { it.id == fundingSourceId }
            if (walletItem != null) {
                navigateToWalletItemSettings(walletItem)
            } else {
                LOG.e("WalletPaymentViewModel: Could not find wallet item with id $fundingSourceId")
            }
        }
    }


    /**
     * The reducer runs only if the state handed to action is a WalletPaymentState. Otherwise the
     * update is dropped silently.
     */
    private fun enqueueSetState(reducer: (WalletPaymentState) -> WalletPaymentState) {
        action { state ->
            if (state is WalletPaymentState) {
                setState(reducer(state))
            }
        }
    }

    /**
     * Loads in a fixed order. It shows loading, starts a balance refresh, resolves the market,
     * then fetches the items.
     */
    private suspend fun loadFundingSources(
        newVisibleFundingSourceId: String? = null,
    ) {
        // toLoading also builds an empty WalletPaymentState when none exists yet, so the cast
        // after the fetch finds a wallet state.
        val state = toLoading(getState())
        setState(state)

        // Runs in its own coroutine, so loading does not wait for the refresh or see its result.
        viewModelScope.launch {
            refreshWalletFundingSourceBalance.refreshAisp()
        }

        // A failed features call does not stop the load; the market falls back to Market.Unknown.
        val market: Market = when(val response = userFeaturesRepository.getUserFeatures(true)) {
            GetUserFeaturesResponse.NoInternet -> Market.Unknown
            GetUserFeaturesResponse.ServerError -> Market.Unknown
            is GetUserFeaturesResponse.Success -> response.features.market.toMarket()
        }

        when (val result = getWalletItems()) {
            is GetWalletItemsUseCase.Result.Success -> {
                // The add tile is always appended last. An empty result therefore still gives a
                // one-item list.
                val items = result.items.plus(WalletPaymentItem.AddFundingSource())
                // An explicit new visible id wins over the previously visible one. Whichever is
                // chosen is resolved against the new list by findVisibleItemOrDefault.
                enqueueSetState { state ->
                    state.copy(
                        walletState = state.walletState.copy(
                            items = items,
                            visibleItemId = items.findVisibleItemOrDefault(
                                newVisibleFundingSourceId ?: state.walletState.visibleItemId
                            ).id,
                            userMarket = market,
                            status = Status.Loaded,
                        )
                    )
                }
            }

            is GetWalletItemsUseCase.Result.Error -> {
                val currentState = this.getState() as WalletPaymentState
                // With no items yet, the failure becomes a full error status. With items already
                // shown, they are kept, a generic error event is sent and the status returns to
                // Loaded.
                if (currentState.walletState.items.isEmpty()) {
                    when (result) {
                        GetWalletItemsUseCase.Result.Error.Generic -> {
                            enqueueSetState {
                                it.copy(
                                    walletState = it.walletState.copy(
                                        status = Status.Error.Generic
                                    )
                                )
                            }
                            // Returning here skips the toLoaded step below, so the error status
                            // stays.
                            return
                        }

                        GetWalletItemsUseCase.Result.Error.NoInternet -> {
                            enqueueSetState {
                                it.copy(
                                    walletState = it.walletState.copy(
                                        status = Status.Error.NoInternet
                                    )
                                )
                            }
                            return
                        }

                    }
                } else {
                    // The NoInternet and Generic cases are not told apart here; both show as a
                    // generic error.
                    sendEvent(WalletPaymentEvent.Error.Generic)
                }
                enqueueSetState {
                    toLoaded(it)
                }
            }
        }
    }

    private fun navigateToWalletItemSettings(
        walletPaymentItem: WalletPaymentItem,
    ) {
        // A DirectCredit tap is tracked before navigation, and only when its state maps to a known
        // analytics state.
        action {
            val item = walletPaymentItem
            if (item is WalletPaymentItem.FundingSource.DirectCredit) {
                val state = item.toTrackingType()
                if (state != null) {
                    trackEvent(DirectCreditWalletEvents.directCreditWalletCardInformationTapEvent(state))
                }
            }

            // Flex is matched before the general FundingSource branch, so it gets its own
            // destination with nickname and image. Other items, such as the add tile, only log.
            when (item) {
                is WalletPaymentItem.FundingSource.Flex -> {
                    sendEvent(
                        WalletPaymentEvent.NavigateToFlexSettings(
                            item.nickname,
                            item.imageUrl
                        )
                    )
                }
                is WalletPaymentItem.FundingSource -> {
                    sendEvent(
                        WalletPaymentEvent.NavigateToFundingSourceSettings(
                            item.id
                        )
                    )
                }
                else -> {
                    LOG.e("WalletPaymentViewModel: Cannot open settings for ${walletPaymentItem::class}")
                }
            }
        }
    }

    private fun onAddFundingSourceClicked() {
        // The flag chooses the destination. It is either the generic add-payment-method flow or
        // the add-card flow, which carries the user's market. Each path tracks its own event.
        actionOn<WalletPaymentState> { val state = this
            if (showAddPaymentMethod) {
                trackEvent(WalletEvents.addPaymentMethodTap)
                sendEvent(
                    WalletPaymentEvent.NavigateToAddFundingSource
                )
            } else {
                trackEvent(EmptyStateEvents.emptyStateAddNewFundingCardTapEvent)
                sendEvent(
                    WalletPaymentEvent.NavigateToAddCard(
                        state.walletState.userMarket
                    )
                )
            }
        }
    }

    /**
     * Expired cards react to taps with nothing.
     */
    private fun onExpiredCardClicked(item: WalletPaymentItem.FundingSource) = Unit

    private fun onFlexClicked(item: WalletPaymentItem.FundingSource.Flex) {
        action {
            sendEvent(
                WalletPaymentEvent.FlexClicked(
                    item.id,
                    item.status
                )
            )
        }
    }

    /**
     * The transaction lookup runs first, and a failed lookup counts as no transactions. Then the
     * checks go in order: auto-use, transactions, zero or negative balance. A balance of 300 minor
     * units sends LowBalance and still selects, 501 selects with no warning, and 0 sends NoBalance
     * and selects nothing.
     */
    private fun onRewardsClicked(item: WalletPaymentItem.FundingSource.Rewards) = viewModelScope.launch {
        val result = hasTransactions()
        val hasTransactions = result is GetHasTransactionsUseCase.Result.Success && result.hasTransactions

        if (item.isAutoUseEnabled) {
            sendEvent(WalletPaymentEvent.RewardsClicked.Error.AutoUseSelected(item.id))
            return@launch
        }

        if (!hasTransactions) {
            sendEvent(WalletPaymentEvent.RewardsClicked.Error.NoTransactions)
            return@launch
        }

        val balance = item.balance
        if (balance.minorUnits <= 0L) {
            sendEvent(WalletPaymentEvent.RewardsClicked.Error.NoBalance)
            return@launch
        }

        if (balance.minorUnits > 500L) {
            selectFundingSource(item)
        } else {
            sendEvent(WalletPaymentEvent.RewardsClicked.Error.LowBalance(item.balance))
            selectFundingSource(item)
        }
    }

    /**
     * Hands the whole card to the verification event, not just its id.
     */
    private fun onUnverifiedCardClicked(
        item: WalletPaymentItem.FundingSource.Card,
    ) = viewModelScope.launch {
        sendEvent(
            WalletPaymentEvent.VerifyCard(
                item
            )
        )
    }

    /**
     * Branches are tried in order. An expired card that is also unverified therefore gets the
     * expired no-op, and a disconnected PayPal is ignored. Anything unmatched becomes a
     * default-source selection. The return type is Any because the branches return Unit or Job.
     */
    fun onWalletItemClicked(item: WalletPaymentItem): Any =
        when {
            item is WalletPaymentItem.AddFundingSource -> onAddFundingSourceClicked()
            item is WalletPaymentItem.FundingSource.Rewards -> onRewardsClicked(item)
            item is WalletPaymentItem.FundingSource.Card && item.isExpired -> onExpiredCardClicked(
                item
            )
            item is WalletPaymentItem.FundingSource.Card && !item.isVerified -> onUnverifiedCardClicked(
                item
            )
            item is WalletPaymentItem.FundingSource.PayPal && item.isDisconnected -> Unit
            item is WalletPaymentItem.FundingSource.Flex -> onFlexClicked(item)
            else -> selectFundingSource(
                item
            )
        }

    /**
     * Public entry point that starts a load in a coroutine. The optional id makes that item
     * visible once the load finishes.
     */
    fun load(
        newVisibleFundingSourceId: String? = null,
    ) = viewModelScope.launch { loadFundingSources(newVisibleFundingSourceId) }

    private fun toLoaded(
        it: WalletPaymentState,
    ): WalletPaymentState {
        return it.copy(walletState = it.walletState.copy(status = Status.Loaded))
    }

    /**
     * Keeps the existing wallet data and only switches its status. Any other state is replaced by
     * an empty wallet with no visible item and Market.Unknown.
     */
    private fun toLoading(
        viewState: ViewState,
    ): WalletPaymentState {
        return (viewState as? WalletPaymentState)?.let {
            it.copy(walletState = it.walletState.copy(status = Status.Loading))
        } ?: WalletPaymentState(
            walletState = WalletState(
                items = emptyList(),
                status = Status.Loading,
                visibleItemId = null,
                userMarket = Market.Unknown
            )
        )
    }

    /**
     * Compares the currently visible item with the item at the new position. Nothing is tracked
     * when they have the same id.
     */
    private fun trackVisibleWalletItemChanged(state: WalletPaymentState, newPosition: Int) {
        val itemsWithIndices = state.walletState.items.withIndex()
        val currentVisibleItem = itemsWithIndices.find {
            it.value.id == state.walletState.visibleItemId
        }
        // A position outside the list gives null here, and toTrackingType turns that into a null
        // label.
        val newVisibleItem = itemsWithIndices.elementAtOrNull(newPosition)

        val isSameItem = currentVisibleItem?.value?.id == newVisibleItem?.value?.id
        if (isSameItem) {
            return
        }

        val currentCardType = toTrackingType(currentVisibleItem)
        val nextCardType = toTrackingType(newVisibleItem)

        // Leaving Rewards uses its own event with only the destination label. For example, Rewards
        // at index 0 scrolling to a card at index 1 sends the FUNDING_CARD label with "1". Any
        // other move sends both labels.
        val eventType = if (currentVisibleItem?.value is WalletPaymentItem.FundingSource.Rewards) {
            EmptyStateEvents.emptyStateScrollAwayFromCurveCashEvent(nextCardType)
        } else {
            EmptyStateEvents.emptyStateScrollToFundingCardEvent(currentCardType, nextCardType)
        }

        trackEvent(eventType)
        // Landing on a DirectCredit item also sends a screen view, when its state is known.
        val directCredit = newVisibleItem?.value
        if (directCredit is WalletPaymentItem.FundingSource.DirectCredit) {
            val state = directCredit.toTrackingType()
            if (state != null) {
                trackEvent(DirectCreditWalletEvents.directCreditWalletScreenViewEvent(state))
            }
        }
    }

    fun setVisibleWalletItemAt(position: Int) = viewModelScope.launch {
        // Expects a loaded WalletPaymentState whose items include this position.
        val state = getState() as WalletPaymentState
        // Tracking reads the state before the update, so it still sees the old visible id.
        trackVisibleWalletItemChanged(state, position)
        val newVisibleItemId = state.walletState.items[position].id
        // State is updated only when the visible id actually changes, so repeated callbacks for
        // the same position send no new state.
        if (newVisibleItemId != state.walletState.visibleItem.id) {
            enqueueSetState {
                it.copy(
                    walletState = it.walletState.copy(
                        visibleItemId = newVisibleItemId
                    )
                )
            }
        }
    }
}
