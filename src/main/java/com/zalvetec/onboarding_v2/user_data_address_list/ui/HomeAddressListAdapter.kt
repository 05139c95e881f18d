/*
 * Shows a list of `AddressModel` entries using two row layouts. `getItemViewType` maps each model
 * to a view-type constant, and `onCreateViewHolder` inflates the matching binding and holder.
 * `onBindViewHolder` then dispatches on the holder's subclass. `itemSelectedCallback` is read at
 * bind time, so setting it after rows are bound reaches only rows bound later.
 */
package com.zalvetec.onboarding_v2.user_data_address_list.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zalvetec.onboarding_v2.databinding.ItemOnboardingAddressItemBinding
import com.zalvetec.onboarding_v2.databinding.ItemOnboardingManualAddressItemBinding
import com.zalvetec.onboarding_v2.user_data_home_address.ui.AddressModel

class HomeAddressListAdapter : ListAdapter<AddressModel, AddressViewHolder>(HomeAddressAdapterDiffCallback()) {
    /**
     * The fragment sets this, wrapped so that a selection also closes the sheet.
     */
    var itemSelectedCallback: ((AddressModel) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            AddressModel.ManualAddress -> VIEW_TYPE_MANUAL_ADDRESS
            is AddressModel.AddressWithLabel -> VIEW_TYPE_ADDRESS_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        return when (viewType) {
            VIEW_TYPE_MANUAL_ADDRESS -> {
                ItemOnboardingManualAddressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { AddressViewHolder.ManualAddressItemViewHolder(it) }
            }
            VIEW_TYPE_ADDRESS_ITEM -> {
                ItemOnboardingAddressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { AddressViewHolder.AddressItemViewHolder(it) }
            }
            else -> {
                // Only the two constants returned by `getItemViewType` should reach this point.
                throw IllegalStateException("Unable to create view holder for viewType $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        when (holder) {
            is AddressViewHolder.ManualAddressItemViewHolder -> {
                holder.bind(itemSelectedCallback)
            }
            is AddressViewHolder.AddressItemViewHolder -> {
                // The cast holds because this holder type was created for the view type that
                // `getItemViewType` gives to `AddressWithLabel`.
                holder.bind(getItem(position) as AddressModel.AddressWithLabel, itemSelectedCallback)
            }
        }
    }
}
