package com.zalvetec.transactionChallenge

import backend.Backend
import com.apollographql.apollo3.ApolloClient
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.data.datasource.graphql.touchtech.TouchTechDataSourceImpl
import com.zalvetec.data.repository.touchtech.TouchTechRepositoryImpl
import com.zalvetec.domain.entity.transactionchallenge.Amount
import com.zalvetec.domain.entity.transactionchallenge.ThreeDSChallenge
import com.zalvetec.domain.entity.transactionchallenge.ThreeDSChallengeAction
import com.zalvetec.domain.usecase.touchtech.SendTouchTech
import com.zalvetec.transactionChallenge.ui.TouchTechEvent
import com.zalvetec.transactionChallenge.ui.TouchTechState
import com.zalvetec.transactionChallenge.ui.TouchTechViewModel
import io.uniflow.core.flow.data.UIEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.threeten.bp.Instant

/** Job 119: an in-app payment challenge is shown with its time left and confirmed through the client orchestrator. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TouchTechViewModelTest {

    @get:Rule
    val backend = Backend(
        """{"customer":{"id":"acc-1"},"getPendingActions":{"curveCardBlocked":[],"threeDSChallenges":[{"metadata":
        {"accountID":"acc-1"},"payload":{"curveCardID":"card-1","acs":"acs-1","transactionID":"t1"}}]}}"""
    )

    private val challenge = ThreeDSChallenge("card-1", "acs-1", "t1", "2026-12-01T10:00:00Z", Amount(1250, "GBP", 2), "Shop",
        "2026-12-01T10:05:00Z")

    private fun viewModel(): Pair<TouchTechViewModel, MutableList<UIEvent>> {
        val apollo = ApolloClient.Builder().serverUrl(AppConfigurationsImpl().configs.server.graphQL.clientOrchestrator).build()
        val viewModel = TouchTechViewModel(SendTouchTech(TouchTechRepositoryImpl(TouchTechDataSourceImpl(apollo))))
        val events = mutableListOf<UIEvent>()
        viewModel.defaultDataPublisher.events.observeForever { it.take()?.let(events::add) }
        return viewModel to events
    }

    @Test
    fun confirmedChallengeLeavesThePendingActions() {
        val (viewModel, events) = viewModel()
        viewModel.setInitState(challenge, Instant.parse("2026-12-01T10:04:00Z"))
        awaitUntil { events.isNotEmpty() }
        assertEquals(TouchTechEvent.TouchTechTimer(60_000), events.first())
        assertEquals("t1", (viewModel.state as TouchTechState).transactionID)

        viewModel.sendTransaction(ThreeDSChallengeAction.CONFIRMED)
        awaitUntil { events.any { it is TouchTechEvent.SuccessFragment } }

        val success = events.filterIsInstance<TouchTechEvent.SuccessFragment>().single()
        assertEquals("Shop", success.merchant)
        assertTrue(backend.store["getPendingActions"].asJsonObject["threeDSChallenges"].asJsonArray.isEmpty)
    }

    @Test
    fun expiredChallengeClosesWithTheExpiredMessage() {
        val (viewModel, events) = viewModel()
        viewModel.setInitState(challenge, Instant.parse("2026-12-01T10:05:00Z"))
        awaitUntil { events.isNotEmpty() }

        val close = events.single() as TouchTechEvent.Close
        assertEquals(com.zalvetec.strings.R.string.transaction_challenge_expired_title_dialog, close.result!!.title)
    }

    /** The view model's actions run on the IO dispatcher; their states and events are posted to the main thread. */
    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
