/*
 * Holds one carousel page view and fills it from a Page's resource ids.
 */
package com.zalvetec.rewards.ui.education.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.design.collectionView.CollectionView
import com.zalvetec.rewards.R
import com.zalvetec.rewards.ui.education.RewardEducationState

class RewardEducationViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(page: RewardEducationState.PagerData.Page) {
        // The view is looked up again on every bind. Title and description are string resource
        // ids, resolved through the item's context below.
        val view = itemView.findViewById<CollectionView>(R.id.item_reward_education_carousel_page)
        view.title.text = itemView.context.getString(page.title)
        view.description.text = itemView.context.getString(page.description)
        view.image.setImageResource(page.illustration)
    }
}
