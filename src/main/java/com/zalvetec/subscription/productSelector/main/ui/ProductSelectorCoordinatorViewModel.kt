/*
 * Holds the product selector's origin and product list, swaps in updated products by id, moves the
 * selection to a tapped position, and reports screen views and footer taps to analytics. Footer
 * links become either an open-URL event or, for in-app deeplinks, a disclaimer event carrying the
 * selected product's tooltips. Scroll offsets are published through two state flows that sit
 * outside the presenter state. setProducts should run before the other product actions, because
 * they read the coordinator state it sets.
 */
package com.zalvetec.subscription.productSelector.main.ui

import android.net.Uri
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.productselector.ProductSelectorV2Events
import com.zalvetec.domain.entity.common.URI
import com.zalvetec.navigation.subscription.product_selector.disclaimer.ProductDisclaimerActivityContract
import com.zalvetec.presenter.UnidirectionalViewPresenter
import com.zalvetec.subscription.productSelector.main.model.Product
import com.zalvetec.subscription.productSelector.model.Origin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class ProductSelectorCoordinatorViewModel(
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
) : UnidirectionalViewPresenter() {

    /**
     * Raw vertical scroll offset, starting at 0 before any scroll is reported.
     */
    private val _scrollPosition = MutableStateFlow(0)
    val scrollPosition = _scrollPosition.asStateFlow()

    private val _scrolledPosition =  MutableStateFlow(ProductScroll())
    val scrolledPosition = _scrolledPosition.asStateFlow()

    fun setProducts(origin: Origin, products: List<Product>) = action { state ->
        val newState = ProductSelectorCoordinatorState(
            origin,
            products,
        )
        // The equality check skips re-emitting when the same origin and list arrive again.
        if (state != newState) {
            setState(newState)
        }
    }

    /**
     * Every product whose id matches is replaced. If no id matches, the list keeps its content.
     */
    fun updateProduct(product: Product) = actionOn<ProductSelectorCoordinatorState> { state ->
        setState(
            state.copy(
                products = state.products.map { if (it.id == product.id) product else it }
            )
        )
    }

    fun selectProductAtPosition(position: Int) = action { state ->
        if (state !is ProductSelectorCoordinatorState) return@action
        // This is -1 when nothing is selected, so a real position always gets past the next check.
        val selectedIndex = state.products.indexOfFirst { it.isSelected }
        if (selectedIndex == position) return@action

        // Exactly one product ends up selected. For example, with A selected and position 1, A
        // becomes unselected and B selected.
        val updatedProducts = state.products.mapIndexed { index, product ->
            product.copy(isSelected = index == position)
        }

        setState(state.copy(products = updatedProducts))
        // The plan id is read from the pre-update list. That is still correct here, because the
        // copy above only changes isSelected on products, not their designs or plans.
        trackCurveEventUseCase(
            ProductSelectorV2Events.productSelectorScreenView(
                state.origin.value,
                state.products[position].selectedPlanId().lowercase(),
            )
        )
    }

    /**
     * Takes the first selected design, then its first selected plan. It throws
     * NoSuchElementException if either has no selection.
     */
    private fun Product.selectedPlanId() = designs.first { it.isSelected }.plans.first { it.isSelected }.id

    fun onProductScrolled(scrollY: Int) = action {
        _scrollPosition.emit(scrollY)
    }

    /**
     * The suspend overload emits directly, without going through action.
     */
    suspend fun onProductScrolled(productScroll: ProductScroll) = _scrolledPosition.emit(productScroll)

    /**
     * The cast expects the coordinator state to be set already. A null uri is tracked as an empty
     * string and opens nothing.
     */
    fun onClickableTextClicked(uri: URI?, index: Int) = action { state ->
        trackCurveEventUseCase(
            ProductSelectorV2Events.productSelectorFooterTap(
                (state as ProductSelectorCoordinatorState).origin.value, uri?.value.orEmpty(), index
            )
        )
        if (uri != null) {
            when(uri) {
                is URI.Deeplink -> handleDeeplink(uri.value)
                is URI.Url -> handleUrl(uri.value)
            }
        }
    }

    private fun handleDeeplink(value: String) = actionOn<ProductSelectorCoordinatorState> { current ->
        val uri = Uri.parse(value)
        // Only a deeplink with scheme "curve" and host "productDisclaimer" is acted on. Any other
        // deeplink is ignored.
        when {
            uri.scheme == "curve" -> {
                when (uri.host) {
                    "productDisclaimer" -> {
                        // If there is no selected product, disclaimer or tooltip list, no event is
                        // sent.
                        current.selectedProduct?.disclaimer?.tooltips?.let { tooltips ->
                            sendEvent(
                                ProductSelectorCoordinatorEvent.OpenProductDisclaimer(
                                    tooltips.map {
                                        ProductDisclaimerActivityContract.Tooltip(
                                            title = it.title,
                                            description = it.description
                                        )
                                    }
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    private fun handleUrl(value: String) = action {
        sendEvent(ProductSelectorCoordinatorEvent.OpenUrl(value))
    }

    /**
     * Only emits a Load event and leaves the state unchanged.
     */
    fun load() = action {
        sendEvent(ProductSelectorCoordinatorEvent.Load)
    }
}
