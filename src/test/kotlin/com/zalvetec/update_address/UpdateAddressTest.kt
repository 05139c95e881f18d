package com.zalvetec.update_address

import backend.Backend
import com.apollographql.apollo3.ApolloClient
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.update_address.manual_address.ui.UpdateDataManualAddressEvent
import com.zalvetec.update_address.manual_address.ui.UpdateDataManualAddressState
import com.zalvetec.update_address.manual_address.ui.UpdateDataManualAddressViewModel
import com.zalvetec.update_address.manual_address.use_case.billing_address.GetBillingAddress
import com.zalvetec.update_address.manual_address.use_case.billing_address.UpdateAddressMapper
import com.zalvetec.update_address.manual_address.use_case.billing_address.UpdateBillingAddress
import com.zalvetec.update_address.manual_address.validator.AddressValidator
import com.zalvetec.update_address.manual_address.validator.FieldErrorGenerator
import com.zalvetec.user_profile_data.mappers.UserProfileMapper
import com.zalvetec.user_profile_data.repository.UserGraphQLDataSourceImpl
import com.zalvetec.user_profile_data.repository.UserRepositoryImpl
import io.uniflow.core.flow.data.UIEvent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Job 186: the card's billing address is read from the client orchestrator, edited by hand and sent back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UpdateAddressTest {

    @get:Rule
    val backend = Backend(
        """{"user":{"curveCard":{"billingAddress":{"houseNumber":"1","addressLine1":"Old Road","addressLine2":"",
        "city":"London","postcode":"N1 1AA","state":null,"countryCode":"GB"}}}}"""
    )

    @Test
    fun anEditedAddressIsSentToTheServer() {
        val orchestrator = ApolloClient.Builder().serverUrl(System.getProperty("server.graphQL.clientOrchestrator")).build()
        val repository = UserRepositoryImpl(UserGraphQLDataSourceImpl(orchestrator), UserProfileMapper())
        val viewModel = UpdateDataManualAddressViewModel(
            GetBillingAddress(repository), UpdateBillingAddress(repository, UpdateAddressMapper()), AddressValidator(),
            FieldErrorGenerator(RuntimeEnvironment.getApplication()),
            object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) {} },
        )
        val events = mutableListOf<UIEvent>()
        viewModel.defaultDataPublisher.events.observeForever { event -> event.take()?.let { events += it } }

        viewModel.init(isNavigationDisabled = false)
        await { viewModel.state is UpdateDataManualAddressState.Loaded }
        viewModel.onLine1Changed("2 New Street")
        await { (viewModel.state as UpdateDataManualAddressState.Loaded).isContinueEnabled }
        viewModel.sendAddress()
        await { UpdateDataManualAddressEvent.SuccessScreen in events }

        val address = backend.store["user"].asJsonObject["curveCard"].asJsonObject["billingAddress"].asJsonObject
        assertEquals("2 New Street", address["addressLine1"].asString)
        assertEquals("N1 1AA", address["postcode"].asString)
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
