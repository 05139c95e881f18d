package com.zalvetec.wallet.payment

import backend.Backend
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.core.flags.FeatureFlag
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.wallet.WalletBalancesQuery
import com.zalvetec.wallet.api.model.WalletFundingSource
import com.zalvetec.wallet.api.model.WalletRewards
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourceUseCase
import com.zalvetec.wallet.payment.usecase.RefreshWalletFundingSourceBalanceUseCaseImpl
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 69: refreshing the cash balance fetches the wallet balances from the gateway into the Apollo cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RefreshWalletBalanceTest {

    @get:Rule
    val backend = Backend(
        """{"wallet":{"walletItems":[{"__typename":"LegacyWalletItem","id":"r1",
        "balance":{"__typename":"FiatMonetaryAmount","minorUnits":2500,"exponent":2,"currency":"GBP"}}]}}"""
    )

    @Test
    fun refreshingTheRewardsSourcePutsTheFreshBalanceInTheCache() = runBlocking {
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        val rewards = WalletRewards("r1", "", false, false, true, "Cash", null, "GBP", listOf("GBP"),
            WalletFundingSource.MonetaryAmount.Fiat("GBP", 2, 1000))
        val useCase = RefreshWalletFundingSourceBalanceUseCaseImpl(
            object : GetWalletFundingSourceUseCase { override suspend fun invoke(fundingSourceId: String) = rewards },
            graphql,
            object : IsFeatureFlagEnabledUseCase { override fun invoke(flag: FeatureFlag<Boolean>) = false },
        )

        useCase.refreshFor("r1")

        val cached = graphql.awaitQuery(
            { WalletBalancesQuery(Optional.present(it)) }, GraphQLServiceType.ApolloGateway, FetchPolicy.CacheOnly,
        ).dataAssertNoErrors.wallet.walletItems.single()
        assertEquals(2500, cached.onLegacyWalletItem?.balance?.monetaryAmount?.onFiatMonetaryAmount?.minorUnits)
    }
}
