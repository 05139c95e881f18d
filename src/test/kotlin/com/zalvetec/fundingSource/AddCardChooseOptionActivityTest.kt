package com.zalvetec.fundingSource

import android.app.Activity
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.main.SignedInApp.awaitUntil
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.composeTap
import com.zalvetec.credit.AppScreens.composeTexts
import com.zalvetec.fundingSource.addCard.R
import com.zalvetec.fundingSource.addCard.chooseOption.ui.AddCardChooseOptionActivity
import com.zalvetec.navigation.fundingSource.add.AddCardChooseOptionActivityContract
import com.zalvetec.navigation.fundingSource.add.AddCardChooseOptionActivityContract.Option
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The add-card sheet, opened by its contract's intent as the add-funding-source step opens it, offers manual
 * entry and camera scan (the app's default scanner, Stripe's, is available); the row tapped is what the screen ends
 * with.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddCardChooseOptionActivityTest {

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
    fun bothWaysAreOfferedAndTheOneTappedIsChosen() {
        val app = RuntimeEnvironment.getApplication()
        val activity = AppScreens.openShown<AddCardChooseOptionActivity>(AddCardChooseOptionActivityContract.getIntent(
            app, AddCardChooseOptionActivityContract.Params("wallet", setOf(Option.Manual, Option.Scan)),
        ))
        val manual = app.getString(R.string.add_card_option_manual)
        awaitUntil { manual in activity.composeTexts() }
        assertTrue(activity.composeTexts().toString(), activity.composeTexts().containsAll(listOf(
            app.getString(R.string.add_card_option_title), app.getString(R.string.add_card_option_scan), manual,
        )))
        assertFalse(app.getString(R.string.add_card_option_contactless) in activity.composeTexts())

        activity.composeTap(manual)

        awaitUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(AddCardChooseOptionActivityContract.Result(Option.Manual),
            AddCardChooseOptionActivityContract.getActivityResults(shadowOf(activity).resultCode, shadowOf(activity).resultIntent))
    }
}
