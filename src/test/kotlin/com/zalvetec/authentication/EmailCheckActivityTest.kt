package com.zalvetec.authentication

import android.app.Activity
import android.view.View
import android.widget.EditText
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.zalvetec.authentication.emailCheck.ui.EmailCheckActivity
import com.zalvetec.credit.AppScreens
import com.zalvetec.navigation.authentication.EmailCheckActivityContract
import com.zalvetec.navigation.common.ActivityContract
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Before sign-up, the e-mail entered on the screen that the app opens by its contract's intent (in the started
 * app, as the sign-up flow opens it) is checked with the user detector; a known one comes back as existing.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EmailCheckActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(SignedInApp.seed())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun knownEmailIsReportedAsExisting() {
        val activity = AppScreens.open<EmailCheckActivity>(EmailCheckActivityContract.getIntent(AppScreens.app, ActivityContract.Empty))

        activity.findViewById<EditText>(R.id.input_email_check).setText(" alex@app.example ")
        activity.findViewById<View>(R.id.btn_continue).performClick()
        AppScreens.awaitUntil { activity.isFinishing }

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val results = EmailCheckActivityContract.activityResultContract.parseResult(result.resultCode, result.resultIntent).results
        assertEquals(EmailCheckActivityContract.Results(userExists = true, email = "alex@app.example"), results)
    }
}
