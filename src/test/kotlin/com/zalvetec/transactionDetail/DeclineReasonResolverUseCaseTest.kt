package com.zalvetec.transactionDetail

import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.carddetails.api.model.BlockedCurveCardsResult
import com.zalvetec.carddetails.api.usecase.GetBlockedCurveCardsUseCase
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.transactionDetail.decline.DeclineReason
import com.zalvetec.transactionDetail.decline.usecase.CvcBlockedResolverUseCase
import com.zalvetec.transactionDetail.decline.usecase.DeclineReasonResolverUseCase
import com.zalvetec.transactionDetail.decline.usecase.InsufficientFundsResolverUseCase
import com.zalvetec.transactionDetail.decline.usecase.ProcessorDeclinedResolverUseCase
import com.zalvetec.transactionDetail.decline.usecase.RestrictedCardResolverUseCase
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourceUseCase
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/**
 * Job 116's rules: a decline reason key becomes the reason shown on the transaction; insufficient funds
 * offers the backup-card fix only outside the US market, read from the gateway.
 */
class DeclineReasonResolverUseCaseTest {

    @get:Rule
    val backend = Backend("""{"customer":{"id":"acc-1","market":"MARKET_UK"}}""")

    private fun resolver(): DeclineReasonResolverUseCase {
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        val noFundingSource = object : GetWalletFundingSourceUseCase {
            override suspend fun invoke(fundingSourceId: String) = error("no funding source $fundingSourceId")
        }
        return DeclineReasonResolverUseCase(
            InsufficientFundsResolverUseCase(graphql),
            CvcBlockedResolverUseCase(object : GetBlockedCurveCardsUseCase {
                override suspend fun invoke() = BlockedCurveCardsResult.ServerError
            }),
            RestrictedCardResolverUseCase(noFundingSource),
            ProcessorDeclinedResolverUseCase(noFundingSource),
        )
    }

    @Test
    fun insufficientFundsOutsideTheUsOffersTheBackupCard() = runBlocking {
        assertEquals(DeclineReason.InsufficientFundsAntiEmbarrassment, resolver()("insufficient-funds", null))
    }

    @Test
    fun keysWithOneReasonAndUnknownKeys() = runBlocking {
        assertEquals(DeclineReason.WrongPin, resolver()("wrong-pin", null))
        assertEquals(DeclineReason.Uncategorised, resolver()("something-new", null))
        // a processor decline without a funding source is the generic one
        assertEquals(DeclineReason.GenericProcessorDeclined, resolver()("processor-declined", null))
    }
}
