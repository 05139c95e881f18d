/*
 * Drops a dismiss-by-action failure by returning Unit without reading the state or the error.
 */
package com.zalvetec.launchpad.ui

import com.zalvetec.presenter.ViewState

private fun onDismissBannerByActionErrorIgnored(
    state: ViewState,
    error: Throwable,
) = Unit
