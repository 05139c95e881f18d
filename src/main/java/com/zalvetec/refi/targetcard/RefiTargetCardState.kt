/*
 * Holds the target-card screen's UI state: the content and the card list each move separately
 * through Loading, Loaded or Error, and isCtaEnabled gates the action button. By default both
 * start Loading with the button off.
 */
package com.zalvetec.refi.targetcard

import com.zalvetec.refi.model.FundingSource
import com.zalvetec.refi.model.RefiScreen

data class RefiTargetCardState(
  val contentState: ContentState = ContentState.Loading,
  val targetCardListState: TargetCardListState = TargetCardListState.Loading,
  val isCtaEnabled: Boolean = false,
) {
  sealed interface ContentState {
    data object Loading : ContentState
    data class Loaded(val data: RefiScreen.TargetCard) : ContentState
    data object Error : ContentState
  }
  sealed interface TargetCardListState {
    data object Loading : TargetCardListState
    data class Loaded(val fundingSources: List<FundingSource>) : TargetCardListState
    data object Error : TargetCardListState
  }
}
