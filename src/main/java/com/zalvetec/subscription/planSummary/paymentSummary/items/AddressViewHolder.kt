/*
 * Binds an address summary row: it loads a map image sized to the screen width and a fixed
 * dimension height, and shows the address as multi-line text. The map view is hidden whenever
 * loading fails and shown again on success.
 */
package com.zalvetec.subscription.planSummary.paymentSummary.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.common.ui.imageloader.LoadImageRequest
import com.zalvetec.subscription.planSummary.R
import com.zalvetec.subscription.planSummary.databinding.AddressItemBinding
import com.zalvetec.subscription.planSummary.paymentSummary.SummaryItem

internal class AddressViewHolder(
    private val parent: ViewGroup,
    private val addressItem: AddressItemBinding = AddressItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ),
) : PaymentSummaryViewHolder(addressItem.root) {

    fun bind(item: SummaryItem.Address) {
        val width = parent.context.resources.displayMetrics.widthPixels
        val height = parent.context.resources.getDimensionPixelSize(R.dimen.map_height)

        // Size is appended with an ampersand, so mapUrl must already carry a query string; a
        // 1080-pixel-wide screen with a 600-pixel map height gives a URL ending in &size=1080x600.
        addressItem.map.loadFromUrl(url = "${item.mapUrl}&size=${width}x${height}") {
            fit = true
            center = LoadImageRequest.Center.Crop()
            onError = { addressItem.map.isVisible = false }
            onSuccess = { addressItem.map.isVisible = true }
        }

        addressItem.address.title.isSingleLine = false
        addressItem.address.title.text = item.address.format("\n")
        addressItem.address.subtitle.isVisible = false
        addressItem.edit.isVisible = false
    }
}
