package com.zalvetec.smartrules

import android.content.DialogInterface
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.common.ui.imageloader.CoilImageLoader
import com.zalvetec.common.ui.imageloader.ImageLoader
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.data.repository.wallet.WalletRepository
import com.zalvetec.data.smartrules.di.smart_rules_data_module
import com.zalvetec.data.smartrules.model.MerchantCategory
import com.zalvetec.data.smartrules.repository.SmartRulesRepository
import com.zalvetec.data.userFeatures.domain.GetUserFeaturesResponse
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepository
import com.zalvetec.domain.entity.wallet.GetWalletCardsResponse
import com.zalvetec.raw.RawHelper
import com.zalvetec.raw.RawHelperImpl
import com.zalvetec.smartrules.di.smart_rules_module
import com.zalvetec.smartrules.preferences.SmartRulesPreferences
import com.zalvetec.smartrules.ui.categories.SmartRulesCategoriesEvent
import com.zalvetec.smartrules.ui.categories.SmartRulesCategoriesState
import com.zalvetec.smartrules.ui.categories.SmartRulesCategoriesViewModel
import com.zalvetec.smartrules.ui.categories.merchants.SmartRulesMerchantCategoryEvent
import com.zalvetec.smartrules.ui.categories.merchants.SmartRulesMerchantCategoryState
import com.zalvetec.smartrules.ui.categories.merchants.SmartRulesMerchantCategoryViewModel
import com.zalvetec.smartrules.ui.details.SmartRulesDetailsEvent
import com.zalvetec.smartrules.ui.details.SmartRulesDetailsViewModel
import com.zalvetec.smartrules.ui.main.SmartRulesActivity
import com.zalvetec.smartrules.usecase.GetSmartRulesResult
import com.zalvetec.smartrules.usecase.GetSmartRulesUseCase
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIEvent
import java.lang.reflect.Proxy
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 149, 151, 152 and 153: the smart rules screens against the stand-in gateway. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SmartRulesScreensTest {

    @get:Rule
    val backend = Backend(
        """{"customer":{"id":"acc-1","smartRulesProfile":{"requireUpgrade":false,"minimumTier":null,"currentLimit":5,"preferredCurrency":"GBP"}},
        "isSmartRulesEnabled":true,
        "getMerchantCategories":{"merchantCategories":[{"id":"7","name":"Eating out","description":"Restaurants","merchantCount":1,
          "merchants":[{"id":"m-1","name":"Pizza Place","logoURL":"https://logo"}]}]},
        "listSmartRulesV2":[{"id":"r1","type":"TRANSACTION_CATEGORY","currency":"GBP","fundingSourceID":"fs-1","description":"No takeaways",
          "merchantCategories":[{"id":"7","name":"Eating out","description":"Restaurants"}]}]}"""
    )

    @Before
    fun startKoinWithTheGateway() {
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        // The wallet and the customer's market come from other parts' data; they answer here as those servers would.
        val wallet = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WalletRepository::class.java)) { _, _, _ ->
            GetWalletCardsResponse.Success(emptyList())
        } as WalletRepository
        val features = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserFeaturesRepository::class.java)) { _, _, _ ->
            GetUserFeaturesResponse.ServerError
        } as UserFeaturesRepository
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(smart_rules_module, smart_rules_data_module, module {
                single { graphql }
                single { wallet }
                single { features }
                single<RawHelper> { RawHelperImpl(RuntimeEnvironment.getApplication()) }
                single<ImageLoader> { CoilImageLoader(RuntimeEnvironment.getApplication(), OkHttpClient()) }
                single<TrackCurveEventUseCase> { object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) {} } }
            })
        }
    }

    @After
    fun tearDown() { stopKoin() }

    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    private fun rules() = runBlocking { (get<GetSmartRulesUseCase>()() as GetSmartRulesResult.Success).smartRules }

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun AndroidDataFlow.events() = mutableListOf<UIEvent>().also { events ->
        defaultDataPublisher.events.observeForever { event -> event.take()?.let { events += it } }
    }

    @Test
    fun theRulesScreenListsTheCustomersRules() {
        SmartRulesPreferences(RuntimeEnvironment.getApplication()).introAlreadyDisplayed = true
        val activity = Robolectric.buildActivity(SmartRulesActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.smart_rules_nav_host) as NavHostFragment
        idleUntil { host.navController.currentDestination?.id == R.id.smartRulesListFragment }
        val list = { activity.findViewById<RecyclerView>(R.id.smart_rules_list_recycler_view) }
        idleUntil { list()?.adapter?.itemCount == 1 }
        assertEquals(1, list().adapter?.itemCount)
    }

    @Test
    fun aMerchantCategoryRuleIsCreatedForTheChosenCard() {
        val viewModel = SmartRulesCategoriesViewModel(get(), get(), get(), get(), SavedStateHandle())
        val events = viewModel.events()
        viewModel.loadMerchantCategories()
        idleUntil { viewModel.state is SmartRulesCategoriesState.Loaded }
        viewModel.onCategoryClick(MerchantCategory("7", "Eating out", "Restaurants", emptyList(), 1))
        viewModel.onCardSelected("fs-2")
        idleUntil { SmartRulesCategoriesEvent.ShowRuleCreationSuccess in events }

        val rule = rules().single { it.fundingSourceId == "fs-2" }
        assertEquals("Eating out", rule.transactionCategory?.name)
    }

    @Test
    fun aRuleForOneMerchantIsCreatedForTheChosenCard() {
        val viewModel = SmartRulesMerchantCategoryViewModel(get(), get(), get(), get(), get(), get(), get(), SavedStateHandle())
        val events = viewModel.events()
        viewModel.loadMerchantCategories()
        idleUntil { viewModel.state is SmartRulesMerchantCategoryState.Loaded }
        viewModel.onMerchantClick("m-1", "Pizza Place")
        viewModel.onCardSelected("fs-3")
        idleUntil { SmartRulesMerchantCategoryEvent.ShowRuleCreationSuccess in events }

        assertEquals(listOf("Pizza Place"), rules().single { it.fundingSourceId == "fs-3" }.merchants?.map { it.name })
    }

    @Test
    fun aRuleIsDeletedOnceTheCustomerConfirms() {
        val viewModel = SmartRulesDetailsViewModel(get(), get(), get(), get())
        val events = viewModel.events()
        viewModel.onDeleteSmartRuleClick(rules().single())
        idleUntil { events.isNotEmpty() }
        (events.single() as SmartRulesDetailsEvent.ShowDialog).positiveCallback(Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(DialogInterface::class.java)) { _, _, _ -> null } as DialogInterface)
        idleUntil { SmartRulesDetailsEvent.GoBack in events }

        assertEquals(emptyList<Any>(), rules())
    }
}
