/*
 * Invokes onAction with the state when it is Loaded, and returns without action otherwise.
 */
package com.zalvetec.fundingSource.details.main.ui

import io.uniflow.core.flow.data.UIState

suspend fun removeFundingSourceAction(state: UIState,
                                      onAction: suspend (UIState) -> Unit
) {
    when (state) {
        is FundingSourceDetailsState.Loaded -> onAction(state)
    }
}
