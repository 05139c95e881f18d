/*
 * Loads the user's wallet as a CardList and applies wallet actions to it. Reads go through
 * getCardsV2, which runs the GraphQL wallet query, maps each item, writes the mapped list to the
 * card table and then filters it. selectCard instead takes the REST path through
 * cardListFromWalletItems and the Flowable variant of filterRemovedCard. Both filters drop removed
 * cards and set the reward card's currency and exponent, from the Curve Cash amount when e-money
 * is ready or else from the stored rewards currency. That currency lives in application
 * preferences and is copied from app properties the first time it is read.
 */
package com.britenix.curve.v2.wallet.repositories

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.flags.ShowAddCardOrAccount
import com.zalvetec.core.flags.SimulateNoCardsEverAddedToWallet
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.url.UrlProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.OperationName
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.wallet.WalletQuery
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.data.User
import com.britenix.curve.v2.application.CurveDatabase
import com.britenix.curve.v2.properties.AppProperties
import com.britenix.curve.v2.wallet.entities.Verification
import com.britenix.curve.v2.wallet.entities.VerificationMethod
import com.britenix.curve.v2.wallet.entities.VerificationStatus
import com.britenix.curve.v2.wallet.entities.WalletItem
import com.britenix.curve.v2.wallet.entities.WalletItemType
import com.britenix.curve.v2.wallet.mappers.RemoteWalletItemMapper
import com.britenix.curve.v2.wallet.mappers.WalletMapper
import com.britenix.curve.v2.wallet.models.CardList
import com.britenix.curve.v2.wallet.models.DirectCreditInfo
import com.britenix.curve.v2.wallet.repositories.responses.GetWalletResponse
import com.britenix.curve.v2.wallet.services.WalletFundingSourceService
import com.britenix.curve.v2.wallet.services.WalletService
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.rx2.rxFlowable
import java.util.Locale

/**
 * Every dependency is injected; dispatcher is used only for the coroutine behind
 * selectFundingSource, so tests can pass their own.
 */
internal class WalletRepository(
    private val walletService: WalletService,
    private val walletFundingSourceService: WalletFundingSourceService,
    private val curveDb: CurveDatabase,
    private val walletMapper: WalletMapper,
    private val remoteWalletItemMapper: RemoteWalletItemMapper,
    private val appProperties: AppProperties,
    private val curveModel: UserSessionStore,
    private val graphql: GraphQLClientWrapper,
    private val isFeatureFlagEnabled: IsFeatureFlagEnabledUseCase,
    private val applicationPreferences: ApplicationPreferences,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : WalletUseCase {

    /**
     * The flag is read on first use by getCardsV2 and the value is kept for the repository's
     * lifetime, so later flag changes don't alter which items the query requests.
     */
    private val includePayPal: Boolean by lazy {
        isFeatureFlagEnabled(ShowAddCardOrAccount)
    }

    /**
     * Mutates and returns the same CardList: its list is replaced and the card objects are changed
     * in place, so any caller holding the input sees the result too.
     */
    private fun filterRemovedCard(
        cards: CardList,
        curveCashAmount: AmountData?,
        eMoneyReady: Boolean,
    ): CardList {
        var cardList = cards.cardList

        // Standard cards are counted before removed ones are filtered out, so a removed standard
        // card still counts. Example: one removed standard card plus one removed PayPal item gives
        // a count of 1, so the PayPal item is dropped.
        val payPalLinkedCount =
            when {
                // With this flag on, the count is forced to 0, which keeps every removed PayPal
                // item in the list.
                isFeatureFlagEnabled(SimulateNoCardsEverAddedToWallet) -> 0
                else -> cardList.count { it.isStandardCard() }
            }

        // A removed PayPal item is still shown while there are no standard cards
        cardList =
            cardList.filter { card ->
                if (card.isPayPal()) {
                    !card.removed || payPalLinkedCount == 0
                } else {
                    !card.removed
                }
            }

        cardList =
            cardList.map { card ->
                when {
                    // A reward card takes this branch even if it is also a removed, selected
                    // PayPal item; the currency goes to both the monthly spend and, when present,
                    // the card balance.
                    card.isRewardCard() -> {
                        // The Curve Cash currency and exponent are used only when e-money is ready
                        // and an amount is known; otherwise the stored rewards currency is used.
                        if (eMoneyReady && curveCashAmount != null) {
                            card.apply {
                                monthlySpend.apply {
                                    currencyCode = curveCashAmount.currency.value
                                    exponent = curveCashAmount.exponent
                                }
                                cardItem.balance?.apply {
                                    currencyCode = curveCashAmount.currency.value
                                    exponent = curveCashAmount.exponent
                                }
                            }
                        } else {
                            val rewardsCurrency = getRewardsCardCurrency()
                            // When findCurrency has nothing for the code, the exponent falls back
                            // to 0.
                            val exp = curveModel.findCurrency(rewardsCurrency)?.exp ?: 0

                            card.apply {
                                monthlySpend.apply {
                                    currencyCode = rewardsCurrency
                                    exponent = exp
                                }
                                cardItem.balance?.apply {
                                    currencyCode = rewardsCurrency
                                    exponent = exp
                                }
                            }
                        }
                    }
                    // Only removed PayPal items that survived the filter above reach this case,
                    // which happens when the count is 0; they stay visible but are unselected.
                    card.isPayPal() && card.removed && card.selected -> card.apply {
                        selected = false
                    }
                    else -> card
                }
            }

        // The list is marked fetched on every call, including when it ends up empty.
        cards.cardList = cardList
        cards.markFetched()

        return cards
    }

    /**
     * Stream variant used by selectCard. It flattens every emitted list into one, drops every
     * removed card, PayPal included, and any item of unknown type, then collects with toList, so
     * it emits a single new CardList only after the source completes; an empty source yields an
     * empty list.
     */
    private fun filterRemovedCard(
        cards: Flowable<CardList>,
        curveCashAmount: AmountData?,
        eMoneyReady: Boolean
    ): Flowable<CardList> = cards.map { it.cardList }
        .flatMapIterable { it }
        .filter { !it.removed }
        .filter { WalletItemType.fromOrNull(it.walletItemType) != null }
        .toList()
        .map { mutableCardList ->
            mutableCardList.firstOrNull { it.isRewardCard() }?.apply {
                // Only the first reward card found is adjusted, using the same currency rule as
                // the list variant.
                if (eMoneyReady && curveCashAmount != null) {
                    monthlySpend.apply {
                        currencyCode = curveCashAmount.currency.value
                        exponent = curveCashAmount.exponent
                    }
                    cardItem.balance?.apply {
                        currencyCode = curveCashAmount.currency.value
                        exponent = curveCashAmount.exponent
                    }
                } else {
                    val rewardsCurrency = getRewardsCardCurrency()
                    val exp = curveModel.findCurrency(rewardsCurrency)?.exp ?: 0

                    monthlySpend.apply {
                        currencyCode = rewardsCurrency
                        exponent = exp
                    }
                    cardItem.balance?.apply {
                        currencyCode = rewardsCurrency
                        exponent = exp
                    }
                }
            }
            // Empty banner type strings are replaced by null; other values, null included, stay as
            // they are.
            mutableCardList.forEach { card ->
                if (card.bannerType?.isEmpty() == true) {
                    card.bannerType = null
                }
            }
            CardList().also {
                it.cardList = mutableCardList
                it.markFetched()
            }
        }
        .toFlowable()

    /**
     * Subscribes on io, maps REST wallet items to a CardList on the computation scheduler, and
     * stores the mapped list before it is emitted. A failed database write is logged and swallowed
     * by onErrorComplete, so it never fails the result; an error from the source does.
     */
    private fun cardListFromWalletItems(
        walletItems: Observable<List<WalletItem>>,
        directCreditInfo: DirectCreditInfo? = null
    ): Maybe<CardList> =
        walletItems
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .flatMapIterable { walletItemList -> walletItemList }
            .map { remoteWalletItem ->
                walletMapper.transform(
                    if (WalletItemType.from(remoteWalletItem.walletItemType) == WalletItemType.PAYPAL) {
                        // PayPal items are always marked verified with an unspecified method and
                        // have their balances cleared before mapping.
                        remoteWalletItem.copy(
                            verification = Verification(
                                VerificationStatus.VERIFIED,
                                VerificationMethod.UNSPECIFIED
                            ),
                            balances = emptyList(),
                        )
                    } else {
                        remoteWalletItem
                    }
                )
            }
            .map { item ->
                if (directCreditInfo?.cardId == item.id) {
                    // The item matching the direct credit card id takes its balances, or an empty
                    // list when none are given, and its funding source state from
                    // directCreditInfo; no other item changes.
                    item.copy(
                        balances = directCreditInfo?.balances ?: emptyList(),
                        directCreditFundingSourceState = directCreditInfo.directCreditState,
                    )
                } else {
                    item
                }
            }
            .toList()
            .map { walletItems ->
                CardList().also {
                    it.cardList = walletItems
                    it.markFetched()
                }
            }.doOnSuccess { cardList ->
                // Awaited, so filterRemovedCard does not change the cards while they are written.
                Completable.fromAction { curveDb.cardDao().insertMultipleCards(cardList.cardList) }
                    .doOnError { LOG.e("WalletRepository: cardListFromWalletItems", it) }
                    .onErrorComplete()
                    .blockingAwait()
            }.toMaybe()

    /**
     * Maps GraphQL wallet items, stores them, and returns them filtered by the list variant of
     * filterRemovedCard. runBlocking blocks the calling thread until the database write is done.
     */
    private fun cardListFromWalletItemsGraphQL(
        walletItems: List<WalletQuery.WalletItem>,
        eMoneyReady: Boolean
    ): CardList {
        val cardList = CardList()
        val curveCashAmountData = appProperties.curveCashAmountData
        cardList.cardList =
            walletItems.mapNotNull {
                // An item the mapper rejects with IllegalArgumentException is logged and skipped,
                // so one bad item does not fail the whole wallet; any other exception reaches the
                // caller.
                try {
                    remoteWalletItemMapper.map(it)
                } catch (e: IllegalArgumentException) {
                    LOG.e("WalletRepository - ${e.message}", e)
                    null
                }
            }.filter {
                // Items whose type WalletItemType does not recognise are dropped before they are
                // stored.
                WalletItemType.fromOrNull(it.walletItemType) != null
            }
        cardList.markFetched()

        // This write is awaited, so the database holds the list as mapped, before filtering.
        runBlocking(Dispatchers.IO) {
            curveDb.cardDao().insertMultipleCards(cardList.cardList)
        }

        return filterRemovedCard(
            cards = cardList,
            curveCashAmount = curveCashAmountData,
            eMoneyReady = eMoneyReady,
        )
    }

    /**
     * Copies the rewards currency from app properties only while the preference is still null, so
     * a currency set through setRewardsCardCurrency is never overwritten.
     */
    private fun migrateRewardsCurrencyToApplicationPreferences() {
        if (applicationPreferences.curveRewardsCurrency == null) {
            applicationPreferences.curveRewardsCurrency = appProperties.rewardsCurrency
        }
    }

    /**
     * Delegates directly to getCardsV2 with the same arguments.
     */
    override suspend fun getCards(
        fromCache: Boolean,
        eMoneyReady: Boolean
    ): GetWalletResponse = getCardsV2(fromCache, eMoneyReady)

    override suspend fun getCardsV2(
        fromCache: Boolean,
        eMoneyReady: Boolean
    ): GetWalletResponse {
        // A cache read uses CacheFirst, which falls back to the network on a miss; otherwise
        // NetworkOnly bypasses the cache.
        val fetchPolicy = if (fromCache) FetchPolicy.CacheFirst else FetchPolicy.NetworkOnly
        return GraphQLApiCall.apiCall(
            {
                graphql.awaitQuery(
                    { WalletQuery(Optional.presentIfNotNull(it), includePayPal) },
                    GraphQLServiceType.ApolloGateway,
                    fetchPolicy
                )
            },
            {
                val walletItems = it.wallet.walletItems
                val curveCashAmount = appProperties.curveCashAmountData
                // cardListFromWalletItemsGraphQL already filters and returns the CardList that
                // filterRemovedCard mutates, so cardList and filteredList are one object and the
                // second filter runs over already filtered cards.
                val cardList = cardListFromWalletItemsGraphQL(walletItems, eMoneyReady)
                val filteredList = filterRemovedCard(cardList, curveCashAmount, eMoneyReady)

                // Only network results are saved to the session store, and what is saved is the
                // filtered list; a cache read leaves the store unchanged.
                if (!fromCache) {
                    curveModel.saveCards(cardList)
                }

                // The next two lambdas supply the Failure and NoInternet results that
                // GraphQLApiCall returns when the call does not succeed.
                GetWalletResponse.Success(cardList = filteredList)
            },
            { GetWalletResponse.Failure },
            { GetWalletResponse.NoInternet }
        )
    }

    /**
     * Runs the migration first, so the preference is filled from app properties before it is read
     * with the non-null assertion.
     */
    override fun getRewardsCardCurrency(): String {
        migrateRewardsCurrencyToApplicationPreferences()
        return applicationPreferences.curveRewardsCurrency!!
    }

    override fun getRewardsCurrencyFlow(): Flow<String> {
        migrateRewardsCurrencyToApplicationPreferences()
        // Also migrates first; null values from the preference flow are skipped, so collectors
        // only see a set currency.
        return applicationPreferences.curveRewardsCurrencyFlow.filterNotNull()
    }

    override fun getUser(): User = curveModel.findUser(1L)

    /**
     * An unsuccessful response and an error both become false, so the Flowable emits one Boolean
     * and never signals an error.
     */
    override fun orderCards(ids: List<String>): Flowable<Boolean> =
        walletService.orderCards(UrlProvider.generateUrl("client-walletview/wallet/order"), ids)
            .toFlowable()
            .map { it.isSuccessful }
            .onErrorReturn { false }

    override fun selectCard(
        cardId: String,
        eMoneyReady: Boolean,
        directCreditInfo: DirectCreditInfo?,
    ): Flowable<CardList> {
        // The REST response passes through cardListFromWalletItems, which stores the cards and
        // applies the direct credit info, and then through the stream filter below.
        val cards = cardListFromWalletItems(
            walletService.selectCard(UrlProvider.generateUrl("client-walletview/v2/wallet/userSelected/$cardId")).toObservable(),
            directCreditInfo,
        ).toFlowable()
        // Read once here, so the filter uses the Curve Cash amount as it was when selectCard was
        // called.
        val curveCashAmount = appProperties.curveCashAmountData
        // The cache clear starts in GlobalScope as soon as selectCard is called, is not awaited
        // and is not tied to the returned Flowable, so it runs even if nobody subscribes.
        GlobalScope.launch(Dispatchers.IO) {
            graphql.clearQueryCache(
                "walletView",
                GraphQLServiceType.ClientOrchestrator,
            )
        }
        return filterRemovedCard(cards, curveCashAmount, eMoneyReady)
    }

    /**
     * Cold: each subscription sends the select request and, on success, refetches the wallet from
     * the network, emits one CardList and then completes.
     */
    override fun selectFundingSource(fundingSourceId: String, eMoneyReady: Boolean): Flowable<CardList> =
        rxFlowable(dispatcher) {
            walletFundingSourceService.selectFundingSource(
                UrlProvider.generateUrl("client-walletview/v2/wallet/userSelected/$fundingSourceId"),
            ).let { response ->
                if (response.isSuccessful) {
                    // Calling getCardsV2 with fromCache false also saves the new cards to the
                    // session store.
                    when (val getWalletResponse = getCardsV2(fromCache = false, eMoneyReady = eMoneyReady)) {
                        // Each failure closes the channel with an exception, which subscribers
                        // receive as onError rather than as an empty completion.
                        GetWalletResponse.Failure -> close(Exception("Get funding sources: server error"))
                        GetWalletResponse.NoInternet -> close(Exception("Get funding sources: no internet"))
                        is GetWalletResponse.Success -> send(getWalletResponse.cardList)
                    }
                } else {
                    close(Exception("Select funding source: server error"))
                }
            }
        }

    /**
     * Toggles the rewards currency: if it is currently "CPT" it becomes the UK currency code, GBP;
     * any other value, GBP included, becomes "CPT". Reading the current value first also triggers
     * the migration.
     */
    override fun setRewardsCardCurrency() {
        applicationPreferences.curveRewardsCurrency = if (getRewardsCardCurrency() == "CPT") {
            java.util.Currency.getInstance(Locale.UK).currencyCode
        } else {
            "CPT"
        }
    }
}
