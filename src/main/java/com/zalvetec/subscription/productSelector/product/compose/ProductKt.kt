/*
 * Renders one product as a lazily built vertical list and keeps its scroll position in step with a
 * scroll state shared through productScroll. Two effects run beside the list: one moves this list
 * to the shared position whenever that state changes and no scroll is in progress here, the other
 * sends this list's own position out through onProductScrolled while the product is selected. The
 * list body is built in a fixed order: card image, main panel, optional highlights and features,
 * with spacer items between them. The previews build sample panels and show a product next to the
 * loading content.
 */
package com.zalvetec.subscription.productSelector.product.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.subscription.productSelector.loading.LoadingFragmentContent
import com.zalvetec.subscription.productSelector.main.model.Product
import com.zalvetec.subscription.productSelector.main.model.mockHighlights
import com.zalvetec.subscription.productSelector.main.ui.ProductScroll
import com.zalvetec.subscription.productSelector.product.panels.FeaturesPanel
import com.zalvetec.subscription.productSelector.product.panels.HighlightsPanel
import com.zalvetec.subscription.productSelector.product.panels.MainPanel
import com.zalvetec.subscription.productSelector.product.ui.AnnualBillingCycleWithSelection
import com.zalvetec.subscription.productSelector.product.ui.ProductDesignWithSelection
import com.zalvetec.subscription.productSelector.product.ui.components.AnnualBillingCycleItemComponent
import com.zalvetec.subscription.productSelector.product.ui.components.FeatureHeaderComponent
import com.zalvetec.subscription.productSelector.product.ui.components.FeatureItemComponent
import com.zalvetec.subscription.productSelector.product.ui.components.HighlightsComponent
import com.zalvetec.subscription.productSelector.product.ui.components.ProductDesignAndPlansComponent
import com.zalvetec.subscription.productSelector.product.ui.components.SelectedPlanPricing
import com.zalvetec.subscription.productSelector.product.ui.components.TagComponent
import com.zalvetec.subscription.productSelector.product.ui.productColorToggle.ProductColor

import kotlinx.coroutines.flow.collectLatest

/**
 * Because the defaulted modifier comes before required parameters, a positional call has to supply
 * it too, so callers pass arguments by name. The list state is the point where the incoming shared
 * scroll and the outgoing reports meet.
 */
@Suppress("FunctionName")
@Composable
public fun Product(
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    imageUrl: String,
    mainPanel: MainPanel,
    highlightsPanel: HighlightsPanel?,
    featuresPanel: FeaturesPanel,
    onProductDesignOptionSelected: (ProductDesignWithSelection) -> Unit,
    onAnnualBillingToggleChanged: (enabled: Boolean) -> Unit,
    productScroll: State<ProductScroll>,
    onProductScrolled: suspend (ProductScroll) -> Unit,
) {
    // Remembered so the same LazyListState survives recomposition. Both effects below read it, and
    // the first also writes to it.
    val state = rememberLazyListState()

    // Follow the shared scroll position unless the user is scrolling this list.
    LaunchedEffect(productScroll) {
        // snapshotFlow emits the current value at once and again whenever productScroll.value
        // changes. collectLatest cancels an unfinished scrollToItem when a newer value arrives.
        // The effect is keyed on the State object, so passing a different State instance restarts
        // it.
        snapshotFlow { productScroll.value }
            .collectLatest { scroll ->
                if (state.isScrollInProgress.not()) {
                    // Jumps without animation. For example, ProductScroll(position = 3, offset =
                    // 40) puts item 3 at the top, shifted 40 pixels up. The isScrollInProgress
                    // check keeps this list from fighting its own gesture when its reported
                    // position comes back through the shared state.
                    state.scrollToItem(scroll.position, scroll.offset)
                }
            }
    }

    // Only the selected product reports its scroll position.
    LaunchedEffect(state, isSelected) {
        // Keying on isSelected restarts the effect when selection changes. Because snapshotFlow
        // emits its first value immediately, a product that becomes selected reports its current
        // position once, even before it moves.
        snapshotFlow {
            // Reading both properties inside the block makes the flow emit again when either the
            // first visible index or its pixel offset changes.
            ProductScroll(
                position = state.firstVisibleItemIndex,
                offset = state.firstVisibleItemScrollOffset,
            )
        }.collectLatest {
            // Products that are not selected still collect, but they drop every emission, so only
            // one list drives the shared state.
            if (isSelected) {
                // This is a suspend call, so collectLatest cancels it if the list moves again
                // before it returns.
                onProductScrolled(it)
            }
        }
    }

    // Scroll positions are plain item indices. Any change to the number or order of items below
    // changes which content a given shared position points at.
    LazyColumn(
        modifier = modifier,
        state = state,
    ) {
        // The card image is always the first item, index 0.
        card(imageUrl = imageUrl)

        space()

        // Design and annual-billing callbacks are passed through unchanged. This composable keeps
        // no selection state of its own.
        main(
            mainPanel = mainPanel,
            onProductDesignOptionSelected = onProductDesignOptionSelected,
            onAnnualBillingToggleChanged = onAnnualBillingToggleChanged,
        )

        space()

        // When highlightsPanel is null, the highlights items and their trailing spacer are both
        // skipped. Every later item then sits at a lower index than in a product that has
        // highlights.
        highlightsPanel?.let { highlightsPanel ->
            highlights(highlights = highlightsPanel.highlightsComponent.highlights)
            space()
        }

        // The items are passed as one mixed list, in the order given.
        features(components = featuresPanel.featureItems)

        // A trailing spacer follows the last feature.
        space()
    }
}

/**
 * Adds exactly one list item. Every spacer shares ContentType.Space, so the LazyColumn can reuse a
 * spacer's composition for any other spacer.
 */
private fun LazyListScope.space() {
    item(
        contentType = ContentType.Space,
    ) {
        Box(modifier = Modifier)
    }
}

/**
 * Puts a sample product and the loading screen side by side so the two can be compared.
 */
@Preview(name = "side by side")
@Composable
private fun ProductAndLoadingSideBySidePreview() {
    // Because each child has weight 1f, the Row splits its width equally between them.
    Row {
        SomeProduct(
            modifier = Modifier
                .weight(1f),
        )
        LoadingFragmentContent(
            modifier = Modifier
                .weight(1f),
        )
    }
}

/**
 * Builds a complete set of sample panels. It also works as a preview on its own with the default
 * modifier.
 */
@Suppress("DuplicatedCode")
@Preview
@Composable
private fun SomeProduct(
    modifier: Modifier = Modifier,
) {
    // Everything is wrapped in CrvTheme so the product components render with the app theme.
    CrvTheme {
        // The single design is marked selected, and its id matches the productDesignId in the
        // annual billing selection below. Annual billing starts unselected with a 20 percent
        // saving.
        val mainPanel = MainPanel(
            tagComponent = TagComponent(
                text = "U+2605 PREMIUM",
                colors = listOf(
                    "#A37A1E",
                    "#FFEC95",
                    "#DDAA3E",
                    "#E6BE69",
                    "#FFD87B",
                    "#B58F3E",
                ),
            ),
            productDesignAndPlansComponent = ProductDesignAndPlansComponent(
                productDesigns = listOf(
                    ProductDesignWithSelection(
                        id = "DESIGN_METAL_RED_V2",
                        cardImageUrl = "https://cardimages.example/cards/metal-red_v2.png",
                        colours = listOf(ProductColor("#AC2428")),
                        isSelected = true,
                    ),
                ),
                selectedPlan = SelectedPlanPricing(
                    name = "Sample Pay Pro+",
                    planPrice = SelectedPlanPricing.Price.Paid(
                        amount = AmountData(
                            minorUnits = 200,
                            currency = CurrencyData("GBP"),
                            exponent = 2,
                        ),
                    ),
                    deliveryPrice = SelectedPlanPricing.Price.Free,
                    paymentInterval = Product.PlanInterval.YEAR,
                    alignment = SelectedPlanPricing.TextAlignment.START,
                ),
            ),
            annualBillingCycleItemComponent = AnnualBillingCycleItemComponent(
                annualBillingCycle = AnnualBillingCycleItemComponent.AnnualBillingCycle.Available(
                    selectionState = AnnualBillingCycleWithSelection(
                        productDesignId = "DESIGN_METAL_RED_V2",
                        productPlanId = "XXX",
                        percentSavings = 20,
                        promotionalMessage = "Some promo message",
                        annualBillingSelected = false,
                    ),
                ),
            ),
        )

        // The shared mockHighlights are used, so this preview shows the highlights section and its
        // spacer.
        val highlightsPanel = HighlightsPanel(
            highlightsComponent = HighlightsComponent(
                highlights = mockHighlights,
            ),
        )

        // Holds three headers, each followed by its items: four items under the first header, then
        // three, then three, for thirteen entries in all. They render in list order.
        val featuresPanel = FeaturesPanel(
            featureItems = listOf(
                FeatureHeaderComponent(
                    featureGroupId = "FEATURE_GROUP_WALLET",
                    thumbnailUrl = "https://cdn.example/account-subscriptions/products/credit_card_android.svg",
                    text = "Wallet",
                    available = true,
                ),
                FeatureItemComponent(
                    featureId = "FEATURE_ADD_CARDS",
                    text = "Add your cards into one wallet. Debit, credit and PayPal. Unlimited " +
                        "cards.",
                    available = true,
                ),
                FeatureItemComponent(
                    featureId = "FEATURE_CREDIT_CARD",
                    text = "Pay any bill with your underlying credit card & earn your points. £3000 " +
                        "fee-free p/m.",
                    available = true,
                ),
                FeatureItemComponent(
                    featureId = "FEATURE_INTERNATIONAL_CARD",
                    text = "Spend on your international cards. £5000 fee-free p/m.",
                    available = true,
                ),
                FeatureItemComponent(
                    featureId = "FEATURE_COMMERCIAL_CARD",
                    text = "Spend on your commercial cards. £1500 fee-free p/m.",
                    available = true,
                ),
                FeatureHeaderComponent(
                    featureGroupId = "FEATURE_GROUP_REWARDS",
                    thumbnailUrl = "https://cdn.example/account-subscriptions/products/gift_android.svg",
                    text = "Rewards",
                    available = true,
                ),
                FeatureItemComponent(
                    featureId = "FEATURE_CASHBACK_OFFERS",
                    text = "Up to 20% off on 100s of your best loved brands.",
                    available = true,
                ),
                FeatureItemComponent(
                    featureId = "FEATURE_INSTANT_CASHBACK",
                    text = "Instant 1% cashback every time you spend on 12 merchants of your choice.",
                    available = true,
                ),
                FeatureItemComponent(
                    featureId = "FEATURE_DOUBLE_DIP",
                    text = "Stack your cashback on top of your funding card rewards.",
                    available = true,
                ),
                FeatureHeaderComponent(
                    featureGroupId = "FEATURE_GROUP_TRAVEL",
                    thumbnailUrl = "https://cdn.example/account-subscriptions/products/airplanemode_active_android.svg",
                    text = "Travel",
                    available = true,
                ),
                FeatureItemComponent(
                    featureId = "FEATURE_SPEND_ABROAD",
                    text = "Spend on any card abroad with no fees. Unlimited.",
                    available = true,
                ),
                FeatureItemComponent(
                    featureId = "FEATURE_ATM",
                    text = "Withdraw from ATMs abroad. £1000 fee-free p/m.",
                    available = true,
                ),
                FeatureItemComponent(
                    featureId = "FEATURE_AIRPORT_LOUNGE",
                    text = "Airport lounge access around the world.",
                    available = true,
                ),
            ),
        )
        // Remembered so the preview keeps one State across recompositions. Nothing ever writes to
        // it because onProductScrolled is a no-op here.
        val productScroll = remember { mutableStateOf(ProductScroll()) }

        // With isSelected false the reporting effect never calls back, but the list still follows
        // productScroll.
        Product(
            isSelected = false,
            modifier = modifier,
            imageUrl = "https://cardimages.example/cards/metal-red_v2.png",
            mainPanel = mainPanel,
            highlightsPanel = highlightsPanel,
            featuresPanel = featuresPanel,
            onProductDesignOptionSelected = {},
            onAnnualBillingToggleChanged = {},
            productScroll = productScroll,
            onProductScrolled = {},
        )
    }
}
