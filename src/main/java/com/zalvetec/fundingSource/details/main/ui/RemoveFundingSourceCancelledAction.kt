/*
 * Passes the state on to onAction only for the Loaded case of FundingSourceDetailsState.
 */
package com.zalvetec.fundingSource.details.main.ui

import io.uniflow.core.flow.data.UIState

suspend fun removeFundingSourceCancelledAction(
    state: UIState,
    onAction: suspend (UIState) -> Unit
) {
    when (state) {
        is FundingSourceDetailsState.Loaded -> onAction(state)
    }
}
