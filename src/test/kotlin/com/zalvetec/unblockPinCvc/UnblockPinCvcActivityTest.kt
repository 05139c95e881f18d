package com.zalvetec.unblockPinCvc

import android.app.Activity
import android.content.Intent
import android.os.Looper
import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.design.dialog.SuccessDialog
import com.zalvetec.navigation.authentication.PasscodeActivityContract
import com.zalvetec.navigation.curvecard.unblockPinCvc.UnblockFlow
import com.zalvetec.navigation.curvecard.unblockPinCvc.UnblockPinCvcActivityContract
import com.zalvetec.unblockPinCvc.di.UnblockPinCvcModule
import com.zalvetec.unblockPinCvc.unblock.ui.UnblockPinCvcActivity
import java.nio.file.Files
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 92: unblocking the card PIN asks for the passcode, then has the gateway unblock it and says so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UnblockPinCvcActivityTest {

    @get:Rule
    val backend = Backend("""{"customer":{"id":"acc-1"}}""")

    @After
    fun stop() = stopKoin()

    @Test
    fun thePinIsUnblockedOnceThePasscodeIsEntered() {
        val app = RuntimeEnvironment.getApplication()
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        startKoin {
            androidContext(app)
            modules(UnblockPinCvcModule.module, UnblockPinCvcModule.navigation, module {
                single { graphql }
                single(named(PasscodeActivityContract.ACTIVITY_NAME)) { "com.zalvetec.authentication.PasscodeActivity" }
            })
        }
        val intent = UnblockPinCvcActivityContract.getIntent(app, UnblockPinCvcActivityContract.Params(UnblockFlow.Pin))
        val activity = Robolectric.buildActivity(UnblockPinCvcActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val passcode = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.zalvetec.authentication.PasscodeActivity", passcode.intent.component!!.className)
        shadowOf(activity).receiveResult(passcode.intent, Activity.RESULT_OK, Intent())

        val fragment = activity.supportFragmentManager.fragments.first()
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (fragment.childFragmentManager.fragments.any { it is SuccessDialog }) return@repeat
            Thread.sleep(100)
        }
        assertTrue(fragment.childFragmentManager.fragments.any { it is SuccessDialog })
    }
}
