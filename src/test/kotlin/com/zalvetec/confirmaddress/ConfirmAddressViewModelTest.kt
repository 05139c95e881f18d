package com.zalvetec.confirmaddress

import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.confirmaddress.model.SourceData
import com.zalvetec.confirmaddress.model.SuccessDialogData
import com.zalvetec.confirmaddress.ui.ConfirmAddressEvent
import com.zalvetec.confirmaddress.ui.ConfirmAddressIntent
import com.zalvetec.confirmaddress.ui.ConfirmAddressState
import com.zalvetec.confirmaddress.ui.ConfirmAddressViewModel
import com.zalvetec.confirmaddress.usecase.ConfirmAddressTracker
import com.zalvetec.confirmaddress.usecase.GetUserAddressUseCase
import com.zalvetec.confirmaddress.usecase.ReissueBusinessCardUseCase
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.ApplicationPreferencesStorageImpl
import com.zalvetec.core.sharedpreferences.LocaleProperties
import com.zalvetec.core.tracker.Track
import com.zalvetec.data.datasource.graphql.user.UserGraphQLDataSourceImpl
import com.zalvetec.data.datasource.okhttp.createOkHttpClient
import com.zalvetec.data.datasource.okhttp.errorRequestInterceptor
import com.zalvetec.data.datasource.retrofit.createRetrofit
import com.zalvetec.data.datasource.retrofit.createRetrofitService
import com.zalvetec.data.datasource.retrofit.user.UserWebService
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.data.repository.onboarding.user.OnboardingUserRepositoryImpl
import com.zalvetec.data.repository.user.UserRepositoryImpl
import com.zalvetec.data.service.passcode.PasscodeManager
import com.zalvetec.data.service.phone.AndroidPhoneDeviceService
import com.zalvetec.domain.usecase.user.GetCurrentUser
import com.zalvetec.domain.usecase.user.UpdateShippingAddress
import io.uniflow.core.flow.data.UIEvent
import java.nio.file.Files
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 96: confirming the card's billing address in the business-card flow reissues the business card with the
 * employment type chosen, and the success dialog follows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConfirmAddressViewModelTest {

    @get:Rule
    val backend = Backend(
        """{"user":{"accountID":"acc-1","curveCard":{"__typename":"CurveCard","billingAddress":{"__typename":"Address",
        "houseNumber":"10","addressLine1":"Downing Street","addressLine2":null,"city":"London","postcode":"SW1A 2AA",
        "countryCode":"GB","state":null}}}}"""
    )

    private inline fun <reified T> service(): T = createRetrofitService(
        createRetrofit(createOkHttpClient(emptyList(), emptyList(), listOf(errorRequestInterceptor())), System.getProperty("server.retrofit.endpoint"))
    )

    // The home-address path reads no passcode (the platform key store that keeps it is not on this host).
    private val noPasscode = object : PasscodeManager {
        override fun hasPasscode() = false
        override fun getPasscode(): String? = null
        override fun setPasscode(passcode: String) = Unit
        override fun removePasscode() = Unit
    }

    private fun waitFor(done: () -> Boolean) = repeat(50) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(100)
    }

    @Test
    fun confirmingTheAddressReissuesTheBusinessCard() {
        val app = RuntimeEnvironment.getApplication()
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        val preferences = ApplicationPreferences(ApplicationPreferencesStorageImpl(app, "test"))
        val viewModel = ConfirmAddressViewModel(
            GetUserAddressUseCase(graphql),
            GetCurrentUser(UserRepositoryImpl(preferences, UserGraphQLDataSourceImpl(1, graphql),
                AndroidPhoneDeviceService(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager),
                noPasscode, service<UserWebService>())),
            UpdateShippingAddress(OnboardingUserRepositoryImpl(service<UserWebService>())),
            ReissueBusinessCardUseCase(graphql),
            AppConfigurationsImpl(),
            ConfirmAddressTracker(object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit }, Track, preferences),
            LocaleProperties(app),
        )
        val events = mutableListOf<UIEvent>()
        viewModel.defaultDataPublisher.events.observeForever { event -> event.take()?.let { events += it } }
        val dialog = SuccessDialogData(1, 2, 3)

        viewModel.onAction(ConfirmAddressIntent.Init(ConfirmAddressState.ChangeAddressType.HomeAddress,
            ConfirmAddressState.TrackingOrigin.Default(), SourceData.CommercialCardFlow(employmentCode = 2, successDialog = dialog)))
        waitFor { viewModel.state is ConfirmAddressState.Data }
        assertEquals("Downing Street", (viewModel.state as ConfirmAddressState.Data).address.addressLine1)

        viewModel.onAction(ConfirmAddressIntent.ConfirmAddress)
        waitFor { events.any { it is ConfirmAddressEvent.SuccessDialog } }
        assertEquals(ConfirmAddressEvent.SuccessDialog(dialog), events.last())
        assertEquals(2, backend.store.getAsJsonArray("businessCardReissues").single().asJsonObject["employmentCode"].asInt)
    }
}
