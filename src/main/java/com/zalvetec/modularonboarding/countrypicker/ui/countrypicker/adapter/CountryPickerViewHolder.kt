/*
 * Fills one country row: the flag comes from the flag provider, and the name comes from the name
 * provider with the item's own name as fallback. The divider, radio state and dialing-code
 * subtitle follow the item's flags. The flag, inner row and radio are made non-clickable so that
 * only the container handles taps.
 */
package com.zalvetec.modularonboarding.countrypicker.ui.countrypicker.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.provider.CountryFlagProvider
import com.zalvetec.common.ui.provider.CountryNameProvider
import com.zalvetec.modularonboarding.countrypicker.databinding.ItemCountryBinding
import com.zalvetec.modularonboarding.countrypicker.model.CountryItem

internal class CountryPickerViewHolder(
    private val binding: ItemCountryBinding,
    private val itemDecoration: ItemDecoration,
    private val countryFlagProvider: CountryFlagProvider,
    private val countryNameProvider: CountryNameProvider,
    private val onClickListener: (CountryItem.Country) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(countryItem: CountryItem.Country) {
        binding.itemCountryPickerFlag.setText(
            countryFlagProvider.getFlag(iso2Code = countryItem.iso2Code),
        )
        binding.itemCountryPickerFlag.setClickable(false)
        binding.itemCountryPicker.setClickable(false)
        binding.itemCountryPicker.title.setText(
            countryNameProvider.getName(iso2Code = countryItem.iso2Code) ?: countryItem.name,
        )
        binding.itemCountryPicker.divider.isVisible = !countryItem.isLastItem
        binding.itemCountryPickerRadioButton.radio.isChecked = countryItem.isSelected
        binding.itemCountryPickerRadioButton.radio.setClickable(false)
        // The radio is checked at once for feedback before the item is reported. Each bind
        // replaces this listener, so a recycled row reports the item it currently shows.
        binding.itemCountryPickerContainer.setOnClickListener {
            binding.itemCountryPickerRadioButton.radio.isChecked = true
            onClickListener(countryItem)
        }
        binding.itemCountryPicker.subtitle.setText(countryItem.dialingCode)
        binding.itemCountryPicker.subtitle.isVisible = countryItem.isDialingCodeVisible
        itemDecoration.decorate(view = binding.root, country = countryItem)
    }
}
