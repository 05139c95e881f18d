/*
 * Display-ready pending reward row: formatted strings, divider flag, status, and an optional
 * drawable resource id for the subtitle icon.
 */
package com.zalvetec.rewards.ui.pending.ui

import com.zalvetec.rewards.models.PendingRewardsStatus

data class PendingRewardItem(
        val merchantName: String,
        val subtitle: String,
        val amount: String,
        val originalAmount: String?,
        val lastItem: Boolean,
        val status: PendingRewardsStatus,
        val subtitleIcon: Int?
)
