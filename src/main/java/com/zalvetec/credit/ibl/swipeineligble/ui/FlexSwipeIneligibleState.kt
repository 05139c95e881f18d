/*
 * The screen either shows a loading state or is loaded with the configuration that supplies its
 * content.
 */
package com.zalvetec.credit.ibl.swipeineligble.ui

import com.zalvetec.credit.ibl.swipeineligble.model.FlexSwipeIneligibleScreenConfiguration
import com.zalvetec.presenter.ViewState

sealed class FlexSwipeIneligibleState : ViewState() {
    object Loading : FlexSwipeIneligibleState()
    data class Loaded(
        val configuration: FlexSwipeIneligibleScreenConfiguration
    ) : FlexSwipeIneligibleState()
}
