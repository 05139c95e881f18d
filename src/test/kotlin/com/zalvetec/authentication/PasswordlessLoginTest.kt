package com.zalvetec.authentication

import android.os.Looper
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.main.SignedInApp.awaitUntil
import com.google.gson.JsonObject
import com.zalvetec.authentication.primary.ui.emailVerification.EmailVerificationViewModel
import com.zalvetec.authentication.primary.ui.mobileVerification.MobileVerificationState
import com.zalvetec.authentication.primary.ui.mobileVerification.MobileVerificationViewModel
import com.zalvetec.authentication.primary.usecase.ClearAuthResult
import com.zalvetec.authentication.primary.usecase.ClearAuthUseCase
import com.zalvetec.authentication.primary.usecase.StartPasswordlessWithMobileUseCase
import keystore.AndroidKeyStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** Passwordless log-in by e-mail code (job 13) and by SMS code (job 14), and log-out (job 19), with the app's own graph. */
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

    private val signIn: JsonObject get() = backend.store.getAsJsonObject("signIn")
    private val koin get() = GlobalContext.get()

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun emailCodeSentAgainLogsIn() {
        val viewModel = koin.get<EmailVerificationViewModel>()
        viewModel.resendEmail("alex@example.com", null)
        awaitUntil { backend.store.getAsJsonObject("signIn")?.getAsJsonObject("codes")?.has("alex@example.com") == true }
        val code = signIn.getAsJsonObject("codes")["alex@example.com"].asString

        viewModel.login("alex@example.com", code, "GB", null)

        awaitUntil { signIn.getAsJsonObject("refreshTokens").size() == 1 }
        assertEquals(1, signIn.getAsJsonObject("refreshTokens").size())
        assertEquals("alex@example.com", signIn.getAsJsonArray("users").single().asJsonObject["email"].asString)
    }

    @Test
    fun wrongSmsCodeIsRefusedThenTheRightOneLogsInAndLogOutRevokesTheSession() {
        val mobile = "+447700900123"
        backend.store.remove("signIn")
        await { koin.get<StartPasswordlessWithMobileUseCase>()(mobile) }
        val code = signIn.getAsJsonObject("codes")[mobile].asString
        val viewModel = koin.get<MobileVerificationViewModel>()

        viewModel.login(mobile, "000000".takeIf { it != code } ?: "111111", "GB")
        awaitUntil { !signIn.getAsJsonObject("codes").has(mobile) && viewModel.state == MobileVerificationState.CodeEnter(true) }
        assertEquals(MobileVerificationState.CodeEnter(true), viewModel.state)
        assertEquals(0, signIn.getAsJsonObject("refreshTokens").size())

        // A refused code is used up: the screen's resend asks for a new one.
        viewModel.resendSms(mobile)
        awaitUntil { signIn.getAsJsonObject("codes").has(mobile) }
        viewModel.login(mobile, signIn.getAsJsonObject("codes")[mobile].asString, "GB")
        awaitUntil { viewModel.state == MobileVerificationState.CodeEnter(false) }
        assertEquals(MobileVerificationState.CodeEnter(false), viewModel.state)
        assertEquals(1, signIn.getAsJsonObject("refreshTokens").size())

        assertEquals(ClearAuthResult.Success, await { koin.get<ClearAuthUseCase>()() })
        assertEquals(0, signIn.getAsJsonObject("refreshTokens").size())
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
