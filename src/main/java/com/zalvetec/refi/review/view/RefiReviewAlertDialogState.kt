/*
 * Two-value visibility flag for the error dialog, opened when the transfer call fails.
 */
package com.zalvetec.refi.review.view

import androidx.compose.runtime.Immutable

sealed interface RefiReviewAlertDialogState {

    @Immutable
    data object Hidden : RefiReviewAlertDialogState

    @Immutable
    data object Open : RefiReviewAlertDialogState
}
