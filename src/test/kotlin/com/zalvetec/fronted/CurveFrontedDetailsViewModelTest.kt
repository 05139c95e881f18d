package com.zalvetec.fronted

import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.fronted.di.curve_fronted_module
import com.zalvetec.fronted.ui.details.CurveFrontedDetailsIntent
import com.zalvetec.fronted.ui.details.CurveFrontedDetailsState
import com.zalvetec.fronted.ui.details.CurveFrontedDetailsViewModel
import com.zalvetec.fronted.ui.details.FrontedToggleStatus
import io.uniflow.core.flow.data.UIState
import java.nio.file.Files
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Job 190: the fronted setting is loaded from the gateway and switched through the client orchestrator. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CurveFrontedDetailsViewModelTest {

    @get:Rule
    val backend = Backend(
        """{"customer":{"id":"acc-1","preferences":{"booleanPreferences":[]}},
        "fronted":{"transactionFee":"1.5%","isFrontedEnabled":false,"isUpgradeAvailable":true,"minimumUpgradeTier":2,
        "feeFreeAllowance":{"minorUnits":5000,"currency":"GBP","exponent":2},"currentAllowance":null}}"""
    )

    @After
    fun stop() = stopKoin()

    @Test
    fun loadsTheSettingAndSwitchesItOn() {
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        val koin = startKoin { modules(module { single { graphql } }, curve_fronted_module) }.koin
        val viewModel = koin.get<CurveFrontedDetailsViewModel>()

        viewModel.onAction(CurveFrontedDetailsIntent.DownloadCurveFrontedInformation)
        val loaded = awaitState(viewModel) { it is CurveFrontedDetailsState.Loaded } as CurveFrontedDetailsState.Loaded
        assertEquals(false, loaded.frontedData.isFrontedEnabled)
        assertEquals(5000, loaded.frontedData.feeFreeAllowance?.minorUnits)

        viewModel.onAction(CurveFrontedDetailsIntent.ToggleFronted(true))
        val switched = awaitState(viewModel) {
            it is CurveFrontedDetailsState.Loaded && it.toggleStatus == FrontedToggleStatus.ToggleStatus(true)
        } as CurveFrontedDetailsState.Loaded
        assertEquals(true, switched.frontedData.isFrontedEnabled)
    }

    private fun awaitState(viewModel: CurveFrontedDetailsViewModel, done: (UIState) -> Boolean): UIState {
        val end = System.currentTimeMillis() + 20_000
        while (!done(viewModel.state) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return viewModel.state
    }
}
