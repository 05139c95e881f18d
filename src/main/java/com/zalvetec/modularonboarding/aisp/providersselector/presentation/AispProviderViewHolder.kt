/*
 * Fills one provider row. It sets the title from displayName, paints the icon background white,
 * and loads the logo from logoUrl.
 */
package com.zalvetec.modularonboarding.aisp.providersselector.presentation

import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.imageloader.ImageLoader
import com.zalvetec.modularonboarding.aisp.R
import com.zalvetec.modularonboarding.aisp.common.model.AispProvider
import com.zalvetec.modularonboarding.aisp.databinding.ItemAispProviderBinding

class AispProviderViewHolder(
    private val binding: ItemAispProviderBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AispProvider) {
        binding.root.title.setText(item.displayName)
        binding.aispProviderIcon.image.setBackgroundColor(itemView.context.getColor(R.color.white))
        // Only the URL is given; the other loader options keep their defaults
        with(ImageLoader.Extensions) {
            binding.aispProviderIcon.image.loadFromUrl(url = item.logoUrl)
        }
    }
}
