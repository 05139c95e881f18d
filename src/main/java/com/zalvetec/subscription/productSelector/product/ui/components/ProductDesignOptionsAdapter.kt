/*
 * Shows design options through a ListAdapter that diffs with productDesignOptionsDiffUtilCallback.
 * Holders are created from CardDesignOptionItemBinding and receive the adapter's selection
 * callback, and binding fetches the item at the position. Selection lives in each
 * ProductDesignWithSelection, so a new selection appears only when a new list is submitted.
 */
package com.zalvetec.subscription.productSelector.product.ui.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zalvetec.subscription.productSelector.databinding.CardDesignOptionItemBinding
import com.zalvetec.subscription.productSelector.product.ui.ProductDesignWithSelection

class ProductDesignOptionsAdapter(private val onCardDesignOptionSelected: (ProductDesignWithSelection) -> Unit) :
    ListAdapter<ProductDesignWithSelection, ProductDesignOptionsViewHolder>(
        productDesignOptionsDiffUtilCallback
    ) {

    override fun onBindViewHolder(holder: ProductDesignOptionsViewHolder, position: Int) {
        val option = getItem(position)
        holder.bind(option)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductDesignOptionsViewHolder {
        // attachToRoot is false because RecyclerView adds item views itself.
        val binding = CardDesignOptionItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Every holder shares this one callback; the option it reports is fixed at bind time.
        return ProductDesignOptionsViewHolder(binding, onCardDesignOptionSelected)
    }
}
