/*
 * Whole review screen state in one immutable value, replaced through copy; every default starts
 * hidden and idle.
 */
package com.zalvetec.refi.review.view

import androidx.compose.runtime.Immutable

@Immutable
data class RefiReviewState(
    val ctaState: CtaState = CtaState(),
    val successBottomSheetState: RefiReviewSuccessBottomSheetState =
        RefiReviewSuccessBottomSheetState.Hidden,
    val alertDialogState: RefiReviewAlertDialogState = RefiReviewAlertDialogState.Hidden
)
