/*
 * Drops a dismiss-banner failure by returning Unit without reading the state or the error.
 */
package com.zalvetec.launchpad.ui

import com.zalvetec.presenter.ViewState

private fun onDismissBannerErrorIgnored(
    state: ViewState,
    error: Throwable,
) = Unit
