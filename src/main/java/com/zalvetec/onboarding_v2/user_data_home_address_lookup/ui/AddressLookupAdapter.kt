/*
 * Shows address lookup results in a RecyclerView with two kinds of row: address predictions and a
 * manual-address entry. `getItemViewType` maps each item to a view-type constant,
 * `onCreateViewHolder` inflates the binding for that constant, and `onBindViewHolder` binds by
 * holder kind. Both holder kinds receive `itemSelectedCallback`. Updates go through ListAdapter
 * diffing with `AddressLookupAdapterDiffCallback`.
 */
package com.zalvetec.onboarding_v2.user_data_home_address_lookup.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zalvetec.onboarding_v2.databinding.ItemAddressLookupBinding
import com.zalvetec.onboarding_v2.databinding.ItemManualAddressLookupBinding

class AddressLookupAdapter :
    ListAdapter<AddressLookupType, AddressLookupViewHolder>(AddressLookupAdapterDiffCallback()) {

    /**
     * The current value is given to the holder on each bind, so a row gets whatever was set when
     * it was last bound, possibly null.
     */
    var itemSelectedCallback: ((AddressLookupType) -> Unit)? = null

    override fun onBindViewHolder(holder: AddressLookupViewHolder, position: Int) {
        when (holder) {
            is AddressLookupViewHolder.AddressItemViewHolder -> holder.bind(
                item = getItem(position) as AddressLookupType.AddressItem,
                onClick = itemSelectedCallback,
            )
            is AddressLookupViewHolder.ManualAddressItemViewHolder -> holder.bind(itemSelectedCallback)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressLookupViewHolder {
        return when (viewType) {
            // `viewType` comes from `getItemViewType` below; any other value throws
            // `IllegalStateException`.
            VIEW_TYPE_MANUAL_ADDRESS -> AddressLookupViewHolder.ManualAddressItemViewHolder(
                ItemManualAddressLookupBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            )
            VIEW_TYPE_ADDRESS_ITEM -> AddressLookupViewHolder.AddressItemViewHolder(
                ItemAddressLookupBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            )

            else -> throw IllegalStateException("Unable to create view holder for viewType $viewType")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This has no `else` branch, so it covers both `AddressLookupType` cases.
        return when (getItem(position)) {
            AddressLookupType.ManualAddress -> VIEW_TYPE_MANUAL_ADDRESS
            is AddressLookupType.AddressItem -> VIEW_TYPE_ADDRESS_ITEM
        }
    }
}
