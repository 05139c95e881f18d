/*
 * Tells the ListAdapter's DiffUtil how to match old and new `AddressModel` entries when a new list
 * is submitted. Labeled addresses match by `id`, the `ManualAddress` singleton matches only
 * itself, and entries of different kinds never match. For example, an old and a new entry that
 * both have id 5 count as the same item, and an old id 5 against `ManualAddress` gives false.
 */
package com.zalvetec.onboarding_v2.user_data_address_list.ui

import androidx.recyclerview.widget.DiffUtil
import com.zalvetec.onboarding_v2.user_data_home_address.ui.AddressModel
import kotlin.NoWhenBranchMatchedException

class HomeAddressAdapterDiffCallback : DiffUtil.ItemCallback<AddressModel>() {
    override fun areItemsTheSame(oldItem: AddressModel, newItem: AddressModel): Boolean {
        return when (oldItem) {
            is AddressModel.AddressWithLabel -> {
                if (newItem is AddressModel.AddressWithLabel) {
                    oldItem.id == newItem.id
                } else if (newItem == AddressModel.ManualAddress) {
                    false
                } else {
                    // Reached only when `newItem` is neither of the two checked kinds.
                    throw NoWhenBranchMatchedException()
                }
            }
            AddressModel.ManualAddress -> {
                if (newItem is AddressModel.AddressWithLabel) {
                    false
                } else if (newItem == AddressModel.ManualAddress) {
                    true
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    override fun areContentsTheSame(oldItem: AddressModel, newItem: AddressModel): Boolean {
        return when (oldItem) {
            is AddressModel.AddressWithLabel -> {
                if (newItem is AddressModel.AddressWithLabel) {
                    // Contents are compared by `id` only, so a labeled address with the same id
                    // counts as unchanged even if its label differs, and its row is not bound
                    // again.
                    oldItem.id == newItem.id
                } else if (newItem == AddressModel.ManualAddress) {
                    false
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            // Two `ManualAddress` entries always have equal contents, so that row is never redrawn
            // by a diff.
            AddressModel.ManualAddress -> {
                if (newItem is AddressModel.AddressWithLabel) {
                    false
                } else if (newItem == AddressModel.ManualAddress) {
                    true
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
