package com.zalvetec.funding_card_education

import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.zalvetec.core.tracker.Track
import com.zalvetec.funding_card_education.di.education_module
import com.zalvetec.funding_card_education.di.education_navigation_module
import com.zalvetec.funding_card_education.ui.EducationActivity
import com.zalvetec.navigation.fundingcard.fundingcardeducation.EducationContract
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 83: the funding-card education screen reveals its five steps one "next" at a time, the button turns
 * into "done" on the last one, and the next tap finishes the screen with RESULT_OK.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EducationActivityTest {

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun stepsAreRevealedUntilTheFlowCompletes() {
        startKoin { modules(education_module, education_navigation_module, module { single { Track } }) }
        val intent = EducationContract.getIntent(
            org.robolectric.RuntimeEnvironment.getApplication(),
            EducationContract.Params(EducationContract.EducationFlow.VerifyCardMicrocharge),
        )
        val controller = Robolectric.buildActivity(EducationActivity::class.java, intent).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.findViewById<RecyclerView>(R.id.education_recycler)
        val next = activity.findViewById<MaterialButton>(R.id.education_button_next)
        repeat(50) { if (list.adapter!!.itemCount < 1) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(1, list.adapter!!.itemCount)

        repeat(4) { next.performClick(); shadowOf(Looper.getMainLooper()).idle() }
        // the list adapter diffs off the main thread
        repeat(50) { if (list.adapter!!.itemCount < 5) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(5, list.adapter!!.itemCount)
        assertEquals(activity.getString(R.string.verify_card_cta_done), next.text.toString())

        next.performClick()
        repeat(50) { if (!activity.isFinishing) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
