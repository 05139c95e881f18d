package com.zalvetec.cardpay

import androidx.lifecycle.SavedStateHandle
import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.britenix.curve.main.SignedInApp.awaitUntil
import com.zalvetec.analytics.data.repository.CurveAnalyticsRepositoryImpl
import com.zalvetec.analytics.domain.TrackCurveEventUseCaseImpl
import com.zalvetec.cardpay.ui.CurvePayCardIntent
import com.zalvetec.cardpay.ui.CurvePayCardState
import com.zalvetec.cardpay.ui.CurvePayCardViewModel
import com.zalvetec.cardpay.usecase.BlockCardUseCase
import com.zalvetec.cardpay.usecase.GetCurvePayInformationUseCase
import com.zalvetec.cardpay.usecase.GetPanCvvCurveCardUseCase
import com.zalvetec.cardpay.usecase.UnblockCardUseCase
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.core.flags.FeatureFlag
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.ApplicationPreferencesStorageImpl
import com.zalvetec.curvepay.NfcProviderImpl
import com.zalvetec.curvepay.usecase.GetCurvePayEligibilityUseCaseImpl
import com.zalvetec.curvepay.usecase.GetIsPaymentsDefaultUseCaseImpl
import com.zalvetec.curvepay.usecase.ShouldShowCurvePayCTAUseCaseImpl
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.data.repository.card.CardRepository
import com.zalvetec.data.repository.user.CurveCardImageMapper
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepository
import com.zalvetec.domain.usecase.card.samsungpay.AddCurveCardToSamsungWalletUseCase
import com.zalvetec.domain.usecase.card.samsungpay.IsCurveCardInSamsungWalletUseCase
import com.zalvetec.domain.usecase.card.samsungpay.IsSamsungPayAvailableUseCase
import com.zalvetec.domain.usecase.card.samsungpay.OpenSamsungWalletUseCase
import com.zalvetec.user_profile_data.mappers.UserProfileMapper
import com.zalvetec.user_profile_data.repository.UserGraphQLDataSourceImpl
import com.zalvetec.user_profile_data.repository.UserRepositoryImpl
import java.lang.reflect.Proxy
import java.nio.file.Files
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The card hub's view model (its screen: CurvePayCardActivityTest): a profile without a card shows the card hub's error state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CurvePayCardViewModelTest {

    private fun user(card: String) = """{"user":{"accountID":"acc-1","userID":7,"emailVerified":true,
        "salesforceContactID":"sf","brazeID":"bz","kybStatus":"NOT_APPLICABLE","employmentStatus":[],"curveCard":$card}}"""

    @get:Rule
    val backend = Backend(
        user("""{"__typename":"CurveCard","globalId":42,"design":"DESIGN_BLUE_BLUE","cardType":"VIRTUAL",
        "status":1,"lastFourDigits":"1234","digitalCards":[]}"""),
    )

    private val app = RuntimeEnvironment.getApplication()

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun viewModel(): CurvePayCardViewModel {
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        val flags = object : IsFeatureFlagEnabledUseCase {
            override fun invoke(flag: FeatureFlag<Boolean>) = false
        }
        val nfc = NfcProviderImpl(app)
        val preferences = ApplicationPreferences(ApplicationPreferencesStorageImpl(app, "test"))
        val information = GetCurvePayInformationUseCase(
            UserRepositoryImpl(UserGraphQLDataSourceImpl(graphql.clientOrchestratorClient), UserProfileMapper()),
            unused<UserFeaturesRepository>(), CurveCardImageMapper(),
            ShouldShowCurvePayCTAUseCaseImpl(preferences, GetIsPaymentsDefaultUseCaseImpl(nfc), GetCurvePayEligibilityUseCaseImpl(nfc, flags)),
        )
        val cards = unused<CardRepository>()
        return CurvePayCardViewModel(
            information, UnblockCardUseCase(cards), BlockCardUseCase(cards),
            TrackCurveEventUseCaseImpl(CurveAnalyticsRepositoryImpl(emptyList())), GetPanCvvCurveCardUseCase(cards),
            unused<IsSamsungPayAvailableUseCase>(), unused<AddCurveCardToSamsungWalletUseCase>(), flags,
            unused<IsCurveCardInSamsungWalletUseCase>(), unused<OpenSamsungWalletUseCase>(), SavedStateHandle(),
        )
    }

    @Test
    fun aProfileWithoutACardShowsTheError() {
        backend.store.add("user", com.google.gson.JsonParser.parseString(user("null")).asJsonObject["user"])
        val viewModel = viewModel()

        viewModel.onAction(CurvePayCardIntent.DownloadCurvePayInformation)
        awaitUntil { viewModel.state is CurvePayCardState.Error }

        assertEquals(CurvePayCardState.Error(R.string.generic_error_title, R.string.generic_error_v3), viewModel.state)
    }
}
