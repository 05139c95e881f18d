package com.zalvetec.rewards

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.data.rewards.di.rewards_data_module
import com.zalvetec.reward_tracking.di.rewards_tracking_module
import com.zalvetec.rewards.di.reward_hub_module
import com.zalvetec.rewards.models.GroupedOfferDataType
import com.zalvetec.rewards.ui.hub.RewardsActivity
import com.zalvetec.rewards.ui.all_offers.AllRewardsIntent
import com.zalvetec.rewards.ui.all_offers.AllRewardsState
import com.zalvetec.rewards.ui.all_offers.AllRewardsViewModel
import com.zalvetec.rewards.ui.detail.RewardDetailViewModel
import com.zalvetec.rewards.ui.detail.business.RewardDetailIntent
import com.zalvetec.rewards.ui.detail.business.RewardDetailState
import com.zalvetec.rewards.ui.pending.PendingRewardIntent
import com.zalvetec.rewards.ui.pending.PendingRewardsState
import com.zalvetec.rewards.ui.pending.PendingRewardsViewModel
import com.zalvetec.rewards.ui.hub_tabs.available.AvailableRewardsIntent
import com.zalvetec.rewards.ui.hub_tabs.available.AvailableRewardsState
import com.zalvetec.rewards.ui.hub_tabs.available.AvailableRewardsViewModel
import com.zalvetec.tracking.clients.SnowplowTrackerHolder
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.imageloader.ImageLoader
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCaseImpl
import com.zalvetec.data.datasource.graphql.user.UserGraphQLDataSourceImpl
import com.zalvetec.data.repository.user.UserPreferencesRepositoryImpl
import com.zalvetec.data.user_product_profile.di.user_product_profile_data_module
import com.zalvetec.data.repository.user.UserPreferencesRepository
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
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 137: the rewards hub opens on its available tab, which loads the grouped offers from the gateway (offers of an unknown type left
 * out). Job 138: all offers load with their categories. Job 139: an offer's details load and the offer is activated.
 * Job 140: the pending rewards are listed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardsHubTest {

    private fun offer(id: String, type: String) = """{"__typename":"Offer","id":"$id","merchantName":"Shop $id",
        "shortTitle":"5% back","title":"5% back at Shop $id","description":"d","offerTerms":null,"offerTermsURL":null,
        "tags":[],"isActivated":false,"isUpgradeAvailable":false,"isNew":true,"isExpiring":false,"category":"Food",
        "offerType":{"__typename":"OfferType","type":"$type","cta":"Activate"},"merchantLogoURL":null,
        "expiresAt":null,"createdAt":"2026-12-01T00:00:00Z"}"""

    @get:Rule
    val backend = Backend(
        """{"user":{"accountID":"acc-1","rewardsProfile":{"enabled":true,"showActiveTab":true}},"customer":{"id":"acc-1","getGroupedOffers":[{"name":"For you","pageToken":null,"groupNameTypeOffer":"FOR_YOU",
        "displayType":"LIST","groupType":[],"offers":[${offer("o1", "ACTIVATE")},${offer("o2", "UNSPECIFIED")}]}],
        "getOfferByID":${offer("o3", "ACTIVATE").dropLast(1)},"externalID":null,"externalOfferID":null,"steps":[],"variants":[]},
        "getPendingRewards":{"total":{"__typename":"RewardsBoostMoney","currency":"GBP","exponent":2,"minorUnits":500},
        "rewards":[{"__typename":"Reward","id":"r1","merchantName":"Shop r1","pendingDate":"2030-01-01T00:00:00Z",
        "amount":{"__typename":"RewardsBoostMoney","currency":"GBP","exponent":2,"minorUnits":500},"originalAmount":null,
        "status":"PENDING"}]},
        "getOffers":{"offers":[${offer("o4", "ACTIVATE")}],"categories":[{"name":"Food"}],"pageToken":null}}}"""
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

    private fun koin(): Koin {
        val context = RuntimeEnvironment.getApplication()
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        val tracker = SnowplowTrackerHolder(Snowplow.createTracker(context, "rewards", NetworkConfiguration("localhost")))
        return startKoin {
            androidContext(context)
            modules(module {
                single { graphql }
                single { tracker }
                single<IsFeatureFlagEnabledUseCase> { IsFeatureFlagEnabledUseCaseImpl(emptyList()) }
                single<UserPreferencesRepository> { UserPreferencesRepositoryImpl(UserGraphQLDataSourceImpl(1, graphql)) }
                single { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageLoader::class.java)) { _, _, _ -> null } as ImageLoader }
            }, user_product_profile_data_module, rewards_tracking_module, rewards_data_module, reward_hub_module)
        }.koin
    }

    @Test
    fun theHubOpensOnTheAvailableOffers() {
        koin()
        val activity = Robolectric.buildActivity(RewardsActivity::class.java).setup().get()
        val list = { activity.findViewById<RecyclerView>(R.id.availableRewardsRecyclerView) }
        idleUntil { (list()?.adapter?.itemCount ?: 0) > 0 }

        assertEquals(1, list().adapter!!.itemCount)
    }

    @Test
    fun availableOffersAreLoaded() {
        val viewModel = koin().get<AvailableRewardsViewModel>()

        viewModel.onAction(AvailableRewardsIntent.DownloadAvailableRewards)
        idleUntil { viewModel.state is AvailableRewardsState.Success || viewModel.state is AvailableRewardsState.Error }

        val state = viewModel.state
        assertTrue(state.toString(), state is AvailableRewardsState.Success)
        val group = (state as AvailableRewardsState.Success).groupedOffersList.single()
        assertEquals("For you", group.name)
        val offers = (group.data.second as GroupedOfferDataType.GroupedOffers).offer
        assertEquals(listOf("o1"), offers.map { it.id })
    }

    @Test
    fun anOfferIsActivated() {
        val viewModel = koin().get<RewardDetailViewModel>()

        viewModel.onAction(RewardDetailIntent.InitRewardDetail("o3"))
        idleUntil { viewModel.state is RewardDetailState.ActivatableRewardState.Activate }
        viewModel.onAction(RewardDetailIntent.ActivateOffer("o3", "Shop o3"))
        idleUntil { viewModel.state is RewardDetailState.ActivatableRewardState.Active }

        assertTrue(viewModel.state.toString(), viewModel.state is RewardDetailState.ActivatableRewardState.Active)
        val offer = backend.store.getAsJsonObject("customer").getAsJsonObject("getOfferByID")
        assertTrue(offer["isActivated"].asBoolean)
    }

    @Test
    fun pendingRewardsAreListed() {
        val viewModel = koin().get<PendingRewardsViewModel>()

        viewModel.onAction(PendingRewardIntent.DownloadPendingRewards)
        idleUntil { viewModel.state is PendingRewardsState.Success || viewModel.state is PendingRewardsState.Error }

        val state = viewModel.state as PendingRewardsState.Success
        assertEquals(500, state.total.minorUnits)
        val item = state.pendingRewardItemList.single()
        assertEquals("Shop r1", item.merchantName)
        assertTrue(item.amount, item.amount.contains("5.00"))
    }

    @Test
    fun allOffersAreLoadedWithTheirCategories() {
        val viewModel = koin().get<AllRewardsViewModel>()

        viewModel.onAction(AllRewardsIntent.FetchAllRewards)
        idleUntil { viewModel.state is AllRewardsState.Success || viewModel.state is AllRewardsState.Error }

        val state = viewModel.state as AllRewardsState.Success
        assertEquals(listOf("All", "Food"), state.categories.map { it.name })
        val offers = (state.offers.single().data.second as GroupedOfferDataType.GroupedOffers).offer
        assertEquals(listOf("o4"), offers.map { it.id })
    }
}
