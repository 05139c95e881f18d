/*
 * Hands the state to onAction only if it is FundingSourceDetailsState.Loaded; other states do
 * nothing.
 */
package com.zalvetec.fundingSource.details.main.ui

import io.uniflow.core.flow.data.UIState

suspend fun changeCurrencyAction(state: UIState,
                                 onAction: suspend (UIState) -> Unit) {
    when (state) {
        is FundingSourceDetailsState.Loaded -> onAction(state)
    }
}
