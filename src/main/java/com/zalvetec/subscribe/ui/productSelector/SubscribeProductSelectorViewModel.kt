/*
 * Drives a subscription product selector screen: onAction routes each intent to one private
 * handler, which either changes state or sends one-off events and analytics. onDownloadProducts
 * moves the screen through Loading and then into Loaded or Error, or closes it when no products
 * come back. The other handlers, apart from back navigation and screen-view tracking, are wrapped
 * in actionOn for SubscribeProductSelectorState.Loaded, so products must be downloaded first. When
 * the user has not picked a product or design yet, the handlers use the fallbackProduct and
 * fallbackDesign values that the download stored in Loaded.
 */
package com.zalvetec.subscribe.ui.productSelector

import androidx.lifecycle.SavedStateHandle
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.productselector.ProductSelectorManualBillingEvents
import com.zalvetec.core.logs.LOG
import com.zalvetec.subscribe.R
import com.zalvetec.subscribe.model.Design
import com.zalvetec.subscribe.model.Feature
import com.zalvetec.subscribe.model.Product
import com.zalvetec.subscribe.model.SubscriptionJourney
import com.zalvetec.subscribe.usecase.productSelector.GetProductsResult
import com.zalvetec.subscribe.usecase.productSelector.GetProductsUseCase
import io.uniflow.android.AndroidDataFlow

/**
 * Takes the products use case to load the screen and the analytics use case to track taps and
 * screen views; savedStateHandle is handed to AndroidDataFlow.
 */
internal class SubscribeProductSelectorViewModel(
    params: SubscribeProductSelectorFragment.Params,
    savedStateHandle: SavedStateHandle,
    private val getProductsUseCase: GetProductsUseCase,
    private val trackCurveEventUseCase: TrackCurveEventUseCase
) : AndroidDataFlow(savedStateHandle = savedStateHandle) {

    companion object {
        /**
         * onSelectProduct opens the contract picker only when a product has at least this many
         * contracts, so 2 or more opens the dialog and exactly 1 is selected directly.
         */
        private const val CONTRACT_DIALOG_MINIMUM_SIZE: Int = 2
        /**
         * Tabs show only when the product count is greater than this, so 2 products show tabs and
         * 1 product does not.
         */
        private const val PRODUCTS_LIST_TAB_MINIMUM_SIZE: Int = 1

        private const val TAG = "SubscribeProductSelectorViewModel"
    }

    /**
     * Single entry point for the UI; each intent maps to exactly one handler below.
     */
    fun onAction(intent: SubscribeProductSelectorIntent) {
        when (intent) {
            is SubscribeProductSelectorIntent.TrackScreenView -> onTrackScreenView(intent.subscriptionJourney)
            is SubscribeProductSelectorIntent.DownloadProducts -> onDownloadProducts(intent.subscriptionJourney)
            is SubscribeProductSelectorIntent.SelectTab -> onSelectTab(intent.product)
            is SubscribeProductSelectorIntent.NavigateBack -> onNavigateBack()
            is SubscribeProductSelectorIntent.OpenFeatureInformation -> onOpenFeatureInformation(intent.feature)
            is SubscribeProductSelectorIntent.OpenCardSelector -> onOpenCardSelector()
            is SubscribeProductSelectorIntent.SelectContract -> onSelectContract(intent.contractId)
            is SubscribeProductSelectorIntent.SelectProduct -> onSelectProduct()
            is SubscribeProductSelectorIntent.SelectCarouselCard -> onSelectCarouselCard(intent.design)
            is SubscribeProductSelectorIntent.FeatureUpgradeTrack -> onFeatureUpgradeTrack(intent.title)
        }
    }

    /**
     * Switches to Loading first, then swaps in the result, so a retry also shows the loading
     * state.
     */
    private fun onDownloadProducts(subscriptionJourney: SubscriptionJourney) = action { state ->
        setState(SubscribeProductSelectorState.Loading)

        when (val result = getProductsUseCase(subscriptionJourney)) {
            is GetProductsResult.Success -> {
                // state is the state captured when the action started, before Loading was set, so
                // a contractId from an earlier Loaded state survives a reload; after Error or on
                // first load it is null.
                val selectedContractId = (state as? SubscribeProductSelectorState.Loaded)?.contractId
                // Selections are reset to null on every load, so the fallback product and design
                // apply until the user taps a tab or a card.
                setState(
                    SubscribeProductSelectorState.Loaded(
                        products = result.products,
                        selectedProduct = null,
                        selectedDesign = null,
                        contractId = selectedContractId,
                        fallbackProduct = result.fallbackProduct,
                        fallbackDesign = result.fallbackDesign,
                        isTabsVisible = result.products.size > PRODUCTS_LIST_TAB_MINIMUM_SIZE,
                        analytics = result.analytics
                    )
                )
            }

            is GetProductsResult.NoInternet -> setState(
                SubscribeProductSelectorState.Error(
                    title = R.string.no_internet,
                    message = R.string.no_internet_body
                )
            )

            is GetProductsResult.ServerError -> setState(
                SubscribeProductSelectorState.Error(
                    title = R.string.generic_error_title,
                    message = R.string.generic_error_v3
                )
            )

            // With no products the screen is closed and no Loaded or Error state is set.
            GetProductsResult.Empty -> sendEvent(SubscribeProductSelectorEvent.Close)
        }
    }

    /**
     * Spaces in the title become underscores, so "Extra Cards" is tracked as "Extra_Cards"; with
     * no selected product the tab name is empty.
     */
    private fun onFeatureUpgradeTrack(title: String) {
        actionDispatcher.actionOn(SubscribeProductSelectorState.Loaded::class) {
            trackCurveEventUseCase(
                ProductSelectorManualBillingEvents.trackOnFeatureUpgradeTap(
                    it.analytics,
                    it.selectedProduct?.tabName ?: "",
                    title.replace(" ", "_")
                )
            )
        }
    }

    private fun onNavigateBack() = action {
        sendEvent(SubscribeProductSelectorEvent.GoBack)
    }

    /**
     * If a contract id is already in state, the contract picker is skipped and the flow goes
     * straight to card selection; otherwise the picker opens for the effective product.
     */
    private fun onOpenCardSelector() {
        actionDispatcher.actionOn(SubscribeProductSelectorState.Loaded::class) {
            val selectedProduct = it.selectedProduct ?: it.fallbackProduct
            val selectedDesign = it.selectedDesign ?: it.fallbackDesign

            if (it.contractId != null) {
                sendEvent(
                    SubscribeProductSelectorEvent.NavigateToCardSelection(
                        planId = it.contractId,
                        designId = selectedDesign.id,
                        productId = selectedProduct.id
                    )
                )
            } else {
                sendEvent(SubscribeProductSelectorEvent.OpenPaymentContractSelector(selectedProduct))
            }
        }
    }

    /**
     * Opens the bottom sheet first and then tracks the tap, with the title normalised the same way
     * as in onFeatureUpgradeTrack.
     */
    private fun onOpenFeatureInformation(feature: Feature) {
        actionDispatcher.actionOn(SubscribeProductSelectorState.Loaded::class) {
            sendEvent(SubscribeProductSelectorEvent.FeatureInformationBottomSheet(feature))
            trackCurveEventUseCase(
                ProductSelectorManualBillingEvents.trackOnFeatureTap(
                    it.analytics,
                    it.selectedProduct?.tabName ?: "",
                    feature.title.replace(" ", "_")
                )
            )
        }
    }

    /**
     * Picking the same design again does nothing. A new design also changes the selected product
     * to the first product whose designs contain it, or to null if none does, in which case the
     * fallback product is used later.
     */
    private fun onSelectCarouselCard(design: Design) = actionDispatcher.actionOn(SubscribeProductSelectorState.Loaded::class) {
        if (design != it.selectedDesign) {
            setState(
                it.copy(
                    selectedDesign = design,
                    selectedProduct = it.products.firstOrNull { p -> p.designs.contains(design) }
                )
            )
        }
    }

    /**
     * The chosen contract id goes straight into the navigation event and is not written to state.
     */
    private fun onSelectContract(contractId: String) {
        actionDispatcher.actionOn(SubscribeProductSelectorState.Loaded::class) {
            val selectedProduct = it.selectedProduct ?: it.fallbackProduct
            val selectedDesign = it.selectedDesign ?: it.fallbackDesign

            sendEvent(
                SubscribeProductSelectorEvent.NavigateToCardSelection(
                    planId = contractId,
                    designId = selectedDesign.id,
                    productId = selectedProduct.id
                )
            )
        }
    }

    /**
     * Tracks the upgrade tap before choosing between the contract dialog and direct selection.
     */
    private fun onSelectProduct() {
        actionDispatcher.actionOn(SubscribeProductSelectorState.Loaded::class) {
            val selectedProduct = it.selectedProduct ?: it.fallbackProduct

            trackCurveEventUseCase(
                ProductSelectorManualBillingEvents.trackOnUpgradeTap(
                    it.analytics,
                    selectedProduct.tabName
                )
            )

            // For example, 3 contracts open the picker, 1 contract emits ContractSelected, and 0
            // contracts only log an error.
            if (selectedProduct.contracts.size >= CONTRACT_DIALOG_MINIMUM_SIZE) {
                sendEvent(SubscribeProductSelectorEvent.OpenPaymentContractSelector(selectedProduct))
            } else {
                val contract = selectedProduct.contracts.firstOrNull()
                if (contract != null) {
                    sendEvent(SubscribeProductSelectorEvent.ContractSelected(contracts = contract))
                } else {
                    LOG.e("$TAG: Missing Contract")
                }
            }
        }
    }

    /**
     * Tapping the current tab again sends no event and changes no state.
     */
    private fun onSelectTab(product: Product) = actionDispatcher.actionOn(SubscribeProductSelectorState.Loaded::class) {
        if (product != it.selectedProduct) {
            trackCurveEventUseCase(
                ProductSelectorManualBillingEvents.trackTabTap(
                    it.analytics,
                    product.tabName
                )
            )

            // Selection changes only if the product has a default design; otherwise the tap is
            // tracked but state stays as it was.
            product.designs.firstOrNull { design -> design.default }?.let { design ->
                setState(
                    it.copy(
                        selectedProduct = product,
                        selectedDesign = design
                    )
                )
            }
        }
    }

    /**
     * Only UpgradeSubscription journeys send a screen view; other journeys are ignored, and a
     * missing tier is sent as an empty name.
     */
    private fun onTrackScreenView(subscriptionJourney: SubscriptionJourney) {
        when (subscriptionJourney) {
            is SubscriptionJourney.UpgradeSubscription -> {
                trackCurveEventUseCase(
                    ProductSelectorManualBillingEvents.screenView(
                        subscriptionJourney.journey.analytics,
                        subscriptionJourney.tier?.tierName ?: ""
                    )
                )
            }
        }
    }
}
