/*
 * Fills one feature row from a ProductFeature item. The start image, title and description come
 * from the feature. An end image that acts as an information button is shown only when the feature
 * has details.
 */
package com.zalvetec.subscribe.ui.productSelector.adapter.feature

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.subscribe.databinding.ItemSubscribeProductFeatureBinding
import com.zalvetec.subscribe.model.Feature

/**
 * Binds one feature row.
 */
class FeatureItemViewHolder(private val binding: ItemSubscribeProductFeatureBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: ProductFeatureType.ProductFeature,
        onClickFeatureInformation: (Feature) -> Unit
    ) {
        with(binding.featurePanel) {
            // With no image value, the start image is cleared.
            titleImageStartView.setImageResource(item.feature.imageDrawable ?: 0)
            title.text = item.feature.title
            description.text = item.feature.description

            // Each bind first hides the end view and makes the start image visible with no
            // padding, so a feature without details shows no information button.
            titleImageEndView.visibility = View.GONE
            titleImageStartView.setPadding(0, 0, 0, 0)
            titleImageStartView.visibility = View.VISIBLE
            titleImageStartView.adjustViewBounds = true

            if (item.feature.details != null) {
                titleImageEndView.visibility = View.VISIBLE
                titleImageEndView.setOnClickListener {
                    onClickFeatureInformation(item.feature)
                }
            }
        }
    }
}
