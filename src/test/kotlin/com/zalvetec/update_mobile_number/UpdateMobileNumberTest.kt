package com.zalvetec.update_mobile_number

import backend.Backend
import com.apollographql.apollo3.ApolloClient
import com.zalvetec.core.tracker.Track
import com.zalvetec.update_mobile_number.ui.MobileNumberEvent
import com.zalvetec.update_mobile_number.ui.MobileNumberIntent
import com.zalvetec.update_mobile_number.ui.MobileNumberViewModel
import com.zalvetec.update_mobile_number.usecase.UpdateMobileNumber
import com.zalvetec.user_profile_data.mappers.UserProfileMapper
import com.zalvetec.user_profile_data.repository.UserGraphQLDataSourceImpl
import com.zalvetec.user_profile_data.repository.UserRepositoryImpl
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.uniflow.core.flow.data.UIEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Job 185: a new mobile number is sent to the client orchestrator, which texts a code; the screen moves on to it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UpdateMobileNumberTest {

    @get:Rule
    val backend = Backend("""{"customer":{"id":"acc-1"}}""")

    @Test
    fun sendsTheNewNumberAndGoesOnToTheCode() {
        val orchestrator = ApolloClient.Builder().serverUrl(System.getProperty("server.graphQL.clientOrchestrator")).build()
        val viewModel = MobileNumberViewModel(
            UpdateMobileNumber(UserRepositoryImpl(UserGraphQLDataSourceImpl(orchestrator), UserProfileMapper())),
            PhoneNumberUtil.createInstance(RuntimeEnvironment.getApplication()), Track,
        )
        val events = mutableListOf<UIEvent>()
        viewModel.defaultDataPublisher.events.observeForever { it.take()?.let(events::add) }

        viewModel.onAction(MobileNumberIntent.InitializeUpdate(null))
        viewModel.onAction(MobileNumberIntent.UpdateNumber(44, "7700900123"))
        val end = System.currentTimeMillis() + 20_000
        while (MobileNumberEvent.Success !in events && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        assertTrue(events.toString(), MobileNumberEvent.Success in events)
        val pending = backend.store["customer"].asJsonObject["pendingMobileNumber"].asJsonObject
        assertEquals(44, pending["prefix"].asInt)
        assertEquals("7700900123", pending["number"].asString)
    }
}
