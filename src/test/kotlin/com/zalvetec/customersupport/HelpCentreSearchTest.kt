package com.zalvetec.customersupport

import android.os.Looper
import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.dranebex.core.DranebexCore
import com.dranebex.ui.KusUiServiceLocator
import com.dranebex.ui.ui.kb.search.KusKbSearchViewModel
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.customersupport.usecase.GetDranebexConfigUseCase
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 196: the help centre - a search in the knowledge base finds the articles that hold the term. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HelpCentreSearchTest {

    @get:Rule
    val backend = Backend(
        """{"support":{"kb":{"articles":[
          {"id":"a1","article":"a1","title":"My card was declined","htmlBody":"<p>Why a card is declined</p>","lang":"en","version":1,"slug":"card-declined","hash":"h1"},
          {"id":"a2","article":"a2","title":"Change your PIN","htmlBody":"<p>New PIN</p>","lang":"en","version":1,"slug":"change-pin","hash":"h2"}]}}}"""
    )

    @Test
    fun searchShowsTheArticlesHoldingTheTerm() {
        val application = RuntimeEnvironment.getApplication()
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        SupportConfig(application, GetDranebexConfigUseCase(graphql), Dispatchers.IO).init(false)
        waitOnMain { SupportConfig.isDranebexAvailable() }

        val search = KusKbSearchViewModel(DranebexCore.getInstance().kusKbProvider(), KusUiServiceLocator.provideNetworkLiveData(application))
        search.articles.observeForever { }
        search.search("declined")

        waitOnMain { search.articles.value != null }
        assertEquals(listOf("My card was declined"), search.articles.value!!.map { it.title })
    }

    private fun waitOnMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
