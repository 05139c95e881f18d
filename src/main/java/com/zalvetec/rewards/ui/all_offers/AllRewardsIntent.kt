package com.zalvetec.rewards.ui.all_offers

import com.google.android.material.chip.Chip

/**
 * All possible intents that could be communicated from the All Offers View
 */
sealed class AllRewardsIntent {
    object FetchAllRewards : AllRewardsIntent()
    /**
     * Data class equality and hashing include these Chip views, so two intents match only when
     * they hold the same chips.
     */
    data class SelectedCategory(val categoryName: String, val listOfChips: List<Chip>) :
        AllRewardsIntent()

    object StartTracking : AllRewardsIntent()

    data class FilterRewards(val position: Int, val category: String) : AllRewardsIntent()
}
