/*
 * Lists Feature entries through the shared list adapter with the item_feature layout; ItemBinder
 * fills each row, and taps go to the supplied callback.
 */
package com.zalvetec.samplemodule.ui.adapter

import android.view.View
import com.zalvetec.design.adapters.ListRecyclerViewAdapter
import com.zalvetec.samplemodule.R
import com.zalvetec.samplemodule.databinding.ItemFeatureBinding
import com.zalvetec.samplemodule.model.Feature

class FeatureListAdapter(
    onItemClick: (Feature) -> Unit
) : ListRecyclerViewAdapter<Feature>(
    R.layout.item_feature,
    ItemBinder(),
    onItemClick
) {

    class ItemBinder : ListRecyclerViewAdapter.ItemBinder<Feature> {
        override fun bindItem(view: View, item: Feature) {
            val binder = ItemFeatureBinding.bind(view)
            binder.listItem.title.text = item.name
            // The label shows only the on or off state, as fixed text rather than a string
            // resource.
            binder.listItemLabel.title.text = if(item.enabled) "Enabled" else "Disabled"
        }
    }
}
