/*
 * Passes a dismiss-by-action failure and its state, unchanged, to the given suspending callback.
 */
package com.zalvetec.launchpad.ui

import com.zalvetec.presenter.ViewState

private suspend fun onDismissBannerByActionErrorHandler(
    state: ViewState,
    error: Throwable,
    onError: suspend (ViewState, error: Throwable) -> Unit,
) {
    onError(state, error)
}
