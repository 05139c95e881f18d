package com.zalvetec.carddetails

import android.widget.Button
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.zalvetec.carddetails.InApp.awaitUntil
import com.zalvetec.carddetails.InApp.texts
import com.zalvetec.carddetails.presentation.accounteducation.AccountEducationActivity
import com.zalvetec.navigation.account_education.AccountEducationActivityContract
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The account education pages are stepped through with the call to action, and the last one goes back to the account. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountEducationTest {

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
    fun theLastPageGoesBackToTheAccount() {
        InApp.signIn(backend)
        val activity = InApp.open<AccountEducationActivity>(visible = true) {
            AccountEducationActivityContract.getIntent(RuntimeEnvironment.getApplication(), AccountEducationActivityContract.Params)
        }
        val cta = { activity.findViewById<Button>(R.id.account_education_cta) }
        awaitUntil { cta()?.text == "Continue" }
        assertEquals("Continue", cta()?.text)

        // The pager scrolls to the next page (a frame at a time) before the call to action follows it.
        cta().performClick()
        SignedInApp.awaitUntil { activity.getString(R.string.account_education_page_2_title) in texts(activity) }
        cta().performClick()
        SignedInApp.awaitUntil { cta().text == "Back to account" }
        assertEquals("Back to account", cta().text)
        cta().performClick()
        awaitUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }
}
