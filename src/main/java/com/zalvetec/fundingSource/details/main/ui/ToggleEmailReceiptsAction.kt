/*
 * Gates onAction on a Loaded state; for any other input the when statement matches nothing.
 */
package com.zalvetec.fundingSource.details.main.ui

import io.uniflow.core.flow.data.UIState

suspend fun toggleEmailReceiptsAction(state: UIState,
                                      onAction: suspend (UIState) -> Unit) {
    when (state) {
        is FundingSourceDetailsState.Loaded -> onAction(state)
    }
}
