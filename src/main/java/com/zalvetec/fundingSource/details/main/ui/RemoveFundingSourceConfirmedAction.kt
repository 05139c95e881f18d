/*
 * Calls onAction, suspending until it returns, only when the given state is Loaded.
 */
package com.zalvetec.fundingSource.details.main.ui

import io.uniflow.core.flow.data.UIState

suspend fun removeFundingSourceConfirmedAction(
    state: UIState,
    onAction: suspend (UIState) -> Unit
) {
    when (state) {
        is FundingSourceDetailsState.Loaded -> onAction(state)
    }
}
