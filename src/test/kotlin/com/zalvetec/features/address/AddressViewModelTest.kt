package com.zalvetec.features.address

import android.os.Looper
import backend.Backend
import com.zalvetec.configuration.UrlConfigurationsImpl
import com.zalvetec.core.tracker.Track
import com.zalvetec.core.url.UrlProvider
import com.zalvetec.data.datasource.okhttp.createOkHttpClient
import com.zalvetec.data.datasource.okhttp.errorRequestInterceptor
import com.zalvetec.data.datasource.retrofit.county.CountyWebService
import com.zalvetec.data.datasource.retrofit.createRetrofit
import com.zalvetec.data.datasource.retrofit.createRetrofitService
import com.zalvetec.data.datasource.retrofit.postcode.PostcodeWebService
import com.zalvetec.data.datasource.retrofit.user.UserWebService
import com.zalvetec.data.repository.common.country.CountryRepositoryImpl
import com.zalvetec.data.repository.common.postcode.PostcodeRepositoryImpl
import com.zalvetec.data.repository.onboarding.user.OnboardingUserRepositoryImpl
import com.zalvetec.domain.entity.common.Address
import com.zalvetec.domain.usecase.common.GetCountries
import com.zalvetec.domain.usecase.common.address.GetAddresses
import com.zalvetec.domain.usecase.user.UpdateHomeAddress
import com.zalvetec.features.address.ui.AddressState
import com.zalvetec.features.address.ui.AddressViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 187: the legacy address form loads the countries, and a typed (non-UK) home address is saved on the user
 * with the country's id; through the app's Retrofit services against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddressViewModelTest {

    @get:Rule
    val backend = Backend(
        """{"rest": {"account-subscriptions/countries": [{"id": "FR", "name": "France", "code": "FR", "available": true}],
           "user/v2/user": {"first_name": "Ada"}}}"""
    )

    private inline fun <reified T> service(): T = createRetrofitService(
        createRetrofit(createOkHttpClient(emptyList(), emptyList(), listOf(errorRequestInterceptor())), System.getProperty("server.retrofit.endpoint"))
    )

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aTypedHomeAddressIsSavedWithTheCountryId() {
        UrlProvider.setup(UrlConfigurationsImpl())
        val userRepository = OnboardingUserRepositoryImpl(service<UserWebService>())
        val viewModel = AddressViewModel(
            GetCountries(CountryRepositoryImpl(service<CountyWebService>())),
            GetAddresses(PostcodeRepositoryImpl(service<PostcodeWebService>())),
            UpdateHomeAddress(userRepository),
            Track,
        )

        viewModel.setInitState(isHomeAddress = true, allowAllCountries = false, featureProperty = null)
        idleUntil { viewModel.state is AddressState.Init }
        assertTrue(viewModel.isSupportedCountry("France"))

        viewModel.checkDataNOUK(Address(houseNumber = "4", line1 = "Rue Cler", line2 = null, city = "Paris", country = "France", postcode = "75007"))
        idleUntil { viewModel.state is AddressState.Success }

        assertTrue(viewModel.state.toString(), viewModel.state is AddressState.Success)
        val user = backend.store.getAsJsonObject("rest").getAsJsonObject("user/v2/user")
        assertEquals("Rue Cler", user["home_address[address_line_1]"].asString)
        assertEquals("FR", user["home_address[country]"].asString)
    }
}
