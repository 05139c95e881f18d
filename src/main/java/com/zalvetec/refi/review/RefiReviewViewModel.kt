/*
 * Runs the review screen's transfer: createBalanceTransfer marks the action busy, calls the use
 * case once, then maps its result to an open success sheet or an open error dialog. All UI state
 * is one RefiReviewState in a StateFlow, changed only through update and copy.
 */
package com.zalvetec.refi.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvetec.refi.review.view.CtaState
import com.zalvetec.refi.review.view.RefiReviewAlertDialogState
import com.zalvetec.refi.review.view.RefiReviewState
import com.zalvetec.refi.review.view.RefiReviewSuccessBottomSheetState
import com.zalvetec.refi.usecase.CreateRefiTransferUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RefiReviewViewModel(
    private val createRefiTransferUseCase: CreateRefiTransferUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(RefiReviewState())
    /**
     * Read-only view of the state for collectors inside this module.
     */
    internal val state = _state.asStateFlow()

    fun createBalanceTransfer(
        originalFundingSourceId: String,
        targetFundingSourceId: String,
        transactionIds: List<String>
    ) {
        viewModelScope.launch {
            // Also hides any dialog left from an earlier failure, so a retry starts clean.
            _state.update {
                it.copy(
                    ctaState = CtaState(loading = true, enabled = false),
                    alertDialogState = RefiReviewAlertDialogState.Hidden
                )
            }

            val input = CreateRefiTransferUseCase.Input(
                originalFundingSourceId = originalFundingSourceId,
                targetFundingSourceId = targetFundingSourceId,
                transactionIds = transactionIds
            )
            // Suspends the coroutine until the use case returns Success or Error.
            val result = createRefiTransferUseCase(input)

            // Success keeps the action loading and disabled; Error re-enables it so the user can
            // retry.
            _state.update { currentState ->
                when (result) {
                    CreateRefiTransferUseCase.Result.Success -> {
                        currentState.copy(
                            successBottomSheetState = RefiReviewSuccessBottomSheetState.Open
                        )
                    }

                    CreateRefiTransferUseCase.Result.Error -> {
                        currentState.copy(
                            ctaState = CtaState(loading = false, enabled = true),
                            alertDialogState = RefiReviewAlertDialogState.Open
                        )
                    }
                }
            }
        }
    }

    /**
     * Only hides the dialog; the action stays enabled from the error branch.
     */
    fun onAlertDialogDismissed() {
        _state.update {
            it.copy(alertDialogState = RefiReviewAlertDialogState.Hidden)
        }
    }
}
