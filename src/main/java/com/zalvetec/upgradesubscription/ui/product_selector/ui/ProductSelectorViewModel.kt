/*
 * Runs the product selector screen as a uniflow data flow. init loads the products for the minimum
 * tier and moves the state from Loading to Loaded, NoProducts or Error. The other state-reading
 * methods run their body only while the state is Loaded. Loaded holds the user's selected product,
 * design and contract next to a fallback product and design fixed at load time, and lookups of the
 * current product or design prefer the selection. Taps update the state through copy and send
 * one-off events for tabs, bottom sheets, files and card selection, while the tracking methods
 * report analytics with a product tier name.
 */
package com.zalvetec.upgradesubscription.ui.product_selector.ui

import androidx.lifecycle.SavedStateHandle
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.productselector.ProductSelectorEvents
import com.zalvetec.domain.entity.subscription.Tier
import com.zalvetec.navigation.subscription.upgradesubscription.UpgradeSubscriptionPlanActivityContract
import com.zalvetec.upgrade_product_selection_tracking.UpgradeProductSelectionTracker
import com.zalvetec.upgradesubscription.R
import com.zalvetec.upgradesubscription.ui.product_selector.model.Contract
import com.zalvetec.upgradesubscription.ui.product_selector.model.Design
import com.zalvetec.upgradesubscription.ui.product_selector.model.Feature
import com.zalvetec.upgradesubscription.ui.product_selector.model.Product
import com.zalvetec.upgradesubscription.ui.product_selector.usecase.GetProductsResult
import com.zalvetec.upgradesubscription.ui.product_selector.usecase.GetProductsUseCase
import io.uniflow.android.AndroidDataFlow

/**
 * Matched in openAxaDetails as a case-insensitive substring of link names.
 */
private const val TERMS_KEYWORD = "termsAndConditions"

class ProductSelectorViewModel(
    private val params: UpgradeSubscriptionPlanActivityContract.Params,
    savedStateHandle: SavedStateHandle,
    private val getProducts: GetProductsUseCase,
    private val upgradeProductSelectionTracker: UpgradeProductSelectionTracker,
    private val trackUseCase: TrackCurveEventUseCase,
) : AndroidDataFlow(savedStateHandle = savedStateHandle),
    ProductSelectorViewModelExts {

    /**
     * The screen view is tracked before the fetch, so it is recorded even when loading ends in an
     * error state.
     */
    fun init() {
        action {
            trackUseCase(ProductSelectorEvents.comparePlansScreenView(params.featureParameter.analytics))
            // Loading is set before the fetch, so the screen can show progress while it waits.
            setState(PremiumViewState.Loading)
            when (val productsResult = getProducts(params.minimumTierValue)) {
                is GetProductsResult.Success -> {
                    val products = productsResult.products
                    // Preselect the requested design (and the product holding it) when a design id was passed in
                    val (fallbackDesign, fallbackProduct) = params.designId?.let { designId ->
                        if (designId.isBlank().not()) {
                            val allDesigns: List<Design> = products.flatMap { it.designs }
                            // Example: when designId "d2" belongs to the second product, the
                            // design is d2 and the product is that second product. If no design
                            // matches, the design falls back to the default design of the last
                            // product flagged default, then to the first product's first design.
                            val design = allDesigns.firstOrNull { design ->
                                design.id == designId
                            } ?: products.getDefaultDesignOrNull() ?: productsResult.products[0].designs[0]
                            // The product is found by matching the design id again, taking the
                            // first product that has a design with that id, then the last default
                            // product, then the first product.
                            design to (products.firstOrNull { product ->
                                product.designs.firstOrNull {
                                    it.id == designId
                                }?.let { product.designs.contains(it) } == true
                            } ?: products.getDefaultProductOrNull() ?: productsResult.products[0])
                        } else {
                            null
                        }
                    } ?: (products.getDefaultDesignOrNull() ?: productsResult.products[0].designs[0]) to (products.getDefaultProductOrNull() ?: productsResult.products[0])
                    // With the minimum of 2, a single product hides the tabs, while two or more
                    // show them.
                    val showTab = products.size >= PRODUCTS_LIST_TAB_MINIMUM_SIZE
                    when {
                        products.isEmpty() ->
                            setState(
                                PremiumViewState.NoProducts
                            )

                        else -> {
                            sendEvent(
                                PremiumViewEvent.SetupTabs(
                                    products = products,
                                    isTabVisible = showTab
                                )
                            )

                            // Selections start as null so the screen first shows the fallbacks;
                            // selectTab, selectCard and selectContract fill them in later.
                            setState(
                                PremiumViewState.Loaded(
                                    products = products,
                                    selectedProduct = null,
                                    selectedDesign = null,
                                    fallbackProduct = fallbackProduct,
                                    fallbackDesign = fallbackDesign,
                                    params = params,
                                    selectedContract = null,
                                )
                            )
                        }
                    }
                }

                is GetProductsResult.Empty -> setState(PremiumViewState.NoProducts)

                is GetProductsResult.ServerError -> setState(
                    PremiumViewState.Error(
                        title = R.string.generic_error_title,
                        message = R.string.generic_error,
                        params = params,
                    )
                )

                is GetProductsResult.NoInternet -> setState(
                    PremiumViewState.Error(
                        title = R.string.no_internet,
                        message = R.string.no_internet_body,
                        params = params,
                    )
                )

                is GetProductsResult.UnAuthorised -> setState(
                    PremiumViewState.Error(
                        title = R.string.unauthorised,
                        message = R.string.unauthorised_error,
                        params = params,
                    )
                )
            }
        }
    }

    /**
     * The tier comes from the selected product, or from the fallback when nothing was selected,
     * and is mapped by Tier.getTierByValue.
     */
    fun trackUpgrade() {
        actionOn<PremiumViewState.Loaded> { state ->
            trackUseCase(ProductSelectorEvents.getCurveTap)
            val productTier: Tier = Tier.getTierByValue((state.selectedProduct ?: state.fallbackProduct).tier)
            upgradeProductSelectionTracker.trackButtonUpgrade(
                featureNavigationName = state.params.featureParameter.analytics,
                tierName = productTier.tierName,
            )
        }
    }

    /**
     * Spaces in the feature name become underscores, so "Phone cover" is tracked as "Phone_cover".
     */
    fun trackFeatureSelection(featureName: String) {
        actionOn<PremiumViewState.Loaded> { state ->
            val productTier: Tier = Tier.getTierByValue((state.selectedProduct ?: state.fallbackProduct).tier)
            upgradeProductSelectionTracker.trackButtonOnFeatureSelected(
                featureNavigationName = state.params.featureParameter.analytics,
                featureName = featureName.replace(oldValue = " ", newValue = "_"),
                tierName = productTier.tierName,
            )
        }
    }

    /**
     * It does not read the state, so it is the one tracking call that also runs before products
     * are loaded.
     */
    fun trackProductSelectionView() {
        upgradeProductSelectionTracker.trackOnProductSelectionView()
    }

    /**
     * Reports the tier value passed in rather than the selection held in the state.
     */
    fun trackOnTabSelection(tierValue: Int) {
        actionOn<PremiumViewState.Loaded> { state ->
            val productTier: Tier = Tier.getTierByValue(tierValue)
            upgradeProductSelectionTracker.trackButtonOnUpgradeSubscriptionSelected(
                featureNavigationName = state.params.featureParameter.analytics,
                tierName = productTier.tierName,
            )
        }
    }

    fun trackViewProduct(productTier: Int) {
        actionOn<PremiumViewState.Loaded> { state ->
            val tier = Tier.getTierByValue(productTier)
            upgradeProductSelectionTracker.trackProductView(
                featureNavigationName = state.params.featureParameter.analytics,
                tierName = tier.tierName,
            )
        }
    }

    /**
     * Switching tabs selects the product together with its first design flagged default.
     * Reselecting the current product, or picking one without a default design, leaves the state
     * unchanged.
     */
    fun selectTab(product: Product) {
        actionOn<PremiumViewState.Loaded> { state ->
            if (product != state.selectedProduct) {
                product.designs.firstOrNull { it.default }
                    ?.let { setState(state.copy(selectedProduct = product, selectedDesign = it)) }
            }
        }
    }

    /**
     * The product is looked up from the design, so picking a card also moves selectedProduct. If
     * no product holds the design it becomes null, and later lookups use fallbackProduct.
     */
    fun selectCard(design: Design) {
        actionOn<PremiumViewState.Loaded> { state ->
            if (design != state.selectedDesign) {
                val product: Product? = state.products.getProductByDesignOrNull(design)
                setState(
                    state.copy(
                        selectedProduct = product,
                        selectedDesign = design
                    )
                )
            }
        }
    }

    /**
     * next is called whether or not the contract changed, so picking the same contract again still
     * moves on.
     */
    fun selectContract(contract: Contract) {
        actionOn<PremiumViewState.Loaded> { state ->
            if (contract != state.selectedContract) {
                setState(state.copy(selectedContract = contract))
            }
            next()
        }
    }

    /**
     * With a contract chosen, it sends OpenCardSelection for the selected or fallback product and
     * design. Without one, it opens the contract sheet only when the product has more than one
     * contract and otherwise does nothing.
     */
    fun next() {
        actionOn<PremiumViewState.Loaded> { state ->
            val productName = (state.selectedProduct ?: state.fallbackProduct).name
            val productId = (state.selectedProduct ?: state.fallbackProduct).id
            val designId = (state.selectedDesign ?: state.fallbackDesign).id
            val tabName = (state.selectedProduct ?: state.fallbackProduct).tabName
            val contract = state.selectedContract
            if (contract != null) {
                sendEvent(
                    PremiumViewEvent.OpenCardSelection(
                        params = state.params,
                        tier = tabName,
                        productName = productName,
                        productId = productId,
                        planId = contract.id,
                        designId = designId,
                        price = contract.price,
                        minimumDuration = contract.minDuration
                    )
                )
            } else {
                (state.selectedProduct ?: state.fallbackProduct).let { another ->
                    if (another.contract.size > 1) {
                        sendEvent(PremiumViewEvent.PaymentContractBottomSheet(product = another))
                    }
                }
            }
        }
    }

    /**
     * A product with exactly one contract skips the sheet: that contract is selected directly, and
     * selectContract then calls next.
     */
    fun pressContinue() {
        actionOn<PremiumViewState.Loaded> { state ->
            (state.selectedProduct ?: state.fallbackProduct).let { product ->
                if (product.contract.size > 1) {
                    sendEvent(PremiumViewEvent.PaymentContractBottomSheet(product))
                } else {
                    selectContract(
                        (state.selectedProduct?.contract ?: state.fallbackProduct.contract).first()
                    )
                }
            }
        }
    }

    fun openFeatureInformation(feature: Feature) {
        actionOn<PremiumViewState.Loaded> {
            sendEvent(PremiumViewEvent.FeatureInformationBottomSheet(feature = feature))
        }
    }

    fun openFileIPID(feature: Feature) {
        actionOn<PremiumViewState.Loaded> {
            // Picks the first link whose name equals IPID, ignoring case; a feature without links,
            // or without such a link, sends nothing.
            feature.links?.firstOrNull { link -> link.name.equals(IPID, ignoreCase = true) }
                ?.let { link -> sendEvent(PremiumViewEvent.OpenFile(url = link.url)) }
        }
    }

    /**
     * Searches the links of every feature of the current product, in feature order, and opens the
     * first whose name contains the terms keyword.
     */
    fun openAxaDetails() {
        actionOn<PremiumViewState.Loaded> { state ->
            (state.selectedProduct ?: state.fallbackProduct).features.flatMap {
                it.links.orEmpty()
            }
                .firstOrNull { link -> link.name.contains(other = TERMS_KEYWORD, ignoreCase = true) }
                ?.let { link -> sendEvent(PremiumViewEvent.OpenFile(link.url)) }
        }
    }

    companion object {
        private const val IPID = "IPID"
        private const val PRODUCTS_LIST_TAB_MINIMUM_SIZE = 2
    }
}
