/*
 * Passes a dismiss-banner failure and its state, unchanged, to the given suspending callback.
 */
package com.zalvetec.launchpad.ui

import com.zalvetec.presenter.ViewState

private suspend fun onDismissBannerErrorHandler(
    state: ViewState,
    error: Throwable,
    onError: suspend (ViewState, error: Throwable) -> Unit,
) {
    onError(state, error)
}
