package com.zalvetec.rewards.ui.hub

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.zalvetec.rewards.R

/**
 * The rewards hub's tabs, in chip order: position is the chip's index in the group and the page it
 * selects; idRes, icon and text make its chip.
 */
enum class RewardsTabs(val position: Int, @IdRes val idRes: Int, @DrawableRes val icon: Int, @StringRes val text: Int) {
    AVAILABLE(0, R.id.rewards_tab_available, R.drawable.filled_giftbox, R.string.rewards_available),
    ACTIVE(1, R.id.rewards_tab_active, R.drawable.ic_rewards_active, R.string.rewards_active),
}
