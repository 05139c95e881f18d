/*
 * Describes what the decline-reason view shows: a resolved reason, or nothing.
 */
package com.zalvetec.transactionDetail.decline

import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.presenter.ViewState

sealed class DeclineReasonState: ViewState() {
    data class Data(
        val title: Int? = null,
        val description: Int,
        val navigateTo: DeclineReasonNavigation? = null,
        val event: CurveEvent? = null
    ): DeclineReasonState()

    /**
     * Used while the view is hidden and while a new reason is being resolved.
     */
    object Empty: DeclineReasonState()
}
