/*
 * Builds the screen model for one product as four panels (card image, tag with design and price
 * details, optional highlights, feature list) and publishes it through a StateFlow. A design pick
 * or an annual billing toggle does not rebuild that state: each makes an updated copy of the
 * loaded product, sends a tracking event, and sends the copy out as an UpdateProduct event. load
 * skips the rebuild when the same product is already shown. setState passes every state to the
 * base presenter but mirrors only ProductState values into the exposed flow.
 */
package com.zalvetec.subscription.productSelector.product.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.productselector.ProductSelectorV2Events
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.presenter.UnidirectionalViewPresenter
import com.zalvetec.presenter.ViewState
import com.zalvetec.subscription.productSelector.main.model.Product
import com.zalvetec.subscription.productSelector.mapper.ProductDesignAnnualBillingPlanMapper
import com.zalvetec.subscription.productSelector.model.Origin
import com.zalvetec.subscription.productSelector.product.panels.CardPanel
import com.zalvetec.subscription.productSelector.product.panels.FeaturesPanel
import com.zalvetec.subscription.productSelector.product.panels.HighlightsPanel
import com.zalvetec.subscription.productSelector.product.panels.MainPanel
import com.zalvetec.subscription.productSelector.product.ui.components.AnnualBillingCycleItemComponent
import com.zalvetec.subscription.productSelector.product.ui.components.CardComponent
import com.zalvetec.subscription.productSelector.product.ui.components.FeatureComponent
import com.zalvetec.subscription.productSelector.product.ui.components.FeatureHeaderComponent
import com.zalvetec.subscription.productSelector.product.ui.components.FeatureItemComponent
import com.zalvetec.subscription.productSelector.product.ui.components.HighlightsComponent
import com.zalvetec.subscription.productSelector.product.ui.components.ProductDesignAndPlansComponent
import com.zalvetec.subscription.productSelector.product.ui.components.SelectedPlanPricing
import com.zalvetec.subscription.productSelector.product.ui.components.TagComponent
import com.zalvetec.subscription.productSelector.product.ui.productColorToggle.ProductColor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class ProductViewModel(
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val productDesignAnnualBillingPlanMapper: ProductDesignAnnualBillingPlanMapper,
) : UnidirectionalViewPresenter() {
    /**
     * Starts as Empty and only ever receives ProductState values, through the overridden setState
     * at the end of the class.
     */
    private val _state =
        MutableStateFlow<ViewState>(ProductState.Empty)
    internal val state: StateFlow<ViewState> = _state.asStateFlow()

    fun load(
        product: Product,
        origin: Origin?,
    ) {
        action {
            // An equal product that is already loaded returns without rebuilding or emitting.
            // Origin is not compared, so loading the same product with a new origin keeps the old
            // origin.
            if ((it is ProductState.Loaded) && (it.product == product)) return@action
            // The card shows the image of the first selected design; with no selected design the
            // URL is empty.
            val cardPanel =
                CardPanel(
                    cardComponent =
                        CardComponent(
                            product.designs.firstOrNull { it.isSelected }?.imageUrl.orEmpty(),
                        ),
                )

            val mainPanel =
                MainPanel(
                    tagComponent =
                        TagComponent(
                            text = product.tag.text,
                            colors = product.tag.colors,
                        ),
                    productDesignAndPlansComponent = product.getProductDesignAndPlansComponent(),
                    annualBillingCycleItemComponent = product.designs.toAnnualBillingCycleItemComponent(),
                )

            // Stays null when the product has no highlights, so Loaded then carries no highlights
            // panel.
            val highlightsPanel =
                product.highlights?.let {
                    HighlightsPanel(
                        highlightsComponent = it.toComponent(),
                    )
                }

            val featuresPanel =
                FeaturesPanel(
                    featureItems = product.featureGroups.toComponents(),
                )

            setState(
                ProductState.Loaded(
                    origin = origin,
                    product = product,
                    cardPanel = cardPanel,
                    mainPanel = mainPanel,
                    highlightsPanel = highlightsPanel,
                    featuresPanel = featuresPanel,
                ),
            )
        }
    }

    /**
     * Marks only the design with a matching id as selected and clears every other one. The id
     * should match a design, because the tracking call below finds the selected design with first,
     * which has no null fallback.
     */
    fun onDesignSelected(productDesignWithSelection: ProductDesignWithSelection) {
        actionOn<ProductState.Loaded> { loaded ->
            val updatedProduct =
                loaded.product.copy(
                    designs =
                        loaded.product.designs.map {
                            it.copy(
                                isSelected = it.id == productDesignWithSelection.id,
                            )
                        },
                )
            // Event arguments are the origin value, then the selected plan id of the newly
            // selected design, then that design's id. Both ids are lowercased, and a missing
            // origin or plan gives an empty string.
            trackCurveEventUseCase.invoke(
                ProductSelectorV2Events.productSelectorDesignTap(
                    loaded.origin?.value ?: "",
                    updatedProduct.designs.selectedPlanOrNull()?.id?.lowercase() ?: "",
                    updatedProduct.designs.first { it.isSelected }.id.lowercase(),
                ),
            )
            // The loaded state is left unchanged here; the updated product leaves only as this
            // event.
            sendEvent(ProductEvent.UpdateProduct(updatedProduct))
        }
    }

    /**
     * Builds the updated product through the mapper, sends a tracking event with the origin and
     * the new toggle value, and then emits the copy as an event without touching the state.
     */
    fun onAnnualBillingSelectionUpdate(isSelected: Boolean) {
        actionOn<ProductState.Loaded> { loaded ->
            val updatedProduct =
                productDesignAnnualBillingPlanMapper.map(
                    loaded.product,
                    isSelected,
                )

            trackCurveEventUseCase.invoke(
                ProductSelectorV2Events.annualSubscriptionToggleState(
                    loaded.origin?.value ?: "",
                    isSelected,
                ),
            )

            sendEvent(ProductEvent.UpdateProduct(updatedProduct))
        }
    }

    /**
     * With two or more designs, the design choices are listed and the price text starts at the
     * leading edge. With one or no design, the list is empty and the text is centred.
     */
    private fun Product.getProductDesignAndPlansComponent(): ProductDesignAndPlansComponent =
        ProductDesignAndPlansComponent(
            productDesigns =
                if (this.hasDesignOptions()) {
                    toProductDesignWithSelections(this.designs)
                } else {
                    emptyList()
                },
            selectedPlan =
                SelectedPlanPricing(
                    name = this.name,
                    planPrice = getSelectedPrice(this.designs),
                    deliveryPrice = getSelectedDeliveryFee(this.designs),
                    paymentInterval = getSelectedPaymentCycle(this.designs),
                    alignment =
                        if (this.hasDesignOptions()) {
                            SelectedPlanPricing.TextAlignment.START
                        } else {
                            SelectedPlanPricing.TextAlignment.CENTER
                        },
                ),
        )

    /**
     * Returns the first selected plan of the first selected design. It is null when no design is
     * selected or when that design has no selected plan.
     */
    private fun List<Product.Design>.selectedPlanOrNull(): Product.ProductPlan? =
        this
            .firstOrNull {
                it.isSelected
            }?.plans
            ?.firstOrNull {
                it.isSelected
            }

    /**
     * A single design gives nothing to choose, so only more than one counts as options.
     */
    private fun Product.hasDesignOptions() = this.designs.size > 1

    /**
     * Returns Paid only when higherThan reports the delivery price above a zero amount. A zero
     * delivery price, or no selected plan, gives Free.
     */
    private fun getSelectedDeliveryFee(designs: List<Product.Design>): SelectedPlanPricing.Price {
        val plan = designs.selectedPlanOrNull() ?: return SelectedPlanPricing.Price.Free
        if (plan.delivery.price.higherThan(AmountData(0, CurrencyData(""), 0)))
            return SelectedPlanPricing.Price.Paid(
                plan.delivery.price,
            )

        return SelectedPlanPricing.Price.Free
    }

    /**
     * Falls back to MONTH when no plan is selected.
     */
    private fun getSelectedPaymentCycle(designs: List<Product.Design>): Product.PlanInterval =
        designs.selectedPlanOrNull()?.interval ?: Product.PlanInterval.MONTH

    /**
     * Only minorUnits decides the result. A value of 0 gives Free, including the zero fallback
     * used when no plan is selected. Any other value gives Paid, for example 999 gives Paid with
     * that amount.
     */
    private fun getSelectedPrice(designs: List<Product.Design>): SelectedPlanPricing.Price {
        val price =
            designs.selectedPlanOrNull()?.price ?: AmountData(0, CurrencyData(""), 0)
        return when {
            price.minorUnits == 0L -> SelectedPlanPricing.Price.Free
            else -> SelectedPlanPricing.Price.Paid(price)
        }
    }

    private fun toProductDesignWithSelections(designs: List<Product.Design>) =
        designs.map {
            ProductDesignWithSelection(
                id = it.id,
                cardImageUrl = it.imageUrl,
                colours = it.hexColours.toCardColors(),
                isSelected = it.isSelected,
            )
        }

    /**
     * In the selected design, the first plan that is both YEAR and available makes the item
     * Available. That item carries the plan's id, percentOff, promotional message and whether
     * annual billing is currently selected.
     */
    private fun List<Product.Design>.toAnnualBillingCycleItemComponent(): AnnualBillingCycleItemComponent {
        val plan =
            this.firstOrNull { it.isSelected }?.plans?.firstOrNull {
                it.interval == Product.PlanInterval.YEAR && it.available
            }

        return if (plan != null) {
            AnnualBillingCycleItemComponent(
                annualBillingCycle =
                    AnnualBillingCycleItemComponent.AnnualBillingCycle.Available(
                        selectionState =
                            AnnualBillingCycleWithSelection(
                                productDesignId = this.firstOrNull { it.isSelected }?.id.orEmpty(),
                                productPlanId = plan.id,
                                percentSavings = plan.percentOff,
                                promotionalMessage = plan.promotionalMessage.orEmpty(),
                                annualBillingSelected = plan.isSelected,
                            ),
                    ),
            )
        } else {
            // When no annual plan is available, the reason text comes from the first available
            // MONTH or NONE plan. It is empty when no such plan exists.
            val availableMonthlyPlan =
                this.firstOrNull { it.isSelected }?.plans?.firstOrNull {
                    (it.interval == Product.PlanInterval.MONTH || it.interval == Product.PlanInterval.NONE) && it.available
                }
            AnnualBillingCycleItemComponent(
                annualBillingCycle =
                    AnnualBillingCycleItemComponent.AnnualBillingCycle.Unavailable(
                        reason = availableMonthlyPlan?.promotionalMessage.orEmpty(),
                    ),
            )
        }
    }

    private fun List<String>.toCardColors() =
        this.map {
            ProductColor(
                hexColor = it,
            )
        }

    private fun Product.Highlights.toComponent(): HighlightsComponent =
        HighlightsComponent(
            highlights = this,
        )

    /**
     * Flattens the groups in order, each header followed directly by its items. A group with no
     * features still gets a header, with available false.
     */
    private fun List<Product.FeatureGroup>.toComponents(): List<FeatureComponent> {
        val featureComponents = mutableListOf<FeatureComponent>()
        // A header is available when any feature in its group is. For example, features with
        // availability false and true give a header with available true, followed by two items
        // with available false and true.
        this.forEach { groups ->
            featureComponents +=
                FeatureHeaderComponent(
                    featureGroupId = groups.id,
                    thumbnailUrl = groups.thumbnailUrl,
                    text = groups.text,
                    available = groups.features.any { it.available },
                )
            featureComponents +=
                groups.features.map {
                    FeatureItemComponent(
                        featureId = it.id,
                        text = it.description,
                        available = it.available,
                    )
                }
        }
        return featureComponents
    }

    /**
     * The base presenter always receives the state first. Only ProductState values then go on to
     * the exposed flow, and any other ViewState stops after the base call.
     */
    override suspend fun setState(screenState: ViewState) {
        super.setState(screenState)
        if (screenState !is ProductState) {
            return
        }
        _state.emit(screenState)
    }
}
