/*
 * Runs the given suspending reducer once on the current state and adds no logic of its own.
 */
package com.zalvetec.launchpad.ui

import com.zalvetec.presenter.ViewState

private suspend fun onDismissBannerReducer(
    state: ViewState,
    reducer: suspend (prevState: ViewState) -> Unit,
) {
    reducer(state)
}
