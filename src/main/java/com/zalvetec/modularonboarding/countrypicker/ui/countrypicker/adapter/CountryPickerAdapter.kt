/*
 * Shows a mixed list of information, header and country rows, with one view holder kind per item
 * subtype. getItemViewType maps each item to an integer, onCreateViewHolder inflates the matching
 * binding for it, and onBindViewHolder casts the item back to the subtype its holder expects.
 * ListAdapter applies list updates through CountryPickerDiffUtilCallback. Country rows share the
 * adapter's providers, ItemDecoration and click callback.
 */
package com.zalvetec.modularonboarding.countrypicker.ui.countrypicker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.provider.CountryFlagProvider
import com.zalvetec.common.ui.provider.CountryNameProvider
import com.zalvetec.modularonboarding.countrypicker.databinding.ItemCountryBinding
import com.zalvetec.modularonboarding.countrypicker.databinding.ItemCountryPickerInformationBinding
import com.zalvetec.modularonboarding.countrypicker.databinding.ItemHeaderBinding
import com.zalvetec.modularonboarding.countrypicker.model.CountryItem

/**
 * The default ItemDecoration is created once per adapter, so every country row it builds shares
 * that one instance unless the caller passes its own.
 */
internal class CountryPickerAdapter(
    private val countryNameProvider: CountryNameProvider,
    private val countFlagProvider: CountryFlagProvider,
    private val itemDecoration: ItemDecoration = ItemDecoration(),
    private val onClickListener: (CountryItem.Country) -> Unit,
) :
    ListAdapter<CountryItem, RecyclerView.ViewHolder>(CountryPickerDiffUtilCallback()) {

    /**
     * The casts hold only while getItemViewType and onCreateViewHolder agree, because RecyclerView
     * binds a holder only at positions with the view type it was created for; a mismatch throws
     * ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is InformationPickerViewHolder -> holder.bind(countryItem = getItem(position) as CountryItem.Information)
            is HeaderPickerViewHolder -> holder.bind(countryItem = getItem(position) as CountryItem.Header)
            is CountryPickerViewHolder -> holder.bind(countryItem = getItem(position) as CountryItem.Country)
            else -> throw IllegalStateException("Unable to cast view holder $holder")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating with attachToParent false lets RecyclerView attach the row itself while still
        // using the parent's layout params.
        return when (viewType) {
            VIEW_TYPE_INFORMATION_ITEM -> {
                val binding =
                    ItemCountryPickerInformationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                InformationPickerViewHolder(binding = binding)
            }

            VIEW_TYPE_HEADER_ITEM -> {
                val binding = ItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderPickerViewHolder(binding = binding)
            }

            VIEW_TYPE_COUNTRY_ITEM -> {
                val binding = ItemCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CountryPickerViewHolder(
                    binding = binding,
                    itemDecoration = itemDecoration,
                    countryFlagProvider = countFlagProvider,
                    countryNameProvider = countryNameProvider,
                    onClickListener = onClickListener,
                )
            }

            else -> throw IllegalStateException("Unable to create view holder for viewType $viewType")
        }
    }

    /**
     * This when has no else branch, so a new CountryItem subtype fails to compile here until it
     * gets a view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CountryItem.Information -> VIEW_TYPE_INFORMATION_ITEM
            is CountryItem.Header -> VIEW_TYPE_HEADER_ITEM
            is CountryItem.Country -> VIEW_TYPE_COUNTRY_ITEM
        }
    }

    /**
     * These values only need to be distinct and used the same way in getItemViewType and
     * onCreateViewHolder.
     */
    companion object {
        const val VIEW_TYPE_INFORMATION_ITEM = 0
        const val VIEW_TYPE_HEADER_ITEM = 1
        const val VIEW_TYPE_COUNTRY_ITEM = 2
    }
}
