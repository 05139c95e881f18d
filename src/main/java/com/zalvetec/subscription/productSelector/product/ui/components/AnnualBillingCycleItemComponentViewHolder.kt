/*
 * Binds an annual billing component to an inflated billing-cycle selector layout. bind branches on
 * whether annual billing is available. When it is, the row shows a toggle and a two-colour title
 * with the savings percent. When it is not, the toggle is hidden and the row shows the reason
 * under a dimmed title. Toggle clicks are reported through onAnnualBillingToggleChanged with the
 * checked state read after the click.
 */
package com.zalvetec.subscription.productSelector.product.ui.components

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.zalvetec.common.ui.ext.color
import com.zalvetec.common.ui.ext.space
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.subscription.productSelector.R
import com.zalvetec.subscription.productSelector.databinding.ComponentBillingCycleSelectorBinding
import com.google.android.material.textview.MaterialTextView

internal class AnnualBillingCycleItemComponentViewHolder(
    parent: ViewGroup,
    private val panelBinding: PanelBinding<ComponentBillingCycleSelectorBinding> = PanelBinding.inflate(
        parent,
        R.layout.component_billing_cycle_selector,
        ComponentBillingCycleSelectorBinding::bind,
    ),
    private val onAnnualBillingToggleChanged: (Boolean) -> Unit,
) : ProductComponentViewHolder(panelBinding.panel) {

    @ColorInt
    private fun getColorFromAttr(@AttrRes colorAttrId: Int): Int =
        panelBinding.viewBinding.root.context.getThemeAttrColor(colorAttrId)

    /**
     * Reads a float stored as a dimension resource, used here for text alpha values.
     */
    private fun getFloat(context: Context, @DimenRes dimenId: Int): Float =
        ResourcesCompat.getFloat(context.resources, dimenId)

    /**
     * Sets the view's alpha and its theme colour together, so both are reapplied on each bind.
     */
    private fun MaterialTextView.setTextColorWithAlpha(
        @AttrRes colorAttrId: Int,
        alpha: Float,
    ) {
        this.alpha = alpha
        setTextColor(getColorFromAttr(colorAttrId))
    }

    /**
     * A holder may be rebound to a different item, so each branch sets the visibility, text and
     * colour of the views it uses.
     */
    fun bind(item: AnnualBillingCycleItemComponent) {
        val context = panelBinding.viewBinding.root.context
        when (val billingCycle = item.annualBillingCycle) {
            is AnnualBillingCycleItemComponent.AnnualBillingCycle.Available -> panelBinding.viewBinding.apply {
                val annualBillingText = context.getString(R.string.product_selector_annual_billing)
                // Fills the savings format string with percentSavings. The argument must match the
                // placeholder type in that string resource.
                val percentSavings = String.format(
                    context.getString(R.string.product_selector_annual_billing_percent_savings),
                    billingCycle.selectionState.percentSavings,
                )

                // Joins the label in the on-background colour and the savings text in the success
                // colour, with a space between them, so one TextView can show both colours.
                val title = SpannableStringBuilder().apply {
                    append(
                        SpannableString(annualBillingText)
                            .color(color = context.getThemeAttrColor(R.attr.crvColorOnBackground)),
                    )
                    space()
                    append(
                        SpannableString(percentSavings)
                            .color(color = context.getThemeAttrColor(R.attr.crvColorSuccess)),
                    )
                }

                annualBillingToggle.apply {
                    isVisible = true
                    toggle.isChecked = billingCycle.selectionState.annualBillingSelected
                    toggle.isClickable = true
                    // The listener reads isChecked at click time, after the toggle has already
                    // flipped, so the callback receives the new state. Setting isChecked in code
                    // above fires no click, so it is not reported back.
                    toggle.setOnClickListener {
                        onAnnualBillingToggleChanged(
                            panelBinding.viewBinding.annualBillingToggle.toggle.isChecked,
                        )
                    }
                }

                billingCycleItem.title.text = title

                billingCycleItem.subtitle.text = billingCycle.selectionState.promotionalMessage
                billingCycleItem.subtitle.setTextColorWithAlpha(
                    R.attr.crvColorSuccess,
                    alpha = getFloat(context, R.dimen.alpha_text_solid),
                )
            }

            is AnnualBillingCycleItemComponent.AnnualBillingCycle.Unavailable -> panelBinding.viewBinding.apply {
                // Hiding the toggle removes the annual choice. The title is dimmed to the lightest
                // alpha, while the reason keeps solid alpha.
                annualBillingToggle.isVisible = false

                billingCycleItem.title.setText(R.string.product_selector_annual_billing)
                billingCycleItem.title.setTextColorWithAlpha(
                    R.attr.crvColorOnBackground,
                    alpha = getFloat(context, R.dimen.alpha_text_lightest),
                )

                billingCycleItem.subtitle.text = billingCycle.reason
                billingCycleItem.subtitle.setTextColorWithAlpha(
                    R.attr.crvColorOnBackground,
                    alpha = getFloat(context, R.dimen.alpha_text_solid),
                )
            }
        }
    }
}
