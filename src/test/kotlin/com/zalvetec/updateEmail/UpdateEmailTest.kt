package com.zalvetec.updateEmail

import com.britenix.curve.main.SignedInApp
import android.app.Activity
import android.content.Intent
import backend.Backend
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.credit.AppScreens.shown
import com.zalvetec.navigation.user.EmailAddressActivityContract
import com.zalvetec.updateEmail.check.ui.CheckEmailFragment
import com.zalvetec.updateEmail.databinding.FragmentUpdateEmailAddressBinding
import com.zalvetec.updateEmail.root.ui.EmailAddressActivity
import com.zalvetec.updateEmail.update.ui.EmailAddressFragment
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The e-mail screen, opened by its contract in the started app; the new address typed, the passcode checked,
 * it is sent to the client orchestrator and the screen moves on to "check your inbox".
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpdateEmailTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("""{"customer":{"id":"acc-1","email":"old@example.com"}}""")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() = AppScreens.signIn("acc-1")

    @After
    fun stop() = SignedInApp.stop()

    private fun email() = synchronized(backend.store) { backend.store["customer"].asJsonObject["email"].asString }

    @Test
    fun changesTheAddressAndAsksToCheckTheInbox() {
        val activity = AppScreens.open<EmailAddressActivity>(
            EmailAddressActivityContract.getIntent(AppScreens.app, EmailAddressActivityContract.Params("old@example.com", true))
        )
        val binding = FragmentUpdateEmailAddressBinding.bind(activity.shown<EmailAddressFragment>().requireView())
        // The screen takes typing once its first state (the button's label) is shown.
        awaitUntil { binding.updateEmailContinue.text.isNotEmpty() }
        binding.updateEmailAddress.setText("new@example.com")
        awaitUntil { binding.updateEmailContinue.isEnabled }
        binding.updateEmailContinue.performClick()
        // The passcode check the screen asks for, passed.
        awaitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())

        activity.shown<CheckEmailFragment>()
        awaitUntil { email() == "new@example.com" }
        assertEquals("new@example.com", email())
    }
}
