/*
 * Tells ListAdapter which rows are the same entry and whether they changed, so it can rebind or
 * animate only those rows.
 */
package com.zalvetec.modularonboarding.countrypicker.ui.countrypicker.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zalvetec.modularonboarding.countrypicker.model.CountryItem

/**
 * Diff utility callback for country picker list
 *
 * @constructor Create Country picker diff util callback
 */
internal class CountryPickerDiffUtilCallback : DiffUtil.ItemCallback<CountryItem>() {

    /**
     * Countries match by iso2Code alone, so a country whose selection flips is kept as the same
     * row and just rebound.
     */
    override fun areItemsTheSame(oldItem: CountryItem, newItem: CountryItem): Boolean {
        return if (oldItem is CountryItem.Country && newItem is CountryItem.Country) {
            oldItem.iso2Code == newItem.iso2Code
        } else {
            oldItem == newItem
        }
    }

    override fun areContentsTheSame(oldItem: CountryItem, newItem: CountryItem): Boolean {
        return oldItem == newItem
    }
}
