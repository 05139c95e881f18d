package com.zalvetec.open_banking

import android.os.Looper
import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.open_banking.linkcard.ui.AispLinkCardIntent
import com.zalvetec.open_banking.linkcard.ui.AispLinkCardState
import com.zalvetec.open_banking.linkcard.ui.AispLinkCardViewModel
import com.zalvetec.open_banking.linkcard.usecase.AispLinkEligibleCardsMapper
import com.zalvetec.open_banking.linkcard.usecase.GetAispLinkEligibleCardsUseCase
import com.zalvetec.open_banking.linkcard.usecase.LinkAispFundingCardToAccountUseCase
import com.zalvetec.open_banking.linkcard.usecase.UnlinkAispFundingCardToAccountUseCase
import java.nio.file.Files
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 126: the bank account's eligible funding cards are listed and the chosen one is linked at the gateway. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AispLinkCardTest {

    @get:Rule
    val backend = Backend(
        """{"getEligibleFundingSourcesForLinkToAispAccount":{"eligibleFundingSources":[{"__typename":"AispFundingSource",
          "fundingSourceId":"fs-1","imageUrl":"https://card","nickname":"Blue card","lastFourDigits":"1234","expiryMonth":1,"expiryYear":2030}]},
        "getAispAccountById":{"displayName":"Current account","fundingSource":null}}"""
    )

    @Test
    fun theChosenCardIsLinkedToTheAccount() {
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        val viewModel = AispLinkCardViewModel(
            object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) {} },
            GetAispLinkEligibleCardsUseCase(graphql, AispLinkEligibleCardsMapper()),
            LinkAispFundingCardToAccountUseCase(graphql), UnlinkAispFundingCardToAccountUseCase(graphql),
        )

        viewModel.onAction(AispLinkCardIntent.Load("c1", "a1"))
        await { viewModel.state is AispLinkCardState.Loaded }
        val card = (viewModel.state as AispLinkCardState.Loaded).cards.single()
        viewModel.onAction(AispLinkCardIntent.EligibleCardSelected(card))
        await { backend.store["getAispAccountById"].asJsonObject["fundingSource"].isJsonObject }

        assertEquals("Current account", (viewModel.state as AispLinkCardState.Loaded).accountName)
        assertEquals("fs-1", backend.store["getAispAccountById"].asJsonObject["fundingSource"].asJsonObject["fundingSourceId"].asString)
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
