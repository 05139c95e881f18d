/*
 * Shows one retailer row, loading its icon from a URL and setting its name as the title.
 */
package com.zalvetec.cashback.active.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.cashback.api.model.Retailer
import com.zalvetec.cashback.databinding.ItemActiveRetailerBinding
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl

class ActiveCashbackRetailerViewHolder(
    private val binding: ItemActiveRetailerBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: Retailer,
        isLast: Boolean,
    ) = with(binding) {
        retailerIcon.image.loadFromUrl(url = item.icon)
        retailerItem.title.text = item.name
        // The divider separates rows, so it is hidden on the final row to leave no trailing line
        // under the list.
        retailerItem.divider.visibility = if (!isLast) View.VISIBLE else View.GONE
    }
}
