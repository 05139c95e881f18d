/*
 * Shows a list of AddressType entries in a RecyclerView, using one of two row layouts for each
 * entry. getItemViewType maps each entry to a view type constant. onCreateViewHolder inflates the
 * matching binding into the matching holder. onBindViewHolder then hands the item and the shared
 * click callback to that holder. List updates go through ListAdapter with the diff callback.
 */
package com.zalvetec.update_address.search_postcode.ui.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.zalvetec.update_address.databinding.ItemUpdateAddressManualAddressBinding
import com.zalvetec.update_address.databinding.ItemUpdateAddressPostcodeAddressBinding
import com.zalvetec.update_address.search_postcode.model.AddressType

class SearchPostcodeAddressListAdapter :
    ListAdapter<AddressType, SearchPostcodeViewHolder>(SearchPostcodeAddressAdapterDiffCallback()) {

    /**
     * Holders capture this value when they are bound, so a value set later reaches only rows bound
     * after that. While it is null, taps do nothing.
     */
    var itemSelectedCallback: ((AddressType) -> Unit)? = null

    override fun onBindViewHolder(holder: SearchPostcodeViewHolder, position: Int) {
        when (holder) {
            is SearchPostcodeViewHolder.AddressItemViewHolder -> {
                // The cast holds because getItemViewType routes only AddressWithLabel items to
                // AddressItemViewHolder.
                holder.bind(getItem(position) as AddressType.AddressWithLabel, itemSelectedCallback)
            }
            is SearchPostcodeViewHolder.ManualAddressItemViewHolder -> {
                holder.bind(itemSelectedCallback)
            }
        }
    }

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is AddressType.AddressWithLabel -> VIEW_TYPE_ADDRESS_ITEM
        AddressType.ManualAddress -> VIEW_TYPE_MANUAL_ADDRESS
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchPostcodeViewHolder {
        return when (viewType) {
            VIEW_TYPE_MANUAL_ADDRESS -> {
                SearchPostcodeViewHolder.ManualAddressItemViewHolder(
                    binding = ItemUpdateAddressManualAddressBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                )
            }
            VIEW_TYPE_ADDRESS_ITEM -> {
                SearchPostcodeViewHolder.AddressItemViewHolder(
                    binding = ItemUpdateAddressPostcodeAddressBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                )
            }
            else -> {
                // Reached only for a view type that getItemViewType does not return.
                throw IllegalStateException("Unable to create view holder for viewType $viewType")
            }
        }
    }
}
