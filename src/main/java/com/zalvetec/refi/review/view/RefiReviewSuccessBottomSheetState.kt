/*
 * Visibility flag for the success sheet, set to Open only after a successful transfer.
 */
package com.zalvetec.refi.review.view

import androidx.compose.runtime.Immutable

sealed interface RefiReviewSuccessBottomSheetState {

    @Immutable
    data object Hidden : RefiReviewSuccessBottomSheetState

    @Immutable
    data object Open : RefiReviewSuccessBottomSheetState
}
