package com.zalvetec.authentication

import android.app.Activity
import android.content.Intent
import android.os.Looper
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.zalvetec.authentication.di.authenticationNavigationModule
import com.zalvetec.authentication.primary.ui.PrimaryAuthActivity
import com.zalvetec.navigation.authentication.AuthFlowActivityContract
import com.zalvetec.navigation.authentication.EmailCheckActivityContract
import com.zalvetec.navigation.authentication.PasscodeActivityContract
import com.zalvetec.navigation.authentication.PrimaryAuthActivityContract
import com.britenix.curve.content.service.LegacyDataServiceImpl
import com.zalvetec.data.legacy.LegacyDataService
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign-up runs the one-time code, then the e-mail check, then passcode creation, each screen's result leading to the next. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AuthFlowActivityTest {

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
    fun newUserGoesFromCodeToEmailCheckToPasscodeCreation() {
        // Not in the build yet: the app's navigation list (app/di/NavigationModules.kt), whose sign-in entries are these,
        // and app/di/DataModule.kt, which binds the legacy data service so.
        loadKoinModules(listOf(authenticationNavigationModule, module { factory<LegacyDataService> { LegacyDataServiceImpl(get()) } }))
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(AuthFlowActivity::class.java,
            AuthFlowActivityContract.getIntent(app, AuthFlowActivityContract.Params("GB"))).setup().get()

        val primary = next(activity)
        assertEquals(PrimaryAuthActivity::class.java.name, primary.component!!.className)
        answer(activity, primary) { PrimaryAuthActivityContract.putResultExtra(it, PrimaryAuthActivityContract.Results(isCreated = true, isAccountRecovery = false)) }

        val emailCheck = next(activity)
        assertEquals(EmailCheckActivityContract.ACTIVITY_NAME, emailCheck.component!!.shortClassName.substringAfterLast('.'))
        answer(activity, emailCheck) { EmailCheckActivityContract.putResultExtra(it, EmailCheckActivityContract.Results(false, "alex@example.com")) }

        val passcode = next(activity)
        assertEquals(PasscodeActivityContract.TaskType.Create, PasscodeActivityContract.getOnNewIntentParams(passcode)!!.taskType)
    }

    private fun next(activity: Activity): Intent {
        SignedInApp.awaitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        return shadowOf(activity).nextStartedActivityForResult.intent
    }

    private fun answer(activity: Activity, request: Intent, result: (Intent) -> Unit) {
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().also(result))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
