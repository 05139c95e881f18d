/*
 * Binds an information row, reading the item's title and subtitle as string resource ids into the
 * message's title and description.
 */
package com.zalvetec.modularonboarding.countrypicker.ui.countrypicker.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.modularonboarding.countrypicker.databinding.ItemCountryPickerInformationBinding
import com.zalvetec.modularonboarding.countrypicker.model.CountryItem

internal class InformationPickerViewHolder(
    private val binding: ItemCountryPickerInformationBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * getString throws Resources.NotFoundException if either id is not a valid string resource.
     */
    fun bind(countryItem: CountryItem.Information) {
        binding.countryPickerInformationMessage.title.setText(
            binding.root.context.getString(countryItem.title),
        )
        binding.countryPickerInformationMessage.description.setText(
            binding.root.context.getString(countryItem.subtitle),
        )
    }
}
