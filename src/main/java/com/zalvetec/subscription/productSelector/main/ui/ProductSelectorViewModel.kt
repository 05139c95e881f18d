/*
 * Fetches the product catalogue, narrowed by a preselection's bin type, and converts it into UI
 * product models with a selected product, design and plan. load runs inside action: it sets
 * Loading, then on success maps the products and sends them as a SetProducts event before
 * switching to Loaded, so the list travels through the event channel while Loaded carries no data.
 * Network and generic failures both end in Error. Mapping resolves the preselected ids to indices
 * with fallbacks, converts each API type through small private converters, and finally runs every
 * product through the annual billing plan mapper.
 */
package com.zalvetec.subscription.productSelector.main.ui

import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.flags.OnboardingV9Phase2Highlights
import com.zalvetec.presenter.UnidirectionalViewPresenter
import com.zalvetec.subscription.productSelector.main.model.Product
import com.zalvetec.subscription.productSelector.main.model.mockHighlights
import com.zalvetec.subscription.productSelector.mapper.ProductDesignAnnualBillingPlanMapper
import com.zalvetec.subscription_api.model.DisclaimerDescription
import com.zalvetec.subscription_api.model.PlanInterval
import com.zalvetec.subscription_api.usecase.GetProductsUseCase
import com.zalvetec.subscription_api.model.Product as ApiProduct

/**
 * Keeps no fields beyond its injected use cases and mapper, so each load call refetches and
 * republishes the whole product list.
 */
internal class ProductSelectorViewModel(
    private val getProductsUseCase: GetProductsUseCase,
    private val productDesignAnnualBillingPlanMapper: ProductDesignAnnualBillingPlanMapper,
    private val isFeatureFlagEnabled: IsFeatureFlagEnabledUseCase
) : UnidirectionalViewPresenter() {

    /**
     * With a null preselection, null is passed as the bin type and the defaults are the first
     * product, its first design and that design's last plan.
     */
    fun load(preselection: ProductSelectorFragment.Args.Preselection?) {
        action {
            // Loading is set on every call, so retrying after Error shows the loading state again.
            setState(ProductSelectorState.Loading)
            when (
                val result = getProductsUseCase(
                    productBinType = preselection?.productBinType
                )
            ) {
                is GetProductsUseCase.Result.Success -> {
                    val products = mapProductsToDefaultSelectedState(
                        products = result.products,
                        preselection = preselection
                    )
                    sendEvent(ProductSelectorEvent.SetProducts(products))
                    setState(ProductSelectorState.Loaded)
                }

                // Both failure kinds collapse into one Error state, so the view cannot tell a
                // network failure from a generic one.
                GetProductsUseCase.Result.NetworkError,
                GetProductsUseCase.Result.GenericError -> {
                    setState(ProductSelectorState.Error)
                }
            }
        }
    }

    /**
     * Called once per mapped product; when the flag is on, every product gets the same
     * mockHighlights, otherwise null.
     */
    private fun highlights() =
        if (isFeatureFlagEnabled(OnboardingV9Phase2Highlights)) {
            mockHighlights
        } else {
            null
        }

    private fun mapProductsToDefaultSelectedState(
        products: List<ApiProduct>,
        preselection: ProductSelectorFragment.Args.Preselection?
    ): List<Product> {
        // find takes the first id match and falls back to 0, e.g. ids [a, b, c] with productId b
        // gives 1, while productId z or no preselection gives 0.
        val selectedProductIndex = products
            .withIndex()
            .find { (_, product) ->
                product.id == preselection?.productId
            }?.index ?: 0
        // The design is looked up only inside the selected product, so a designId from another
        // product falls back to design 0.
        val selectedProductDesignIndex = products[selectedProductIndex].designs
            .withIndex()
            .find { (_, design) ->
                design.id == preselection?.designId
            }?.index ?: 0
        // The fallback is the last plan, not the first: plans [monthly, yearly] with no planId
        // resolve to yearly. This plan is used only for its interval in the annual billing step.
        val selectedProductPlan = products[selectedProductIndex].designs[selectedProductDesignIndex].plans
            .find { plan ->
                plan.id == preselection?.planId
            } ?: products[selectedProductIndex].designs[selectedProductDesignIndex].plans.last()

        // Two passes: each API product is converted first, then handed to the annual billing
        // mapper. Example: products [A, B] with index 1 selected and a YEAR plan resolved give
        // isAnnualBillingSelected false for A and true for B.
        return products
            .mapIndexed { productIndex, product ->
                Product(
                    id = product.id,
                    name = product.name,
                    isSelected = productIndex == selectedProductIndex,
                    disclaimer = toDisclaimerModel(product.disclaimer),
                    tag = toTagModel(product.tag),
                    designs = product.designs
                        .mapIndexed { designIndex, design ->
                            // The selected product keeps its preselected design, every other product starts on its first one
                            val isSelectedDesign =
                                productIndex == selectedProductIndex && designIndex == selectedProductDesignIndex ||
                                    productIndex != selectedProductIndex && designIndex == 0
                            // Every design marks its first plan selected, whatever plan was
                            // preselected; the resolved plan reaches the output only through the
                            // annual billing flag.
                            Product.Design(
                                id = design.id,
                                isSelected = isSelectedDesign,
                                name = design.name,
                                imageUrl = design.imageUrl,
                                hexColours = design.hexColours,
                                plans = design.plans.mapIndexed { index, productPlan ->
                                    toProductPlanModel(productPlan, isSelected = index == 0)
                                }
                            )
                        },
                    highlights = highlights(),
                    featureGroups = product.featureGroups.map { featureGroup ->
                        toProductFeatureGroup(featureGroup)
                    },
                    primaryCTAText = product.primaryCTAText,
                    secondaryCTAText = product.secondaryCTAText,
                    hasVirtualCardAvailable = product.hasVirtualCardAvailable
                )
            }
            .mapIndexed { index, product ->
                productDesignAnnualBillingPlanMapper.map(
                    product = product,
                    isAnnualBillingSelected = index == selectedProductIndex &&
                        selectedProductPlan.interval == PlanInterval.YEAR
                )
            }
    }

    /**
     * Copies description text and tooltips field for field; only the placeholder links are
     * converted, through toUriModel.
     */
    private fun toDisclaimerModel(disclaimer: ApiProduct.Disclaimer) =
        Product.Disclaimer(
            description = disclaimer.description.let {
                Product.DisclaimerDescription(
                    text = it.text,
                    placeholders = it.placeholders.map { placeholder ->
                        Product.Placeholder(
                            text = placeholder.text,
                            link = toUriModel(placeholder.link)
                        )
                    }
                )
            },
            tooltips = disclaimer.tooltips.map { tooltip ->
                Product.Tooltip(
                    title = tooltip.title,
                    thumbnail = tooltip.thumbnail,
                    description = tooltip.description,
                    links = tooltip.links
                )
            }
        )

    /**
     * Used as an expression with no else branch, so the compiler requires all four API intervals
     * to be covered here.
     */
    private fun toPlanIntervalModel(planInterval: PlanInterval) =
        when (planInterval) {
            PlanInterval.MONTH -> Product.PlanInterval.MONTH
            PlanInterval.YEAR -> Product.PlanInterval.YEAR
            PlanInterval.NONE -> Product.PlanInterval.NONE
            PlanInterval.UNKNOWN -> Product.PlanInterval.UNKNOWN
        }

    /**
     * Copies the group and each of its features one to one, keeping their order.
     */
    private fun toProductFeatureGroup(featureGroup: ApiProduct.FeatureGroup) =
        Product.FeatureGroup(
            id = featureGroup.id,
            text = featureGroup.text,
            thumbnailUrl = featureGroup.thumbnailUrl,
            features = featureGroup.features.map { feature ->
                Product.Feature(
                    id = feature.id,
                    description = feature.description,
                    available = feature.available
                )
            }
        )

    /**
     * isSelected comes from the caller, which passes true only for a design's first plan; delivery
     * is rebuilt as the UI delivery type.
     */
    private fun toProductPlanModel(productPlan: ApiProduct.ProductPlan, isSelected: Boolean) =
        Product.ProductPlan(
            id = productPlan.id,
            name = productPlan.name,
            interval = toPlanIntervalModel(productPlan.interval),
            price = productPlan.price,
            available = productPlan.available,
            percentOff = productPlan.percentOff,
            promotionalMessage = productPlan.promotionalMessage,
            delivery = Product.ProductDelivery(
                price = productPlan.delivery.price,
                promotionalMessage = productPlan.delivery.promotionalMessage
            ),
            isSelected = isSelected
        )

    private fun toTagModel(tag: ApiProduct.Tag) =
        Product.Tag(
            text = tag.text,
            colors = tag.colors
        )

    /**
     * Only Url and Deeplink are converted; null and any other URI subtype become null, which
     * leaves the placeholder without a link.
     */
    private fun toUriModel(uri: DisclaimerDescription.URI?): Product.URI? =
        when (uri) {
            is DisclaimerDescription.URI.Url -> Product.URI.Url(uri.value)
            is DisclaimerDescription.URI.Deeplink -> Product.URI.Deeplink(uri.value)
            else -> null
        }
}
