package com.zalvetec.passcodereset

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.work.WorkManager
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.startup.launch.LaunchActivity
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.data.service.passcode.PasscodeManager
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.passcode_reset.PasscodeResetActivityContract
import com.zalvetec.setup.CurveData
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The passcode reset screen, opened by its contract's intent in the started app, asks the security question the
 * passcode service sets (the postcode); the answer is sent and the identity confirmed.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PasscodeResetTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("""{"rest": {"account-code-verification/forgotten": {"questions": [{"id": "q1", "type": "POSTAL_CODE"}]}}}""")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun postcodeAnswerToTheAskedQuestionIsSentAndTheIdentityConfirmed() {
        answerTheQuestion()
        assertEquals("SW1A 1AA", synchronized(backend.store) {
            backend.store.getAsJsonObject("rest").getAsJsonObject("account-code-verification/forgotten").getAsJsonObject("answers")["q1"].asString
        })
    }

    /**
     * The reset from the sign-in flow's passcode page, before the main shell has ever opened: the success page's Continue
     * signs out (the passcode gone, the work that revokes the sign-in queued) and starts again from the launcher, in a task
     * of its own.
     */
    @Test
    fun continueAfterTheResetFromTheSignInFlowSignsOut() {
        SignedInApp.startWorkManager()
        AppScreens.signIn("acc-1")
        GlobalContext.get().get<PasscodeManager>().setPasscode("1234")
        val activity = answerTheQuestion()

        activity.findViewById<View>(R.id.logout_or_retry_button).performClick()

        var launcher: Intent? = null
        awaitUntil {
            launcher = launcher ?: generateSequence { shadowOf(AppScreens.app).nextStartedActivity }
                .firstOrNull { it.component?.className == LaunchActivity::class.java.name }
            launcher != null
        }
        val newTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        assertEquals(newTask, checkNotNull(launcher) { "the launcher was not started" }.flags and newTask)
        assertFalse(CurveData.hasPasscode())
        assertTrue(WorkManager.getInstance(AppScreens.app).getWorkInfosForUniqueWork("LogoutWorker").get().isNotEmpty())
    }

    /** Opens the reset and answers its question with a postcode, up to the success page. */
    private fun answerTheQuestion(): PasscodeResetActivity {
        val activity = AppScreens.open<PasscodeResetActivity>(PasscodeResetActivityContract.getIntent(AppScreens.app, ActivityContract.Empty))
        // The device's country is the United States: the postcode is asked as the ZIP code.
        activity.awaitText(activity.getString(R.string.passcode_reset_zipcode_title))

        activity.findViewById<EditText>(R.id.input_postcode).setText("SW1A 1AA")
        awaitUntil { activity.findViewById<View>(R.id.continue_button).isEnabled }
        activity.findViewById<View>(R.id.continue_button).performClick()

        activity.awaitText(activity.getString(R.string.passcode_reset_success_title))
        return activity
    }
}
