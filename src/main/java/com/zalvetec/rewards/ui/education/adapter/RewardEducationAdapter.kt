/*
 * Supplies the education pages to a RecyclerView-backed pager. Submitted lists are diffed with
 * RewardEducationDiffUtilCallback, and each Page is bound through RewardEducationViewHolder.
 */
package com.zalvetec.rewards.ui.education.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zalvetec.rewards.R
import com.zalvetec.rewards.ui.education.RewardEducationState

class RewardEducationAdapter :
    ListAdapter<RewardEducationState.PagerData.Page, RewardEducationViewHolder>(RewardEducationDiffUtilCallback()) {

    override fun onBindViewHolder(
        holder: RewardEducationViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RewardEducationViewHolder {
        // attachToRoot is false because the RecyclerView attaches the item view itself; parent is
        // still passed so the layout params are taken from it.
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_reward_education_carousel_page,
                parent,
                false
            )
        return RewardEducationViewHolder(view)
    }
}
