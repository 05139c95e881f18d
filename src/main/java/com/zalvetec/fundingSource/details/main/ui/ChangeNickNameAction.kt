/*
 * Forwards a Loaded state to onAction; every other state ends the call without effect.
 */
package com.zalvetec.fundingSource.details.main.ui

import io.uniflow.core.flow.data.UIState

suspend fun changeNickNameAction(
    state: UIState,
    onAction: suspend (UIState) -> Unit
) {
    when (state) {
        is FundingSourceDetailsState.Loaded -> onAction(state)
    }
}
