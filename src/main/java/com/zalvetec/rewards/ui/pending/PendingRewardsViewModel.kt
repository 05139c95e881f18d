/*
 * Turns view intents into screen states and one-off events. onAction routes each intent to a
 * private handler. The download handler publishes Loading, then Success or Error depending on the
 * use case result. The sheet handler sends an event only for PROCESSING items. The tracking
 * methods call the tracker directly and touch no state.
 */
package com.zalvetec.rewards.ui.pending

import io.uniflow.android.AndroidDataFlow
import com.zalvetec.reward_tracking.RewardsTracker
import com.zalvetec.rewards.R
import com.zalvetec.rewards.models.PendingRewardsStatus
import com.zalvetec.rewards.ui.pending.business.PendingRewardsMapper
import com.zalvetec.rewards.ui.pending.ui.PendingRewardItem
import com.zalvetec.rewards.usecase.getPendingOffer.GetPendingOffersUseCase
import com.zalvetec.rewards.usecase.getPendingOffer.PendingRewardsResult

internal class PendingRewardsViewModel(
    private val getPendingOffersUseCase: GetPendingOffersUseCase,
    private val rewardsTracker: RewardsTracker,
    private val pendingRewardsMapper: PendingRewardsMapper
) : AndroidDataFlow() {

    private fun downloadPendingRewards() {
        action {
            // Loading is set before the use case runs, so the screen shows progress until one of
            // the result branches below replaces it.
            setState(PendingRewardsState.Loading)
            // Each result type maps to one state: the mapper converts the raw pending list into
            // item models, total passes through unchanged, and the two failures pick different
            // error strings.
            when(val result = getPendingOffersUseCase.invoke()) {
                is PendingRewardsResult.Success ->
                    setState(
                        PendingRewardsState.Success(
                            total = result.pendingRewardsData.total,
                            pendingRewardItemList = pendingRewardsMapper.mapPendingRewards(
                                result.pendingRewardsData.pendingRewardList
                            )
                        )
                    )
                is PendingRewardsResult.NoInternet -> setState(PendingRewardsState.Error(
                    title = R.string.no_internet,
                    description = R.string.no_internet_body
                ))
                is PendingRewardsResult.ServerError -> setState(PendingRewardsState.Error(
                    title = R.string.generic_error_title,
                    description = R.string.generic_error_v3
                ))
            }
        }
    }

    private fun openPendingRewardsProcessingBottomSheet(item: PendingRewardItem) {
        action {
            // Items with any other status are ignored, so tapping them changes neither state nor
            // events.
            if (item.status == PendingRewardsStatus.PROCESSING) {
                sendEvent(PendingRewardsEvent.OpenProcessingRewardInformation)
            }
        }
    }

    fun onAction(intent: PendingRewardIntent) {
        when (intent) {
            is PendingRewardIntent.DownloadPendingRewards -> downloadPendingRewards()
            is PendingRewardIntent.OpenPendingRewardsProcessingBottomSheet -> openPendingRewardsProcessingBottomSheet(intent.item)
        }
    }

    /**
     * The view calls this directly rather than through onAction, so tracking never changes state.
     */
    fun trackRewardPendingOffersEmptyView() {
        rewardsTracker.trackViewOffersPendingEmpty()
    }

    fun trackRewardPendingOffersView() {
        rewardsTracker.trackViewOffersPending()
    }
}
