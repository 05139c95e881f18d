/*
 * Binds the two row kinds of the address lookup list to their layouts: prediction rows show
 * primary and secondary text, and the manual row shows a styled label. Both rows hand an
 * AddressLookupType to the same optional callback, so one handler can tell them apart.
 */
package com.zalvetec.onboarding_v2.user_data_home_address_lookup.ui

import android.text.SpannableStringBuilder
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.ext.bold
import com.zalvetec.common.ui.ext.color
import com.zalvetec.design.ContextExtensions
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.ItemAddressLookupBinding
import com.zalvetec.onboarding_v2.databinding.ItemManualAddressLookupBinding

sealed class AddressLookupViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    class AddressItemViewHolder(
        private val binding: ItemAddressLookupBinding
    ) : AddressLookupViewHolder(binding.root) {

        fun bind(
            item: AddressLookupType.AddressItem,
            onClick: ((AddressLookupType) -> Unit)?
        ) {
            binding.listItemAddress.let { bindingVH ->
                bindingVH.title.text = item.addressPrediction.primaryText
                bindingVH.subtitle.text = item.addressPrediction.secondaryText
            }

            binding.root.setOnClickListener {
                // With a null callback the row still takes clicks but does nothing. Each bind
                // replaces the listener, so a recycled holder reports the item it was bound to
                // most recently.
                onClick?.invoke(item)
            }
        }
    }

    class ManualAddressItemViewHolder(
        private val binding: ItemManualAddressLookupBinding
    ) : AddressLookupViewHolder(binding.root) {

        fun bind(
            onClick: ((AddressLookupType) -> Unit)?
        ) {
            val context = binding.root.context

            val manualAddressString = context.getString(
                R.string.update_address_enter_address_manually
            )
            // The label comes from a string resource and goes through the bold and color
            // extensions, tinted with the crvColorPrimary theme attribute resolved from this
            // view's context.
            binding.updateAddressManualAddressItem.title.text = SpannableStringBuilder(manualAddressString)
                .bold()
                .color(color = ContextExtensions.getThemeAttrColor(context, R.attr.crvColorPrimary))

            binding.root.setOnClickListener {
                // Reports the shared ManualAddress object, because this row carries no data of its
                // own.
                onClick?.invoke(AddressLookupType.ManualAddress)
            }
        }
    }
}
