package com.zalvetec.credit

import com.zalvetec.credit.faafs.accountstatusdetails.ui.FaafsAccountPausedIntent
import com.zalvetec.credit.faafs.accountstatusdetails.ui.FaafsAccountPausedState
import com.zalvetec.credit.faafs.accountstatusdetails.ui.FaafsAccountPausedViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 174: the paused-account page explains the pause, and its question opens to show the answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FaafsAccountPausedTest {

    @Test
    fun pausedAccountQuestionOpens() {
        val viewModel = FaafsAccountPausedViewModel(noTracking)
        val (loadedStates, _) = viewModel.recordUntil({ s, _ -> s.any { it is FaafsAccountPausedState.Loaded } }) { viewModel.onAction(FaafsAccountPausedIntent.Load) }
        val loaded = loadedStates.filterIsInstance<FaafsAccountPausedState.Loaded>().first()
        val (states, _) = viewModel.recordUntil({ s, _ -> s.any { (it as? FaafsAccountPausedState.Loaded)?.expandableItems?.single()?.isExpanded == true } }) {
            viewModel.onAction(FaafsAccountPausedIntent.OnExpandableItemClicked(loaded.expandableItems.single()))
        }

        assertEquals(R.string.flex_swipe_ineligible_blocked_account_title, loaded.title)
        assertEquals(true, (states.last() as FaafsAccountPausedState.Loaded).expandableItems.single().isExpanded)
    }
}
