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
import com.zalvetec.rewards.ui.hub_tabs.available.AvailableRewardsIntent
import com.zalvetec.rewards.ui.hub_tabs.available.AvailableRewardsState
import com.zalvetec.rewards.ui.hub_tabs.available.AvailableRewardsViewModel
import com.zalvetec.tracking.clients.SnowplowTrackerHolder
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 137: the rewards hub's available tab loads the grouped offers from the gateway (offers of an unknown type left out). */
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
        """{"customer":{"id":"acc-1","getGroupedOffers":[{"name":"For you","pageToken":null,"groupNameTypeOffer":"FOR_YOU",
        "displayType":"LIST","groupType":[],"offers":[${offer("o1", "ACTIVATE")},${offer("o2", "UNSPECIFIED")}]}]}}"""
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
    fun availableOffersAreLoaded() {
        val context = RuntimeEnvironment.getApplication()
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        val tracker = SnowplowTrackerHolder(Snowplow.createTracker(context, "rewards", NetworkConfiguration("localhost")))
        val koin = startKoin {
            androidContext(context)
            modules(module { single { graphql }; single { tracker } }, rewards_tracking_module, rewards_data_module, reward_hub_module)
        }.koin
        val viewModel = koin.get<AvailableRewardsViewModel>()

        viewModel.onAction(AvailableRewardsIntent.DownloadAvailableRewards)
        idleUntil { viewModel.state is AvailableRewardsState.Success || viewModel.state is AvailableRewardsState.Error }

        val state = viewModel.state
        assertTrue(state.toString(), state is AvailableRewardsState.Success)
        val group = (state as AvailableRewardsState.Success).groupedOffersList.single()
        assertEquals("For you", group.name)
        val offers = (group.data.second as GroupedOfferDataType.GroupedOffers).offer
        assertEquals(listOf("o1"), offers.map { it.id })
    }
}
