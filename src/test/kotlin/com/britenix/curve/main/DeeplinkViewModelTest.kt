package com.britenix.curve.main

import android.net.Uri
import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.analytics.data.repository.CurveAnalyticsRepositoryImpl
import com.zalvetec.analytics.domain.TrackCurveEventUseCaseImpl
import com.zalvetec.common.ui.HomeTab
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.core.flags.FeatureFlag
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.session.SessionPropertiesImpl
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.ApplicationPreferencesStorageImpl
import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.credit.ibl.common.usecase.GetFlexStateUseCase
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase
import com.zalvetec.data.userFeatures.mapper.UserFeaturesMapper
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepositoryImpl
import com.zalvetec.fundingSource.add.sources.usecase.AvailableFundingSourceTypeMapperImpl
import com.britenix.curve.main.MainActivityEvent.OpenMyMoneyScreen
import com.britenix.curve.main.MainActivityEvent.SwitchBottomTab
import io.uniflow.core.flow.data.UIEvent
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
 * A deep link opens its screen. The insights link switches a US customer to the My Money tab and its
 * insights page; elsewhere My Money is reached from the launchpad, so it opens there as its own screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeeplinkViewModelTest {

    @get:Rule
    val backend = Backend(
        """{"customer":{"id":"acc-1","market":"MARKET_US","features":{"__typename":"Features",
        "curveCard":{"viewAccountLimits":true,"viewPin":true,"curveFronted":false,
        "mastercard":{"benefits":false,"benefitsLink":""}},"openBanking":{"enabled":false},
        "settings":{"community":false},"fundingCard":{"displayCurrency":false},
        "discoverCurve":{"discoverCurveEnabled":false},"shareCurve":{"shareType":"SHARE_DISABLED"},
        "paymentMethods":[]}}}"""
    )

    private val app = RuntimeEnvironment.getApplication()

    private fun viewModel(): DeeplinkViewModel {
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        val flags = object : IsFeatureFlagEnabledUseCase {
            override fun invoke(flag: FeatureFlag<Boolean>) = false
        }
        val preferences = ApplicationPreferences(ApplicationPreferencesStorageImpl(app, "test"))
        val features = UserFeaturesRepositoryImpl(graphql, UserFeaturesMapper(flags, AvailableFundingSourceTypeMapperImpl(), preferences))
        return DeeplinkViewModel(
            GetFlexStateUseCase(graphql, CreditApolloGraphqlMapper()),
            TrackCurveEventUseCaseImpl(CurveAnalyticsRepositoryImpl(emptyList())),
            SessionPropertiesImpl(), flags, GetUserMarketUseCase(features, preferences),
        )
    }

    private fun eventsOf(link: String, count: Int): List<UIEvent> {
        val viewModel = viewModel()
        val events = mutableListOf<UIEvent>()
        viewModel.defaultDataPublisher.events.observeForever { event -> event.take()?.let { events += it } }
        viewModel.onUriReceived(Uri.parse(link))
        SignedInApp.awaitUntil { events.size >= count }
        return events
    }

    @Test
    fun theInsightsLinkOpensTheMyMoneyTabForAUsCustomer() {
        assertEquals(listOf(SwitchBottomTab(HomeTab.MY_MONEY), MyMoneyFragmentEvent.OpenInsightsTab), eventsOf("curve://insights", 2))
    }

    @Test
    fun elsewhereItOpensMyMoneyFromTheLaunchpad() {
        backend.store.getAsJsonObject("customer").addProperty("market", "MARKET_UK")
        assertEquals(
            listOf(SwitchBottomTab(HomeTab.LAUNCHPAD), OpenMyMoneyScreen(OpenMyMoneyScreen.MyMoneyTarget.Insights)),
            eventsOf("curve://insights", 2),
        )
    }
}
