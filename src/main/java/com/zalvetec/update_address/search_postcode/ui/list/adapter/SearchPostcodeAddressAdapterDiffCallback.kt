/*
 * Tells the adapter's DiffUtil how to match old and new AddressType entries when a new list is
 * submitted. Labelled addresses match by id, the ManualAddress object matches only itself, and a
 * labelled address never matches the manual entry.
 */
package com.zalvetec.update_address.search_postcode.ui.list.adapter

import androidx.recyclerview.widget.DiffUtil

import com.zalvetec.update_address.search_postcode.model.AddressType

class SearchPostcodeAddressAdapterDiffCallback : DiffUtil.ItemCallback<AddressType>() {
    /**
     * Mixed kinds return false, so an entry that switches between a labelled address and the
     * manual entry is handled as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: AddressType, newItem: AddressType): Boolean {
        return when (oldItem) {
            is AddressType.AddressWithLabel -> {
                when (newItem) {
                    is AddressType.AddressWithLabel -> oldItem.id == newItem.id
                    AddressType.ManualAddress -> {
                        false
                    }
                }
            }
            AddressType.ManualAddress -> {
                when (newItem) {
                    is AddressType.AddressWithLabel -> false
                    AddressType.ManualAddress -> true
                }
            }
        }
    }

    /**
     * Uses the same id check as areItemsTheSame, so no other field of a labelled address is
     * compared.
     */
    override fun areContentsTheSame(oldItem: AddressType, newItem: AddressType): Boolean {
        return when (oldItem) {
            is AddressType.AddressWithLabel -> {
                when (newItem) {
                    is AddressType.AddressWithLabel -> oldItem.id == newItem.id
                    AddressType.ManualAddress -> {
                        false
                    }
                }
            }
            AddressType.ManualAddress -> {
                when (newItem) {
                    is AddressType.AddressWithLabel -> false
                    AddressType.ManualAddress -> true
                }
            }
        }
    }
}
