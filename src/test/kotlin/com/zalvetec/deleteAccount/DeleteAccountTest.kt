package com.zalvetec.deleteAccount

import com.britenix.curve.main.SignedInApp
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import backend.Backend
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.credit.AppScreens.shown
import com.zalvetec.credit.AppScreens.shownTexts
import com.zalvetec.deleteAccount.databinding.FragmentDeleteAccountConfirmBinding
import com.zalvetec.deleteAccount.databinding.FragmentDeleteAccountInformationBinding
import com.zalvetec.deleteAccount.databinding.FragmentDeleteAccountInformationFinalBinding
import com.zalvetec.deleteAccount.databinding.FragmentDeleteAccountReasonBinding
import com.zalvetec.deleteAccount.ui.DeleteAccountActivity
import com.zalvetec.deleteAccount.ui.confirm.DeleteAccountConfirmFragment
import com.zalvetec.deleteAccount.ui.information.DeleteAccountInformationFragment
import com.zalvetec.deleteAccount.ui.informationFinal.DeleteAccountInformationFinalFragment
import com.zalvetec.deleteAccount.ui.reason.DeleteAccountReasonFragment
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.deleteAccount.DeleteAccountActivityContract
import java.time.Duration
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * A Blue customer, in the started app, goes from the information screens through the passcode check to the
 * reason and the countdown; the account is closed at the gateway with the reason typed. A customer whose plan can't be
 * cancelled is sent to support, with no delete button.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeleteAccountTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("""{"customer":{"id":"acc-1","canCancel":true,"subscriptionPlanDetails":{"title":"Blue","tier":"blue"}}}""")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() = AppScreens.signIn("acc-1")

    @After
    fun stop() = SignedInApp.stop()

    private fun customer() = synchronized(backend.store) { backend.store["customer"].asJsonObject.deepCopy() }

    private fun open(): Pair<DeleteAccountActivity, FragmentDeleteAccountInformationBinding> {
        val activity = AppScreens.open<DeleteAccountActivity>(
            DeleteAccountActivityContract.getIntent(AppScreens.app, ActivityContract.Empty)
        )
        val binding = FragmentDeleteAccountInformationBinding.bind(activity.shown<DeleteAccountInformationFragment>().requireView())
        awaitUntil { binding.deleteAccountInformationFirstButton.text.isNotEmpty() }
        return activity to binding
    }

    /** From the information screen through the passcode check to the countdown, with the typed reason. */
    private fun deleteWithReason(activity: DeleteAccountActivity, information: FragmentDeleteAccountInformationBinding, typed: String) {
        information.deleteAccountInformationSecondButton.performClick()

        val final = FragmentDeleteAccountInformationFinalBinding.bind(activity.shown<DeleteAccountInformationFinalFragment>().requireView())
        final.deleteAccountButton.performClick()
        // The passcode check the screen asks for, passed.
        awaitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val passcode = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(passcode.intent, Activity.RESULT_OK, Intent())

        val reason = FragmentDeleteAccountReasonBinding.bind(activity.shown<DeleteAccountReasonFragment>().requireView())
        reason.inputReason.setText(typed)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The reason is read once the typing has paused.
        awaitWhileTimePasses { reason.deleteAccount.isEnabled }
        reason.deleteAccount.performClick()
    }

    @Test
    fun theAccountIsClosedWithTheTypedReason() {
        val (activity, information) = open()
        assertEquals(activity.getString(R.string.delete_account_information_delete_account), information.deleteAccountInformationSecondButton.text.toString())
        deleteWithReason(activity, information, "Too expensive")

        activity.shown<DeleteAccountConfirmFragment>()
        val done = activity.getString(R.string.delete_account_confirm_success_dialog)
        // Seven seconds to change one's mind, then the account is closed.
        awaitWhileTimePasses { customer().has("status") && done in activity.shownTexts() }

        assertEquals("CANCELLED", customer()["status"].asString)
        assertEquals("Too expensive", customer()["cancelReason"].asString)
        assertTrue(done in activity.shownTexts())
    }

    @Test
    fun stoppingTheCountdownKeepsTheAccount() {
        // Not closed yet, whichever test ran before.
        synchronized(backend.store) { backend.store["customer"].asJsonObject.remove("status") }
        val (activity, information) = open()
        deleteWithReason(activity, information, "Too expensive")

        FragmentDeleteAccountConfirmBinding.bind(activity.shown<DeleteAccountConfirmFragment>().requireView()).cancelDeleteAccount.performClick()
        awaitUntil { activity.isFinishing }
        // Past the seven seconds, with time left for a request to reach the gateway.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        awaitUntil(2_000) { customer().has("status") }

        assertFalse(customer().has("status"))
    }

    @Test
    fun aPlanThatCannotBeCancelledSendsTheCustomerToSupport() {
        synchronized(backend.store) { backend.store["customer"].asJsonObject.addProperty("canCancel", false) }
        try {
            val (activity, information) = open()
            activity.awaitText(activity.getString(R.string.delete_account_information_support_title))
            assertEquals(activity.getString(R.string.contact_support), information.deleteAccountInformationFirstButton.text.toString())
            assertFalse(information.deleteAccountInformationSecondButton.visibility == View.VISIBLE)
        } finally {
            synchronized(backend.store) { backend.store["customer"].asJsonObject.addProperty("canCancel", true) }
        }
    }

    /** Lets the main looper's clock run (the screens' debounce and countdown wait on it) until [done]. */
    private fun awaitWhileTimePasses(done: () -> Boolean) = awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); done() }
}
