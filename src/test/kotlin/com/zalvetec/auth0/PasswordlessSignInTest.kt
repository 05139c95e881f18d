package com.zalvetec.auth0

import android.os.Looper
import backend.Backend
import com.zalvetec.auth0.config.AuthConfig
import com.zalvetec.auth0.response.CredentialsApiResponse
import com.zalvetec.auth0.response.PasswordlessApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Passwordless sign-in by SMS code through the sign-in SDK, against the stand-in sign-in provider. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PasswordlessSignInTest {

    @get:Rule
    val backend = Backend("{}")

    private val mobile = "+447700900123"

    @Test
    fun smsCodeSignsInOnce() {
        val api = AuthenticationAPIAsync(AuthConfig(RuntimeEnvironment.getApplication()))

        assertEquals(PasswordlessApiResponse.PasswordlessSuccess, await { api.startPasswordlessWithMobile(mobile) })
        val code = backend.store.getAsJsonObject("signIn").getAsJsonObject("codes")[mobile].asString
        val first = await { api.loginWithMobileCode(mobile, code) }
        val again = await { api.loginWithMobileCode(mobile, code) }

        assertTrue(first.toString(), first is CredentialsApiResponse.CredentialsSuccess)
        assertTrue(again.toString(), again is CredentialsApiResponse.InvalidCredentials)
    }

    /** The SDK answers on the main looper, so the call runs elsewhere while the main looper is idled. */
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
