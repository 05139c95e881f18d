/*
 * Defines the two row holders the adapter creates: one for a labelled postcode address and one for
 * the manual-address entry. Each bind call sets the row's text or colour and replaces the root
 * click listener. A recycled row therefore reports only the item it was last bound to.
 */
package com.zalvetec.update_address.search_postcode.ui.list.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zalvetec.update_address.R
import com.zalvetec.update_address.databinding.ItemUpdateAddressManualAddressBinding
import com.zalvetec.update_address.databinding.ItemUpdateAddressPostcodeAddressBinding
import com.zalvetec.update_address.search_postcode.model.AddressType

sealed class SearchPostcodeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    class AddressItemViewHolder(
        private val binding: ItemUpdateAddressPostcodeAddressBinding
    ) : SearchPostcodeViewHolder(binding.root) {
        fun bind(item: AddressType.AddressWithLabel, onClick: ((AddressType) -> Unit)?) {
            binding.updateAddressPostcodeAddressItem.title.text = item.label

            binding.root.setOnClickListener {
                onClick?.invoke(item)
            }
        }
    }

    class ManualAddressItemViewHolder(
        private val binding: ItemUpdateAddressManualAddressBinding
    ) : SearchPostcodeViewHolder(binding.root) {

        fun bind(onClick: ((AddressType) -> Unit)?) {
            val typedValue = TypedValue()
            val theme: Resources.Theme = itemView.context.theme

            // With resolveRefs set to true, a referenced resource is followed, so data holds the
            // final value that is passed to setTextColor.
            theme.resolveAttribute(R.attr.crvColorPrimary, typedValue, true)

            binding.updateAddressManualAddressItem.title.setTextColor(typedValue.data)

            binding.root.setOnClickListener {
                // Always passes the ManualAddress object, because this row has no item of its own.
                onClick?.invoke(AddressType.ManualAddress)
            }
        }
    }
}
