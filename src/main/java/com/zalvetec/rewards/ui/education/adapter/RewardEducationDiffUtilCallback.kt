/*
 * Tells ListAdapter how to compare education pages between submitted lists.
 */
package com.zalvetec.rewards.ui.education.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zalvetec.rewards.ui.education.RewardEducationState

class RewardEducationDiffUtilCallback :
    DiffUtil.ItemCallback<RewardEducationState.PagerData.Page>() {
    override fun areItemsTheSame(
        oldItem: RewardEducationState.PagerData.Page,
        newItem: RewardEducationState.PagerData.Page
    ): Boolean {
        // Uses identity, not equality, so a freshly built list of equal pages, as createPages
        // returns, is treated as all-new items rather than unchanged ones.
        return oldItem === newItem
    }

    override fun areContentsTheSame(
        oldItem: RewardEducationState.PagerData.Page,
        newItem: RewardEducationState.PagerData.Page
    ): Boolean {
        return oldItem == newItem
    }
}
