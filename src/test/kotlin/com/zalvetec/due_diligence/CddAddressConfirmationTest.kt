package com.zalvetec.due_diligence

import android.app.Activity
import android.view.View
import android.widget.TextView
import backend.Backend
import com.apollographql.apollo3.ApolloClient
import com.britenix.curve.main.SignedInApp.awaitUntil
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.common.ui.imageloader.di.ImageLoaderDiModule
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.core.config.AppConfigurations
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.due_diligence.addressconfirmation.CddAddressConfirmationActivity
import com.zalvetec.due_diligence.addressconfirmation.di.cdd_address_confirmation_module
import com.zalvetec.navigation.duediligence.CddAddressConfirmationContract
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

/** Due diligence asks the customer to confirm the address on file; confirming sends it to the client orchestrator and closes with OK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CddAddressConfirmationTest {

    @get:Rule
    val backend = Backend("""{"user": {"curveCard": {}}}""")

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun confirmingTheAddressSendsItAndClosesWithOk() {
        val orchestrator = ApolloClient.Builder().serverUrl(System.getProperty("server.graphQL.clientOrchestrator")).build()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(ImageLoaderDiModule.module, cdd_address_confirmation_module, module {
                single { orchestrator }
                single(named("legacy_okhttp_client")) { OkHttpClient() }
                single<AppConfigurations> { AppConfigurationsImpl() }
                single<TrackCurveEventUseCase> { object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit } }
            })
        }
        val app = RuntimeEnvironment.getApplication()
        val address = CddAddressConfirmationContract.Address("1", "High Street", null, "N1 1AA", "London", "GB")
        val intent = CddAddressConfirmationContract.activityResultContract.createIntent(
            app, CddAddressConfirmationContract.Params(address, CddAddressConfirmationContract.CustomerDueDiligenceStatus.NonDismissible)
        )
        val activity = Robolectric.buildActivity(CddAddressConfirmationActivity::class.java, intent).setup().get()
        // The view model's actions run off the main thread: the address shows once its action has run.
        val shown = activity.findViewById<TextView>(R.id.address)
        awaitUntil { shown.text.contains("High Street") }
        assertTrue(shown.text.contains("High Street"))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.notNow).visibility)
        activity.findViewById<View>(R.id.confirmAddress).performClick()
        awaitUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val sent = backend.store["user"].asJsonObject["curveCard"].asJsonObject["billingAddress"].asJsonObject
        assertEquals("High Street", sent["addressLine1"].asString)
        assertEquals("N1 1AA", sent["postcode"].asString)
    }
}
