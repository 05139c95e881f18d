/*
 * Binds one chosen retailer to a row with its name and icon, and passes it back through the
 * callback when its remove icon is tapped.
 */
package com.zalvetec.cashback.retailers.ui

import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.cashback.databinding.ItemSelectedRetailerBinding
import com.zalvetec.cashback.model.Retailer
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl

class SelectedRetailerViewHolder(
    private val binding: ItemSelectedRetailerBinding,
    private val onRetailerDeleted: (Retailer) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(retailer: Retailer) {
        binding.retailer.text = retailer.name
        binding.icon.image.loadFromUrl(url = retailer.icon)
        // Rebinding a recycled holder replaces the listener, so a tap reports the row's current
        // retailer.
        binding.iconRemove.setOnClickListener { onRetailerDeleted.invoke(retailer) }
    }
}
