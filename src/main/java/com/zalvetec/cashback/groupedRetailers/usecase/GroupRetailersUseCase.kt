/*
 * Turns a flat retailer list into display groups. With the NewCashbackPhaseTwo flag on, retailers
 * are bucketed by their info: all None retailers form one Single group, and each distinct
 * percentage value gets its own Percentage group with members sorted by name. With the flag off,
 * every retailer goes into one name-sorted Single group.
 */
package com.zalvetec.cashback.groupedRetailers.usecase

import com.zalvetec.cashback.model.Retailer
import com.zalvetec.cashback.model.Retailer.Info.None
import com.zalvetec.cashback.model.Retailer.Info.Percentage
import com.zalvetec.cashback.model.RetailersGroup
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.flags.NewCashbackPhaseTwo

class GroupRetailersUseCase(
    private val isFeatureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase
) {

    operator fun invoke(retailers: List<Retailer>): List<RetailersGroup> =
        if (isFeatureFlagEnabledUseCase(NewCashbackPhaseTwo)) {
            retailers.groupBy { it.info }.map { (info, groupRetailers) ->
                when (info) {
                    None -> RetailersGroup.Single(groupRetailers)
                    is Percentage -> RetailersGroup.Percentage(
                        info.value,
                        groupRetailers.sortedBy { it.name }
                    )
                }
            }.sortedWith { now, then ->
                when {
                    // The Single group sorts before every Percentage group, and Percentage groups
                    // go up by value. For example, infos 5%, None, 2% end up ordered Single, 2%,
                    // 5%.
                    now is RetailersGroup.Single && then is RetailersGroup.Single -> 0
                    now is RetailersGroup.Percentage && then is RetailersGroup.Percentage -> now.value.compareTo(then.value)
                    now is RetailersGroup.Single && then is RetailersGroup.Percentage -> -1
                    else -> 1
                }
            }.toList()
        } else {
            // Empty input gives no groups at all, not an empty Single group.
            if (retailers.isEmpty()) emptyList()
            else listOf(
                RetailersGroup.Single(
                    retailers.sortedBy { it.name }
                )
            )
        }
}
