/*
 * Shows one product card: a grid of design options and the selected plan's name, price and
 * delivery fee. bind creates a new ProductDesignOptionsAdapter and GridLayoutManager on each call
 * and passes a tapped design to the constructor callback. It then sets the text alignment and
 * fills the three plan text views. The price is built from spans: the formatted amount in a bold
 * headline style, then the interval label tinted with the on-background colour. That tint's alpha
 * comes from a float dimen resource. The delivery fee changes both its text and its colour
 * depending on whether it is free or paid.
 */
package com.zalvetec.subscription.productSelector.product.ui.components

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.ext.bold
import com.zalvetec.common.ui.ext.color
import com.zalvetec.common.ui.ext.space
import com.zalvetec.common.ui.ext.textAppearance
import com.zalvetec.common.ui.formater.AmountDataFormatter
import com.zalvetec.design.ContextExtensions
import com.zalvetec.subscription.productSelector.R
import com.zalvetec.subscription.productSelector.databinding.ComponentCardDesignSelectorBinding
import com.zalvetec.subscription.productSelector.main.model.Product
import com.zalvetec.subscription.productSelector.product.ui.ProductDesignWithSelection

/**
 * Upper limit on grid columns: 6 designs give 4 columns, 2 designs give 2.
 */
private const val MAX_SPAN_COUNT = 4

internal class ProductDesignSelectorComponentViewHolder(
    parent: ViewGroup,
    private val panelBinding: PanelBinding<ComponentCardDesignSelectorBinding> = PanelBinding.inflate(
        parent,
        R.layout.component_card_design_selector,
        ComponentCardDesignSelectorBinding::bind,
    ),
    private val onProductDesignOptionSelected: (productDesignWithSelection: ProductDesignWithSelection) -> Unit,
) : ProductComponentViewHolder(panelBinding.panel) {

    /**
     * Each call replaces the adapter and layout manager, so a recycled holder shows only the
     * designs of the component now bound.
     */
    fun bind(component: ProductDesignAndPlansComponent) = panelBinding.viewBinding.run {
        val context = root.context
        val productDesignsAdapter =
            ProductDesignOptionsAdapter { productDesignSelected ->
                onProductDesignOptionSelected(productDesignSelected)
            }

        cardDesignOptions.apply {
            adapter = productDesignsAdapter
            // The column count equals the number of designs, capped at MAX_SPAN_COUNT.
            // coerceAtLeast(1) keeps an empty list from giving a span count of 0, which
            // GridLayoutManager rejects.
            layoutManager = GridLayoutManager(
                context,
                minOf(component.productDesigns.size, MAX_SPAN_COUNT).coerceAtLeast(1),
                RecyclerView.VERTICAL,
                false,
            )
        }

        // The list is submitted after the adapter is attached, so the new grid receives it
        // directly.
        productDesignsAdapter.submitList(component.productDesigns)

        // Only CENTER centres the text; START and any other value use view-start alignment.
        if (component.selectedPlan.alignment == SelectedPlanPricing.TextAlignment.CENTER) {
            setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
        } else {
            setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
        }

        planName.text = component.selectedPlan.name
        showPlanPriceInfo(
            context,
            component.selectedPlan.planPrice,
            component.selectedPlan.paymentInterval,
        )
        showDeliveryFeeInfo(component.selectedPlan.deliveryPrice, context)
    }

    /**
     * Sets all three plan text views together so they always share one alignment.
     */
    private fun setTextAlignment(textAlignment: Int) = panelBinding.viewBinding.run {
        planName.textAlignment = textAlignment
        planPrice.textAlignment = textAlignment
        planDeliveryFee.textAlignment = textAlignment
    }

    private fun showPlanPriceInfo(
        context: Context,
        price: SelectedPlanPricing.Price,
        paymentCadence: Product.PlanInterval,
    ) {
        // MONTH and NONE both use the monthly label and YEAR uses the annual one. Any other
        // interval gets empty text, leaving the amount followed only by the space.
        val planIntervalText = when (paymentCadence) {
            Product.PlanInterval.MONTH, Product.PlanInterval.NONE ->
                context.getString(R.string.product_selector_product_monthly_price)
            Product.PlanInterval.YEAR ->
                context.getString(R.string.product_selector_product_annual_price)
            else -> ""
        }
        // For Free, only the free label is shown and the interval text built above goes unused.
        panelBinding.viewBinding.planPrice.text = when (price) {
            SelectedPlanPricing.Price.Free -> {
                SpannableString(context.getString(R.string.product_selector_plan_free))
                    .textAppearance(
                        context = context,
                        style = ContextExtensions.getThemeAttrStyle(context, R.attr.textAppearanceHeadline5),
                    )
                    .bold()
            }
            is SelectedPlanPricing.Price.Paid -> {
                // The parts are appended in order: bold amount, space, then interval label.
                SpannableStringBuilder().apply {
                    append(
                        SpannableString(
                            AmountDataFormatter.format(
                                price.amount,
                                context,
                            ),
                        )
                            .textAppearance(
                                context = context,
                                style = ContextExtensions.getThemeAttrStyle(context, R.attr.textAppearanceHeadline5),
                            ).bold(),
                    )
                    space()
                    // The interval label keeps the on-background colour, but its alpha is replaced
                    // with the light-text value read from a dimen resource.
                    append(
                        SpannableString(planIntervalText)
                            .color(
                                color = getColorFromAttrWithAlpha(
                                    R.attr.crvColorOnBackground,
                                    context.getFloat(R.dimen.alpha_text_light),
                                ),
                            ),
                    )
                }
            }
        }
    }

    private fun showDeliveryFeeInfo(
        delivery: SelectedPlanPricing.Price,
        context: Context,
    ) {
        // Free delivery gets the success colour. Paid delivery puts the formatted amount into a
        // string template and uses the on-background colour with the TEXT_LIGHT alpha type.
        when (delivery) {
            SelectedPlanPricing.Price.Free -> {
                val planDeliveryFee = panelBinding.viewBinding.planDeliveryFee
                planDeliveryFee.text = context.getText(R.string.product_selector_delivery_free)
                planDeliveryFee.setTextColor(getColorFromAttr(attr = R.attr.crvColorSuccess))
            }
            is SelectedPlanPricing.Price.Paid -> {
                val planDeliveryFee = panelBinding.viewBinding.planDeliveryFee
                planDeliveryFee.text = context.getString(
                    R.string.product_selector_product_selector_delivery_paid,
                    AmountDataFormatter.format(
                        delivery.amount,
                        context,
                    ),
                )
                planDeliveryFee.setTextColor(
                    getColorFromAttr(
                        R.attr.crvColorOnBackground,
                        ContextExtensions.AlphaType.TEXT_LIGHT,
                    ),
                )
            }
        }
    }

    /**
     * Resolves a theme colour attribute through the holder's own view context. The alpha type
     * defaults to SOLID.
     */
    private fun getColorFromAttr(
        @AttrRes attr: Int,
        alphaType: ContextExtensions.AlphaType = ContextExtensions.AlphaType.SOLID,
    ): Int {
        return ContextExtensions.getThemeAttrColor(
            panelBinding.viewBinding.root.context,
            attr,
            alphaType,
        )
    }

    /**
     * Scales a 0..1 alpha to 0..255 and overwrites the solid colour's alpha, so 0.6 gives 153.
     * Values outside 0..1 are clamped.
     */
    private fun getColorFromAttrWithAlpha(
        @AttrRes attr: Int,
        alpha: Float,
    ): Int = ColorUtils.setAlphaComponent(getColorFromAttr(attr), (alpha * 255).toInt().coerceIn(0, 255))

    /**
     * Reads a float-typed dimen resource, which the alpha calculation above needs instead of a
     * dimension in pixels.
     */
    private fun Context.getFloat(@DimenRes id: Int): Float =
        ResourcesCompat.getFloat(resources, id)
}
