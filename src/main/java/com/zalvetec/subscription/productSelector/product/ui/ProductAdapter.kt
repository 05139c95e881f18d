/*
 * Shows a product's components in a RecyclerView, with one view holder per kind of component. Each
 * ProductComponent reports a viewType, which getItemViewType passes on. onCreateViewHolder maps
 * the numbers 0 to 6 to holder classes, and onBindViewHolder casts the item at the position to the
 * type that holder's bind expects. Design selections and annual billing toggles flow back out
 * through the two constructor callbacks, and list updates are diffed by component id.
 */
package com.zalvetec.subscription.productSelector.product.ui

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.zalvetec.subscription.productSelector.product.ui.components.AnnualBillingCycleItemComponentViewHolder
import com.zalvetec.subscription.productSelector.product.ui.components.CardComponentViewHolder
import com.zalvetec.subscription.productSelector.product.ui.components.FeatureHeaderComponentViewHolder
import com.zalvetec.subscription.productSelector.product.ui.components.FeatureItemComponentViewHolder
import com.zalvetec.subscription.productSelector.product.ui.components.HighlightsComponentViewHolder
import com.zalvetec.subscription.productSelector.product.ui.components.ProductComponent
import com.zalvetec.subscription.productSelector.product.ui.components.ProductComponentViewHolder
import com.zalvetec.subscription.productSelector.product.ui.components.ProductDesignSelectorComponentViewHolder
import com.zalvetec.subscription.productSelector.product.ui.components.TagComponentViewHolder

/**
 * Items count as the same when their ids match, so a changed component with an unchanged id is
 * updated in place. The contents check uses equals to decide whether it needs rebinding.
 */
private val ProductComponentDiffUtilCallback = object : DiffUtil.ItemCallback<ProductComponent>() {
    override fun areItemsTheSame(oldItem: ProductComponent, newItem: ProductComponent): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ProductComponent, newItem: ProductComponent): Boolean {
        return oldItem == newItem
    }
}

/**
 * Adapter for displaying details of a specific product: its card, tag, highlights, features,
 * design options and annual billing cycle option.
 */
class ProductAdapter(
    private val onProductDesignOptionSelected: (productDesignWithSelection: ProductDesignWithSelection) -> Unit,
    private val onAnnualBillingToggleChanged: (isAnnualBillingSelected: Boolean) -> Unit,
) : ListAdapter<ProductComponent, ProductComponentViewHolder>(ProductComponentDiffUtilCallback) {

    override fun onBindViewHolder(holder: ProductComponentViewHolder, position: Int) {
        // Each branch infers the component type from the holder's bind parameter, so a component
        // whose viewType points to the wrong holder fails here with a ClassCastException.
        when (holder) {
            is CardComponentViewHolder -> holder.bind(getComponent(position))
            is TagComponentViewHolder -> holder.bind(getComponent(position))
            is HighlightsComponentViewHolder -> holder.bind(getComponent(position))
            is FeatureHeaderComponentViewHolder -> holder.bind(getComponent(position))
            is FeatureItemComponentViewHolder -> holder.bind(getComponent(position))
            is ProductDesignSelectorComponentViewHolder -> holder.bind(getComponent(position))
            is AnnualBillingCycleItemComponentViewHolder -> holder.bind(getComponent(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductComponentViewHolder =
        when (viewType) {
            0 -> CardComponentViewHolder(parent)
            1 -> TagComponentViewHolder(parent)
            2 -> ProductDesignSelectorComponentViewHolder(
                parent,
                onProductDesignOptionSelected = onProductDesignOptionSelected,
            )
            // The toggle holder gets a lambda that forwards the new annual billing state
            // unchanged.
            3 -> AnnualBillingCycleItemComponentViewHolder(
                parent,
            ) { onAnnualBillingToggleChanged(it) }
            4 -> HighlightsComponentViewHolder(parent)
            5 -> FeatureHeaderComponentViewHolder(parent)
            6 -> FeatureItemComponentViewHolder(parent)
            else -> throw IllegalStateException("No view type found for $viewType")
        }

    /**
     * The reified type parameter makes the cast checked at run time against the requested
     * component class.
     */
    private inline fun <reified T : ProductComponent> getComponent(position: Int): T {
        return getItem(position) as T
    }

    /**
     * The component's own viewType must be one of the numbers handled in onCreateViewHolder, or
     * creating the holder throws IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType
}
