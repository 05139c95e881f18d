/*
 * Shows card merchant entries in a list: the shared list adapter inflates item_last_used for each
 * row and hands the row view with its CardMerchantDetails to ItemBinder, while taps go to the
 * supplied callback.
 */
package com.zalvetec.samplemodule.ui.adapter

import android.view.View
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.design.adapters.ListRecyclerViewAdapter
import com.zalvetec.samplemodule.R
import com.zalvetec.samplemodule.databinding.ItemLastUsedBinding
import com.zalvetec.samplemodule.model.CardMerchantDetails

class CardMerchantListAdapter(
    onItemClick: (CardMerchantDetails) -> Unit
) : ListRecyclerViewAdapter<CardMerchantDetails>(
    R.layout.item_last_used,
    ItemBinder(),
    onItemClick
) {

    class ItemBinder : ListRecyclerViewAdapter.ItemBinder<CardMerchantDetails> {
        override fun bindItem(view: View, item: CardMerchantDetails) {
            // The binding is rebuilt from the view on every bind rather than kept with the row.
            val binder = ItemLastUsedBinding.bind(view)
            binder.listItem.title.text = item.cardName
            binder.listItem.subtitle.text = item.cardDetails
            // The image is fetched from cardImageUrl through the shared image loader, with its fit
            // option switched on.
            binder.listItemImg.image.loadFromUrl(url = item.cardImageUrl) {
                fit = true
            }
            binder.textLastUsed.text = item.lastUsed
        }
    }
}
