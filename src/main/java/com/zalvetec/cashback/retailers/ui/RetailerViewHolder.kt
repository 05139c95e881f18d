/*
 * Binds one retailer row: its name, an optional cashback percentage subtitle, an icon loaded from
 * a URL, and a checkbox shown only when the selection state is Visible. Tapping the row toggles
 * the checkbox. The checkbox's change listener then reports the bound retailer through
 * onRetailerSelected. That listener is silenced before the checked state is restored, so recycling
 * a view does not report stale changes.
 */
package com.zalvetec.cashback.retailers.ui

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.cashback.R
import com.zalvetec.cashback.databinding.ItemRetailersRetailerBinding
import com.zalvetec.cashback.model.Retailer
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.common.ui.imageloader.LoadImageRequest
import com.zalvetec.design.icon.IconSize
import java.text.DecimalFormat

class RetailerViewHolder(
    private val binding: ItemRetailersRetailerBinding,
    private val onRetailerSelected: (RetailersState.RetailerWithSelection) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(retailerWithSelection: RetailersState.RetailerWithSelection) {
        binding.retailerItem.title.setText(retailerWithSelection.retailer.name)
        when (val info = retailerWithSelection.retailer.info) {
            Retailer.Info.None -> binding.retailerItem.subtitle.isVisible = false
            is Retailer.Info.Percentage -> {
                // Keeps up to two decimals and drops trailing zeros: 5.0 gives 5, 2.5 gives 2.5
                // and 3.456 gives 3.46.
                val amount = DecimalFormat("#.##").format(info.value)

                binding.retailerItem.subtitle.text =
                    binding.root.context.getString(R.string.cashback_retailer_subtitle_percentage, amount)

                binding.retailerItem.subtitle.isVisible = true
            }
        }
        // Requests the image at the medium icon size, in pixels.
        binding.retailerIcon.image.loadFromUrl(url = retailerWithSelection.retailer.icon) {
            size = LoadImageRequest.Size.Dimensions(
                binding.root.context.resources.getDimensionPixelSize(IconSize.MEDIUM.size),
            )
        }
        // Detach the previous listener before restoring the checked state
        setCheckListener(retailerWithSelection, null)
        val selectionState = retailerWithSelection.selectionState
        if (selectionState is RetailersState.RetailerWithSelection.SelectionState.Visible) {
            binding.retailerItem.isEnabled = selectionState.enabled
            binding.retailerCheckbox.isVisible = true
            binding.retailerCheckbox.isEnabled = selectionState.enabled
            binding.retailerCheckbox.check.isEnabled = selectionState.enabled
            binding.retailerCheckbox.check.isChecked = selectionState.selected
            // Installed only after isChecked is set, so restoring the state above does not fire
            // the callback.
            setCheckListener(retailerWithSelection, onRetailerSelected)
            // A row tap toggles the checkbox, which reports through the same change listener as a
            // direct check.
            setClickListener()
        } else {
            // Without a visible checkbox there is nothing to toggle, so the row is enabled and its
            // click listener is removed.
            binding.retailerItem.isEnabled = true
            binding.retailerItem.setOnClickListener(null)
            binding.retailerCheckbox.isVisible = false
        }
    }

    /**
     * The listener fires on both check and uncheck and passes the bound entry, not the new checked
     * value. A null callback leaves a listener that does nothing, which is how bind silences
     * changes while restoring state.
     */
    private fun setCheckListener(
        retailerWithSelection: RetailersState.RetailerWithSelection,
        onRetailerSelected: ((RetailersState.RetailerWithSelection) -> Unit)?,
    ) {
        binding.retailerCheckbox.check.setOnCheckedChangeListener { _, _ ->
            onRetailerSelected?.invoke(retailerWithSelection)
        }
    }

    private fun setClickListener() {
        binding.retailerItem.setOnClickListener {
            binding.retailerCheckbox.check.toggle()
        }
    }
}
