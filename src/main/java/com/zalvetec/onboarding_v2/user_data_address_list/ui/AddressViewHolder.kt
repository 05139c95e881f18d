/*
 * Holds the two row kinds, a manual-entry row and a labeled address row. The adapter switches on
 * these subclasses, and a `when` over a sealed class covers every case. Each `bind` attaches a
 * click listener that passes an `AddressModel` to the optional callback, so a tap does nothing
 * while the callback is null.
 */
package com.zalvetec.onboarding_v2.user_data_address_list.ui

import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.ItemOnboardingAddressItemBinding
import com.zalvetec.onboarding_v2.databinding.ItemOnboardingManualAddressItemBinding
import com.zalvetec.onboarding_v2.user_data_home_address.ui.AddressModel

sealed class AddressViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    class ManualAddressItemViewHolder(private val binding: ItemOnboardingManualAddressItemBinding) : AddressViewHolder(binding.root) {
        fun bind(onClick: ((AddressModel) -> Unit)?) {
            val data = TypedValue()
            // With `resolveRefs` set to true, a reference is followed to its final value, and that
            // value is then used as the title's text color.
            itemView.context.theme.resolveAttribute(R.attr.crvColorPrimary, data, true)
            binding.manualAddressItem.title.setTextColor(data.data)
            // Always reports the `ManualAddress` singleton, whatever position the row is at.
            binding.root.setOnClickListener { onClick?.invoke(AddressModel.ManualAddress) }
        }
    }

    class AddressItemViewHolder(private val binding: ItemOnboardingAddressItemBinding) : AddressViewHolder(binding.root) {
        fun bind(item: AddressModel.AddressWithLabel, onClick: ((AddressModel) -> Unit)?) {
            binding.addressItem.title.setText(item.label)
            // Captures this `item`, so rebinding the holder to another position replaces the
            // listener with one for the new item.
            binding.root.setOnClickListener { onClick?.invoke(item) }
        }
    }
}
