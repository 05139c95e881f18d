/*
 * Binds one design option card from a ProductDesignWithSelection. The card root gets its colours,
 * its checked state and a click listener that reports the option.
 */
package com.zalvetec.subscription.productSelector.product.ui.components

import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.subscription.productSelector.databinding.CardDesignOptionItemBinding
import com.zalvetec.subscription.productSelector.product.ui.ProductDesignWithSelection

class ProductDesignOptionsViewHolder(
    private val binding: CardDesignOptionItemBinding,
    private val onCardDesignOptionSelected: (ProductDesignWithSelection) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(option: ProductDesignWithSelection) {
        with(binding.root) {
            // The listener is replaced on each bind, so a recycled holder reports the option it
            // shows now.
            setOnClickListener {
                onCardDesignOptionSelected(option)
            }
            setColors(option.colours)
            setChecked(option.isSelected)
        }
    }
}
