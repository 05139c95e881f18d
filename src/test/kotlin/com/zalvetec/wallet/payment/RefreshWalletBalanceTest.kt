package com.zalvetec.wallet.payment

import backend.Backend
import com.apollographql.apollo3.api.Optional
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.v2.wallet.repositories.WalletUseCase
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.zalvetec.carddetails.InApp
import com.zalvetec.carddetails.seedWithCards
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.wallet.WalletBalancesQuery
import com.zalvetec.wallet.api.usecase.RefreshWalletFundingSourceBalanceUseCase
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Refreshing the cash balance (the rewards source) fetches the wallet balances from the gateway into the app's
 * Apollo cache. Its one caller, the transaction notification, refreshes only under the development flag
 * ShowModularisedWallet, which the app reads as off (see WalletPaymentViewModelTest): the use case is taken as the app's
 * Koin lists make it, once the wallet's cards are loaded into the app's card store as the wallet tab loads them.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RefreshWalletBalanceTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(seedWithCards("card-1", "r1") {
            getAsJsonObject("wallet").getAsJsonArray("walletItems")[1].asJsonObject.addProperty("type", "Rewards")
        })

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun refreshingTheRewardsSourcePutsItsFreshBalanceInTheCache() {
        InApp.signIn(backend)
        val koin = GlobalContext.get()
        synchronized(backend.store) {
            backend.store.getAsJsonObject("wallet").getAsJsonArray("walletItems")[1].asJsonObject
                .getAsJsonObject("balance").addProperty("minorUnits", 2500)
        }

        InApp.await { koin.get<WalletUseCase>().getCards(false, false) }
        InApp.await { koin.get<RefreshWalletFundingSourceBalanceUseCase>().refreshFor("r1") }

        val cached = InApp.await {
            koin.get<GraphQLClientWrapper>().awaitQuery(
                { WalletBalancesQuery(Optional.present(it)) }, GraphQLServiceType.ApolloGateway, FetchPolicy.CacheOnly,
            )
        }.dataAssertNoErrors.wallet.walletItems.single { it.id == "r1" }
        assertEquals(2500, cached.onLegacyWalletItem?.balance?.monetaryAmount?.onFiatMonetaryAmount?.minorUnits)
    }
}
