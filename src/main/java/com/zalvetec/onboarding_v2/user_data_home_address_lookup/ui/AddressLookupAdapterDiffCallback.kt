/*
 * Tells ListAdapter how to match address lookup rows across list updates. An address item is
 * identified by its prediction's `placeID`, and the manual-address entry matches only itself.
 */
package com.zalvetec.onboarding_v2.user_data_home_address_lookup.ui

import androidx.recyclerview.widget.DiffUtil

class AddressLookupAdapterDiffCallback : DiffUtil.ItemCallback<AddressLookupType>() {

    /**
     * Contents are compared exactly as identity is, by `placeID` alone, so a prediction whose
     * other fields change under the same `placeID` is not rebound.
     */
    override fun areContentsTheSame(
        oldItem: AddressLookupType,
        newItem: AddressLookupType
    ): Boolean {
        return when (oldItem) {
            is AddressLookupType.AddressItem -> newItem is AddressLookupType.AddressItem && oldItem.addressPrediction.placeID == newItem.addressPrediction.placeID
            AddressLookupType.ManualAddress -> newItem == AddressLookupType.ManualAddress
        }
    }

    override fun areItemsTheSame(
        oldItem: AddressLookupType,
        newItem: AddressLookupType
    ): Boolean {
        return when (oldItem) {
            is AddressLookupType.AddressItem -> newItem is AddressLookupType.AddressItem && oldItem.addressPrediction.placeID == newItem.addressPrediction.placeID
            AddressLookupType.ManualAddress -> newItem == AddressLookupType.ManualAddress
        }
    }
}
