package com.zalvetec.funding_card_education

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.google.android.material.button.MaterialButton
import com.zalvetec.carddetails.InApp
import com.zalvetec.carddetails.InApp.awaitUntil
import com.zalvetec.funding_card_education.ui.EducationActivity
import com.zalvetec.navigation.fundingcard.fundingcardeducation.EducationContract
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The funding-card education screen reveals its five steps one "next" at a time, the button turns
 * into "done" on the last one, and the next tap finishes the screen with RESULT_OK.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EducationActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("{}")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun stepsAreRevealedUntilTheFlowCompletes() {
        val activity = InApp.open<EducationActivity> {
            EducationContract.getIntent(RuntimeEnvironment.getApplication(),
                EducationContract.Params(EducationContract.EducationFlow.VerifyCardMicrocharge))
        }
        val list = activity.findViewById<RecyclerView>(R.id.education_recycler)
        val next = activity.findViewById<MaterialButton>(R.id.education_button_next)
        awaitUntil { list.adapter!!.itemCount >= 1 }
        assertEquals(1, list.adapter!!.itemCount)

        repeat(4) { next.performClick(); shadowOf(android.os.Looper.getMainLooper()).idle() }
        // the list adapter diffs off the main thread
        awaitUntil { list.adapter!!.itemCount == 5 }
        assertEquals(5, list.adapter!!.itemCount)
        assertEquals(activity.getString(R.string.verify_card_cta_done), next.text.toString())

        next.performClick()
        awaitUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
