/*
 * Renders one feature row: bind sets the start icon, title and description, and shows the end icon
 * as a click target only when the feature has details.
 */
package com.zalvetec.upgradesubscription.ui.product_selector.ui.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zalvetec.upgradesubscription.databinding.ItemUpgradeSubscriptionProductFeatureEntryBinding
import com.zalvetec.upgradesubscription.ui.product_selector.model.Feature

/**
 * Root class for different types of product feature entry view holders
 */
internal sealed class ProductFeatureViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    class FeatureItemViewHolder(private val binding: ItemUpgradeSubscriptionProductFeatureEntryBinding) :
        ProductFeatureViewHolder(binding.root) {

        fun bind(
            item: ProductFeatureType.ProductFeature,
            onClick: ((Feature) -> Unit)?
        ) {
            with(binding.featurePanel) {
                // imageDrawable is a resource id; when it is null the image is cleared, so a
                // recycled row does not keep an earlier feature's icon.
                item.feature.imageDrawable?.let { imageDrawable -> titleImageStartView.setImageResource(imageDrawable) }
                    ?: titleImageStartView.setImageDrawable(null)
                title.setText(item.feature.title)
                description.setText(item.feature.description)
                // Reset on every bind so a recycled row hides the end icon unless the current
                // feature has details.
                titleImageEndView.visibility = View.GONE
                titleImageStartView.setPadding(0, 0, 0, 0)
                titleImageStartView.visibility = View.VISIBLE
                titleImageStartView.adjustViewBounds = true

                if (item.feature.details != null) {
                    titleImageEndView.visibility = View.VISIBLE
                    // A listener from an earlier bind can stay attached, but the view is GONE for
                    // features without details, so it takes no clicks.
                    titleImageEndView.setOnClickListener { onClick?.invoke(item.feature) }
                }
            }
        }
    }
}
