/*
 * Binds a header row, reading the item's name as a string resource id through the row's context
 * and showing it as the title.
 */
package com.zalvetec.modularonboarding.countrypicker.ui.countrypicker.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.modularonboarding.countrypicker.databinding.ItemHeaderBinding
import com.zalvetec.modularonboarding.countrypicker.model.CountryItem

internal class HeaderPickerViewHolder(
    private val binding: ItemHeaderBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(countryItem: CountryItem.Header) {
        binding.itemCountryPickerHeader.title.setText(
            binding.root.context.getString(countryItem.name),
        )
    }
}
