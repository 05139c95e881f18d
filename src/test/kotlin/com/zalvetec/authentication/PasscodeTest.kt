package com.zalvetec.authentication

import android.app.Activity
import android.view.View
import android.widget.EditText
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.google.gson.JsonPrimitive
import com.zalvetec.authentication.passcode.ui.PasscodeActivity
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.credit.AppScreens.tap
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.data.service.passcode.PasscodeManager
import com.zalvetec.navigation.authentication.PasscodeActivityContract
import com.zalvetec.strings.R
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The passcode screen opened by its contract's intent in the started app, the signed-in customer's
 * passcode typed on its keypad and checked or kept by the stand-in passcode service.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PasscodeTest {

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

    private val device get() = GlobalContext.get().get<PasscodeManager>()

    private fun serverPasscode(passcode: String?) = synchronized(backend.store) {
        val signIn = backend.store.getAsJsonObject("signIn")
        if (passcode == null) signIn.remove("passcode") else signIn.add("passcode", JsonPrimitive(passcode))
    }

    private fun open(params: PasscodeActivityContract.Params): PasscodeActivity =
        AppScreens.open(PasscodeActivityContract.getIntent(AppScreens.app, params))

    /** Types [passcode] on the screen's keypad; the screen takes it and empties the field. */
    private fun PasscodeActivity.type(passcode: String) {
        passcode.forEach { digit -> window.decorView.findViewWithTag<View>(digit.toString()).performClick() }
        awaitUntil { findViewById<EditText>(com.zalvetec.authentication.R.id.passcode_edittext).text.isEmpty() }
    }

    private fun PasscodeActivity.awaitResult(): Int {
        awaitUntil { isFinishing }
        return shadowOf(this).resultCode
    }

    /**
     * A new passcode typed twice; a mismatch asks again, a match is created on the passcode service and kept on
     * the device. Changed as settings changes it (the current passcode, then the new one twice), the new one is kept on both.
     */
    @Test
    fun passcodeConfirmedAfterAMismatchIsCreatedAndStoredThenChanged() {
        serverPasscode(null)
        SignedInApp.signIn(backend, passcode = null)
        val activity = open(PasscodeActivityContract.Params(taskType = PasscodeActivityContract.TaskType.Create))
        activity.awaitText(activity.getString(R.string.passcode_create_passcode))

        activity.type("1357")
        activity.awaitText(activity.getString(R.string.passcode_create_confirmation_title))
        activity.type("2468")
        activity.awaitText(activity.getString(R.string.passcode_do_not_match))
        activity.type("1357")

        assertEquals(Activity.RESULT_OK, activity.awaitResult())
        assertEquals("1357", synchronized(backend.store) { backend.store["signIn"].asJsonObject["passcode"].asString })
        assertEquals("1357", device.getPasscode())

        val change = open(PasscodeActivityContract.Params(operationType = PasscodeActivityContract.OperationType.Change,
            taskType = PasscodeActivityContract.TaskType.Update))
        change.awaitText(change.getString(R.string.passcode_enter_your_passcode))
        change.type("1357")
        change.tap(change.getString(R.string.cancel))
        change.awaitText(change.getString(R.string.passcode_create_new_passcode))
        change.type("2468")
        change.type("2468")

        assertEquals(Activity.RESULT_OK, change.awaitResult())
        assertEquals("2468", synchronized(backend.store) { backend.store["signIn"].asJsonObject["passcode"].asString })
        assertEquals("2468", device.getPasscode())
    }

    /** A wrong passcode is refused by the passcode service; the right one logs in and is kept on the device. */
    @Test
    fun wrongPasscodeIsRefusedThenTheRightOneLogsIn() {
        serverPasscode("1357")
        SignedInApp.signIn(backend, passcode = null)
        val activity = open(PasscodeActivityContract.Params(operationType = PasscodeActivityContract.OperationType.AppLogin,
            taskType = PasscodeActivityContract.TaskType.Login))
        activity.awaitText(activity.getString(R.string.passcode_enter_your_passcode))

        activity.type("2468")
        activity.awaitText(activity.getString(R.string.passcode_incorrect_passcode))
        assertTrue(device.getPasscode().isNullOrEmpty())
        activity.type("1357")

        assertEquals(Activity.RESULT_OK, activity.awaitResult())
        assertEquals("1357", device.getPasscode())
    }

    /**
     * Wrong passcodes are counted on the device (the third warns of two attempts left); the right one is checked
     * with the passcode service and unlocks.
     */
    @Test
    fun wrongPasscodesAreCountedThenTheRightOneUnlocks() {
        serverPasscode("1357")
        SignedInApp.signIn(backend, passcode = "1357")
        val activity = open(PasscodeActivityContract.Params())
        activity.awaitText(activity.getString(R.string.passcode_enter_your_passcode))

        activity.type("2468")
        activity.awaitText(activity.getString(R.string.passcode_incorrect_passcode))
        activity.type("2468")
        activity.type("2468")
        activity.awaitText(activity.getString(R.string.passcode_error_compare_local_limit, "2"))
        activity.type("1357")
        // This device has biometrics that are not turned on: the unlock offers them once; declined, it goes on.
        activity.awaitText(activity.getString(R.string.ask_for_biometrics_title))
        activity.tap(activity.getString(R.string.cancel))

        assertEquals(Activity.RESULT_OK, activity.awaitResult())
    }
}
