package com.zalvetec.rewards

import com.britenix.curve.main.SignedInApp
import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import backend.Backend
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.shown
import com.zalvetec.rewards.ui.education.RewardEducationFragment
import com.zalvetec.rewards.ui.hub.RewardsHubFragment
import com.zalvetec.rewards.ui.main.MainRewardsFragment
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/**
 * Job 141: the Offers page (the fragment the main screen's Offers tab creates), for a customer new to rewards, opens on
 * the rewards education; its button goes through the pages, and the last page's button opens the rewards hub.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RewardEducationTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("""{"user":{"accountID":"acc-1","rewardsProfile":{"enabled":true,"showActiveTab":true}}}""")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private var page: ActivityController<out Activity>? = null

    @Before
    fun start() = AppScreens.signIn("acc-1")

    @After
    fun stop() {
        try {
            page?.pause()?.stop()?.destroy()
        } finally {
            SignedInApp.stop()
        }
    }

    @Test
    fun theLastPageOpensTheRewardsHub() {
        // The main screen, which hosts the page, is an AppCompatActivity.
        page = Robolectric.buildActivity(AppCompatActivity::class.java).create().start().resume()
        val activity = page!!.get() as AppCompatActivity
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, MainRewardsFragment.newInstance()).commitNow()

        val education = activity.shown<RewardEducationFragment>()
        val next = { education.requireView().findViewById<View>(R.id.reward_education_cta).performClick(); AppScreens.idle() }
        // Three pages: the first two buttons move on, the last one ends the education.
        next()
        next()
        next()

        activity.shown<RewardsHubFragment>()
    }
}
