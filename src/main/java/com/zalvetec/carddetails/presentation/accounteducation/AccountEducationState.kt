/*
 * Holds the tutorial pager's UI state: the ordered pages and the index of the selected one.
 */
package com.zalvetec.carddetails.presentation.accounteducation

import com.zalvetec.analytics.domain.events.CurveEvent
import io.uniflow.core.flow.data.UIState

sealed class AccountEducationState : UIState() {

    data class PagerData(
        val pages: List<Page>,
        val selected: Int
    ) : AccountEducationState() {
        /**
         * Its Int fields carry R.string and R.drawable ids supplied by the view model, and
         * position fixes where the page appears.
         */
        data class Page(
            val position: Int,
            val title: Int,
            val description: Int,
            val buttonMessage: Int,
            val illustration: Int,
            val hideSkipTutorial: Boolean,
            val pageViewCurveEvent: CurveEvent
        )
    }
}
