/*
 * Runs the merchant list screen as uniflow actions, where each public method reads from two use
 * cases and turns their sealed results into a state (Loaded or NoMerchants) or a one-off event.
 * Loading and filtering take the same path: fetch all merchants, sort them by name ignoring case,
 * then request top merchants, which only add to the Loaded state and never block it. Filtering
 * passes fromCache = true to both use cases, while a plain load defaults to false. Taps route a
 * merchant to manual input or to the scanner by its data input type.
 */
package com.zalvetec.loyalty_cards.presentation.ui.merchants

import com.zalvetec.loyalty_cards.presentation.model.DataInputType
import com.zalvetec.loyalty_cards.presentation.model.LoyaltyMerchant
import com.zalvetec.loyalty_cards.presentation.usecase.GetMerchants
import com.zalvetec.loyalty_cards.presentation.usecase.GetMerchantsResult
import com.zalvetec.loyalty_cards.presentation.usecase.GetTopMerchants
import com.zalvetec.loyalty_cards.presentation.usecase.GetTopMerchantsResult
import io.uniflow.android.AndroidDataFlow

internal class LoyaltyMerchantListViewModel(
    private val getMerchs: GetMerchants,
    private val getTopMerchs: GetTopMerchants
) : AndroidDataFlow() {

    /**
     * Count of top merchants requested when a caller passes no size.
     */
    private val defaultSize = 9

    fun init(merchant: LoyaltyMerchant? = null) = action {
        // A preselected merchant is handled like a top merchant tap,
        //   otherwise the merchant list is loaded
        merchant?.let { onTopMerchantTapped(it) } ?: getMerchants(silently = false)
    }

    fun getMerchants(
        size: Int = defaultSize,
        silently: Boolean,
        fromCache: Boolean = false
    ) = action {
        // With silently = true no Loading event is sent, so only the final state or event marks
        // the result.
        if (!silently) sendEvent(LoyaltyMerchantListEvent.Loading)

        val result = getMerchs.invoke(fromCache)
        when (result) {
            is GetMerchantsResult.Success -> {
                val merchantList = sortedByMerchantName(
                    merchants = result.merchants
                )

                // Top merchants are requested only after the merchant list succeeded, with the
                // caller's size and fromCache passed through.
                when (val topMerchants = getTopMerchs.invoke(size, fromCache)) {
                    is GetTopMerchantsResult.Success -> setState(
                        LoyaltyMerchantListState.Loaded(
                            merchants = merchantList,
                            topMerchants = topMerchants.merchants
                        )
                    )
                    GetTopMerchantsResult.NoMerchants,
                    GetTopMerchantsResult.NoNetwork,
                    GetTopMerchantsResult.UnhandledError -> {
                        // Missing top merchants don't block the list: a specific event is sent
                        // and the merchants are shown without top merchants
                        sendEvent(LoyaltyMerchantListEvent.NoTopMerchants)
                        setState(
                            LoyaltyMerchantListState.Loaded(
                                merchants = merchantList
                            )
                        )
                    }
                }
            }
            GetMerchantsResult.NoMerchants ->
                setState(LoyaltyMerchantListState.NoMerchants)
            // NoNetwork and UnhandledError only send events and set no state, so whatever state
            // was set before stays in place.
            GetMerchantsResult.NoNetwork ->
                sendEvent(LoyaltyMerchantListEvent.NoNetwork)
            GetMerchantsResult.UnhandledError ->
                sendEvent(LoyaltyMerchantListEvent.UnhandledError)
        }
    }

    fun filterMerchants(
        size: Int = defaultSize,
        query: String
    ) = action {
        val result = getMerchs.invoke(fromCache = true)
        when (result) {
            is GetMerchantsResult.Success -> {
                // Sorting comes before filtering, so each of the two filtered groups keeps name
                // order.
                val merchantList = filterMerchantsBy(
                    sortedByMerchantName(merchants = result.merchants), query
                )

                // Top merchants are not filtered by the query and reach the Loaded state
                // unchanged.
                when (val topMerchants = getTopMerchs.invoke(size, fromCache = true)) {
                    is GetTopMerchantsResult.Success -> setState(
                        LoyaltyMerchantListState.Loaded(
                            merchants = merchantList,
                            topMerchants = topMerchants.merchants
                        )
                    )
                    GetTopMerchantsResult.NoMerchants,
                    GetTopMerchantsResult.NoNetwork,
                    GetTopMerchantsResult.UnhandledError -> {
                        // Missing top merchants don't block the list: a specific event is sent
                        // and the merchants are shown without top merchants
                        sendEvent(LoyaltyMerchantListEvent.NoTopMerchants)
                        setState(
                            LoyaltyMerchantListState.Loaded(
                                merchants = merchantList
                            )
                        )
                    }
                }
            }
            GetMerchantsResult.NoMerchants ->
                setState(LoyaltyMerchantListState.NoMerchants)
            GetMerchantsResult.NoNetwork ->
                sendEvent(LoyaltyMerchantListEvent.NoNetwork)
            GetMerchantsResult.UnhandledError ->
                sendEvent(LoyaltyMerchantListEvent.UnhandledError)
        }
    }

    fun onMerchantTapped(merchant: LoyaltyMerchant) = action {
        when (merchant.dataInputType) {
            // Every input type other than MANUAL goes to the scanner.
            DataInputType.MANUAL -> sendEvent(LoyaltyMerchantListEvent.GoToManualInput(merchant))
            else -> sendEvent(LoyaltyMerchantListEvent.GoToScanner(merchant))
        }
    }

    /**
     * Routes exactly as onMerchantTapped does, and init calls it for a preselected merchant.
     */
    fun onTopMerchantTapped(merchant: LoyaltyMerchant) = action {
        when (merchant.dataInputType) {
            DataInputType.MANUAL -> sendEvent(LoyaltyMerchantListEvent.GoToManualInput(merchant))
            else -> sendEvent(LoyaltyMerchantListEvent.GoToScanner(merchant))
        }
    }

    /**
     * sortedWith is stable, so names equal when case is ignored, such as "Lidl" and "LIDL", keep
     * their incoming order.
     */
    private fun sortedByMerchantName(
        merchants: List<LoyaltyMerchant>
    ): List<LoyaltyMerchant> = merchants.sortedWith(
        compareBy(String.CASE_INSENSITIVE_ORDER) { it.name }
    )

    private fun filterMerchantsBy(
        merchants: List<LoyaltyMerchant>,
        query: String
    ): List<LoyaltyMerchant> {
        // Matches the query anywhere in the name, ignoring case: "art" matches both "Artisan" and
        // "Mart". An empty query matches every name, so all merchants land here in sorted order.
        val nameStartsWith = merchants.filter {
            it.name.contains(query, ignoreCase = true)
        }

        // Merchants already matched by name are excluded, so each merchant appears at most once;
        // one found only through a search term lands in this second group.
        val searchTermContains = merchants.filter {
            !it.name.contains(query, ignoreCase = true) &&
                    it.searchTerms.any { term -> term.contains(query, ignoreCase = true) }
        }

        // Name matches come first, followed by merchants matched only through search terms.
        return nameStartsWith + searchTermContains
    }

}
