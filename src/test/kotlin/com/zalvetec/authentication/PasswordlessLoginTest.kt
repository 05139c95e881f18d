package com.zalvetec.authentication

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.test.platform.app.InstrumentationRegistry
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.zalvetec.authentication.primary.ui.PrimaryAuthActivity
import com.zalvetec.authentication.primary.ui.emailVerification.EmailVerificationFragment
import com.zalvetec.authentication.primary.ui.mobile.MobileNumberFragment
import com.zalvetec.authentication.primary.ui.mobileVerification.MobileVerificationFragment
import com.zalvetec.authentication.primary.usecase.ClearAuthResult
import com.zalvetec.authentication.primary.usecase.ClearAuthUseCase
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.credit.AppScreens.shown
import com.zalvetec.navigation.authentication.PrimaryAuthActivityContract
import com.zalvetec.navigation.authentication.PrimaryAuthActivityContract.Params
import com.zalvetec.navigation.authentication.PrimaryAuthActivityContract.Results
import keystore.AndroidKeyStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/**
 * Passwordless log-in by e-mail link and by SMS code on the sign-in screens, opened by their contract's
 * intent in the started app, and log-out.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PasswordlessLoginTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("{}")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    /** Each test's customer is new to the sign-in provider. */
    @Before
    fun forgetSignIns() = synchronized(backend.store) { backend.store.remove("signIn"); Unit }

    @After
    fun stop() = SignedInApp.stop()

    /** The code the sign-in provider sent to [to], or null. */
    private fun code(to: String) = synchronized(backend.store) {
        backend.store.getAsJsonObject("signIn")?.getAsJsonObject("codes")?.get(to)?.asString
    }

    private fun refreshTokens() = synchronized(backend.store) { backend.store.getAsJsonObject("signIn").getAsJsonObject("refreshTokens").size() }

    private fun open(params: Params): PrimaryAuthActivity = AppScreens.openShown(PrimaryAuthActivityContract.getIntent(AppScreens.app, params))

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun View.tap(id: Int) = findViewById<View>(id).performClick().also { AppScreens.idle() }

    /** Until the code screen has the provider's answer to its sending (its loading view gone) and the provider keeps a code for [to]. */
    private fun View.awaitCodeSent(to: String) = awaitUntil { code(to) != null && !findViewById<View>(R.id.loading_view).isVisible }

    /** What the screen hands back to the sign-in flow once it closes. */
    private fun PrimaryAuthActivity.results(): Results? {
        awaitUntil { isFinishing }
        return PrimaryAuthActivityContract.getActivityResults(shadowOf(this).resultCode, shadowOf(this).resultIntent)
    }

    /**
     * The link in the e-mail the screen sent, as the mail app hands it over (resolved to the sign-in screen, which
     * the system gives it to while open, as its launch mode has it), signs the new customer in.
     */
    @Test
    fun emailLinkLogsIn() {
        val email = "alex@example.com"
        val activity = open(Params("GB", useEmail = true, email = email))
        // The code screens sign in with the address that the sending keeps once the provider has answered (the provider
        // keeps the code before it answers): a code handed over before that went out with no address and was refused.
        activity.shown<EmailVerificationFragment>().requireView().awaitCodeSent(email)

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://${activity.getString(R.string.com_auth0_domain)}/android/${activity.packageName}/email?code=${code(email)}"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val screen = activity.packageManager.resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo
        assertEquals(PrimaryAuthActivity::class.java.name, screen.name)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, screen.launchMode)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, link)

        assertEquals(Results(isCreated = true, isAccountRecovery = true), activity.results())
        assertEquals(1, refreshTokens())
    }

    /** A wrong SMS code is refused and used up; a new one signs in; logging out revokes the session. */
    @Test
    fun wrongSmsCodeIsRefusedThenTheRightOneLogsInAndLogOutRevokesTheSession() {
        val mobile = "+447700900123"
        val activity = open(Params("GB", useEmail = false, email = null))
        activity.shown<MobileNumberFragment>().requireView().apply {
            type(R.id.input_mobile_number, "7700 900123")
            tap(R.id.btn_continue)
        }
        val codeScreen = activity.shown<MobileVerificationFragment>().requireView()
        codeScreen.awaitCodeSent(mobile)

        codeScreen.type(R.id.input_verification_code, "000000".takeIf { it != code(mobile) } ?: "111111")
        codeScreen.tap(R.id.btn_continue)
        activity.awaitText(activity.getString(R.string.auth_mobile_verification_code_incorrect))
        assertNull(code(mobile))

        codeScreen.tap(R.id.btn_resend_sms)
        codeScreen.awaitCodeSent(mobile)
        codeScreen.type(R.id.input_verification_code, code(mobile)!!)
        codeScreen.tap(R.id.btn_continue)

        assertEquals(Results(isCreated = true, isAccountRecovery = false), activity.results())
        assertEquals(1, refreshTokens())
        assertEquals(ClearAuthResult.Success, await { GlobalContext.get().get<ClearAuthUseCase>()() })
        assertEquals(0, refreshTokens())
    }

    /** The sign-in SDK answers on the main looper, so the call runs elsewhere while the main looper is idled. */
    private fun <T> await(call: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { call() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        @Suppress("OPT_IN_USAGE")
        return result.getCompleted()
    }
}
