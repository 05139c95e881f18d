package com.zalvetec.rewards

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.zalvetec.reward_tracking.RewardsTracker
import com.zalvetec.rewards.business.RewardsPreferences
import com.zalvetec.rewards.ui.education.RewardEducationIntent
import com.zalvetec.rewards.ui.education.RewardEducationState
import com.zalvetec.rewards.ui.education.RewardEducationViewModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 141: the rewards education pages; the last page's button ends rewards onboarding. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RewardEducationViewModelTest {

    @Test
    fun lastPageCompletesOnboarding() {
        val preferences = RewardsPreferences(RuntimeEnvironment.getApplication())
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RewardsTracker::class.java)) { _, _, _ -> null } as RewardsTracker
        val viewModel = RewardEducationViewModel(preferences, tracker)
        fun act(intent: RewardEducationIntent) {
            viewModel.onAction(intent)
            // The actions run in order on the IO dispatcher: one asked for after them runs once they are done.
            val done = java.util.concurrent.atomic.AtomicBoolean()
            viewModel.action { done.set(true) }
            val deadline = System.currentTimeMillis() + 10_000
            while (!done.get() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }

        act(RewardEducationIntent.InitialData)
        act(RewardEducationIntent.NextPage)
        act(RewardEducationIntent.SelectedPage(7))
        assertEquals(1, (viewModel.state as RewardEducationState.PagerData).selected)
        act(RewardEducationIntent.NextPage)
        assertFalse(preferences.hasDoneOnBoarding)
        act(RewardEducationIntent.NextPage)
        assertTrue(preferences.hasDoneOnBoarding)
        assertEquals(2, (viewModel.state as RewardEducationState.PagerData).selected)
    }
}
