package com.zalvetec.cashback

import android.app.Application
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.cashback.active.ui.ActiveCashbackFragment
import com.zalvetec.cashback.active.ui.ActiveCashbackState
import com.zalvetec.cashback.di.CashbackModule
import com.zalvetec.cashback.root.ui.CashbackRootActivity
import com.zalvetec.common.ui.imageloader.ImageLoader
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCaseImpl
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.domain.entity.common.Clock
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.domain.entity.common.DateTimeParser
import java.lang.reflect.Proxy
import java.nio.file.Files
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 142: the cashback screen asks the gateway for the customer's cashback settings and, with one of three retailers picked,
 * opens the active cashback page on that partial selection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashbackTest {

    private val money = """{"__typename":"FiatMonetaryAmount","minorUnits":1250,"exponent":2,"currency":"GBP"}"""
    private val limit = """{"__typename":"CashbackProductLimit","black":$money,"metal":null}"""

    @get:Rule
    val backend = Backend(
        """{"customer":{"cashback":{"termsURL":"https://terms.localhost","minimumUpgradeTier":2,"durationDays":90,
        "settings":{"__typename":"CashbackSettings","availableCategories":[],"isUpgradeNeeded":false,
        "selectedMerchants":[{"__typename":"CashbackMerchant","id":"m1","logoURL":"https://images.localhost/m1.png","name":"Shop one","cashbackPercentage":1.0}],
        "selections":{"current":1,"total":3},"earned":$money,"period":null,
        "limits":{"__typename":"CashbackLimits","merchantMonthlyLimit":$limit,"fairUseTravelMonthlyLimit":$limit,
        "travelAnnualLimit":$limit,"travelCashbackPercentage":1.0,"maxMerchantCashbackPercentage":10.0}}}}}"""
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
    fun theActiveCashbackPageShowsThePickedRetailers() {
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(CashbackModule.module, module {
                single { graphql }
                single<TrackCurveEventUseCase> { object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit } }
                single<IsFeatureFlagEnabledUseCase> { IsFeatureFlagEnabledUseCaseImpl(emptyList()) }
                factory { Clock() }
                factory { DateTimeParser(clock = get()) }
                factory { DateTimeFormatter() }
                single { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageLoader::class.java)) { _, _, _ -> null } as ImageLoader }
            })
        }
        val activity = Robolectric.buildActivity(CashbackRootActivity::class.java).setup().get()
        val page = {
            (activity.supportFragmentManager.findFragmentById(R.id.cashback_nav_host) as NavHostFragment)
                .childFragmentManager.fragments.filterIsInstance<ActiveCashbackFragment>().firstOrNull()
        }
        val state = { page()?.getViewModel<com.zalvetec.cashback.active.ui.ActiveCashbackViewModel>()?.getState() }
        idleUntil { state() is ActiveCashbackState.Loaded }

        val root = activity.getViewModel<com.zalvetec.cashback.root.ui.CashbackRootViewModel>().getState()
        assertTrue("$root ${activity.supportFragmentManager.fragments} ${state()}", state() is ActiveCashbackState.Loaded)
        val loaded = state() as ActiveCashbackState.Loaded
        val selection = loaded.merchantSelectionState
        assertTrue(selection.toString(), selection is ActiveCashbackState.Loaded.MerchantSelectionState.PartialSelection)
        selection as ActiveCashbackState.Loaded.MerchantSelectionState.PartialSelection
        assertEquals(3, selection.totalRetailersAllowed)
        assertEquals(listOf("Shop one"), selection.retailersGroups.flatMap { it.retailers }.map { it.name })
    }
}
