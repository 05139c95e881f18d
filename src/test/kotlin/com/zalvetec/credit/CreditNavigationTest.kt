package com.zalvetec.credit

import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.ApplicationPreferencesStorageImpl
import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.credit.ibl.common.usecase.GetFlexStateUseCase
import com.zalvetec.credit.navigationactivity.ui.CreditNavigationEvent
import com.zalvetec.credit.navigationactivity.ui.CreditNavigationIntent
import com.zalvetec.credit.navigationactivity.ui.CreditNavigationViewModel
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.presenter.ViewEvent
import java.nio.file.Files
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Job 154: the credit entry point routes the user to the credit screen that fits the account read from the gateway. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreditNavigationViewModelTest {

    @get:Rule
    val backend = Backend(
        """{"customer":{"id":"acc-1","credit":{"requiredActions":[],
        "accounts":[{"status":"LIVE","product":{"type":"FAAFS","name":"Curve Flex"}}]},
        "creditProfile":{"products":[{"type":"FAAFS","name":"Curve Flex","productState":"APPROVED"}]}}}"""
    )

    @Test
    fun liveCreditAccountOpensTheCreditHome() {
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        val preferences = ApplicationPreferences(
            ApplicationPreferencesStorageImpl(RuntimeEnvironment.getApplication(), "credit-test")
        )
        val viewModel = CreditNavigationViewModel(GetFlexStateUseCase(graphql, CreditApolloGraphqlMapper()), preferences)
        val events = mutableListOf<ViewEvent>()
        viewModel.addEventListener { events += it }

        viewModel.onAction(CreditNavigationIntent.Init)
        val end = System.currentTimeMillis() + 20_000
        while (CreditNavigationEvent.HideLoading !in events && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        assertEquals(
            listOf(CreditNavigationEvent.ShowLoading, CreditNavigationEvent.OpenFlexHome, CreditNavigationEvent.HideLoading),
            events,
        )
    }
}
