/*
 * Calls the suspending onAction callback with the state only when it is Loaded.
 */
package com.zalvetec.fundingSource.details.main.ui

import io.uniflow.core.flow.data.UIState

suspend fun changeImageAction(
    state: UIState,
    onAction: suspend (UIState) -> Unit
) {
    when (state) {
        is FundingSourceDetailsState.Loaded -> onAction(state)
    }
}
