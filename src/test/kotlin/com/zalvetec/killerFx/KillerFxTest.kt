package com.zalvetec.killerFx

import android.app.Application
import android.os.Looper
import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCaseImpl
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.domain.entity.common.Clock
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.killerFx.di.KillerFxModule
import com.zalvetec.killerFx.main.CashbackEarnedWidget
import com.zalvetec.killerFx.main.KillerFxMainViewModel
import com.zalvetec.killerFx.main.SpendingLimitsWidget
import com.zalvetec.subscribe.usecase.manageSubscription.CanUpgradeDowngradeUseCaseImpl
import com.zalvetec.subscription_api.usecase.CanUpgradeDowngradeUseCase
import com.zalvetec.wallet.api.model.GetWalletFundingSourcesResponse
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourcesUseCase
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
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 143: the FX cashback programme's main screen loads the fee-free FX and foreign ATM limits and the FX cashback
 * earned from the gateway. (The wallet's funding-source use case lives in app/di2's wallet module, not yet in the
 * build, so it answers that there is no connection here.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KillerFxTest {

    private fun money(minorUnits: Int) = """{"__typename":"FiatMonetaryAmount","minorUnits":$minorUnits,"exponent":2,"currency":"GBP"}"""

    @get:Rule
    val backend = Backend(
        """{"customer":{"cashback":{"termsURL":"https://terms.localhost","programs":[{"id":"KillerFX","type":"ProgramMerchantList",
        "earned":{"total":${money(250)}}}]}},
        "getSpendingLimits":{"spendLimits":[{"spendingCategory":"fx","limit":${money(50000)},"spending":${money(12500)}},
        {"spendingCategory":"fx_atm","limit":${money(20000)},"spending":${money(0)}}]}}"""
    )

    @After
    fun stop() = stopKoin()

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun limitsAndCashbackEarnedAreLoaded() {
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(KillerFxModule.module, module {
                single { graphql }
                single<TrackCurveEventUseCase> { object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit } }
                single<IsFeatureFlagEnabledUseCase> { IsFeatureFlagEnabledUseCaseImpl(emptyList()) }
                factory { Clock() }
                factory { DateTimeFormatter() }
                factory<CanUpgradeDowngradeUseCase> { CanUpgradeDowngradeUseCaseImpl(get()) }
                factory<GetWalletFundingSourcesUseCase> {
                    object : GetWalletFundingSourcesUseCase {
                        override suspend fun invoke(input: GetWalletFundingSourcesUseCase.Input) = GetWalletFundingSourcesResponse.NoInternet
                    }
                }
            })
        }.koin
        val viewModel = koin.get<KillerFxMainViewModel>()

        viewModel.load()
        idleUntil {
            viewModel.state.value.let { it.spendingLimitsWidget !is SpendingLimitsWidget.Loading && it.cashbackEarnedWidget !is CashbackEarnedWidget.Loading }
        }

        val state = viewModel.state.value
        val limits = state.spendingLimitsWidget
        assertTrue(limits.toString(), limits is SpendingLimitsWidget.Loaded)
        limits as SpendingLimitsWidget.Loaded
        assertEquals(37500L, limits.fxFeeFreeLimit.available.minorUnits)
        assertEquals(20000L, limits.foreignAtmLimit.available.minorUnits)
        val earned = (state.cashbackEarnedWidget as CashbackEarnedWidget.Loaded).availability
        assertEquals(250L, (earned as CashbackEarnedWidget.CashbackEarned.Available).totalCashbackEarned.amountData.minorUnits)
    }
}
