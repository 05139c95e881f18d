package com.zalvetec.transactionChallenge

import com.britenix.curve.main.SignedInApp
import backend.Backend
import com.google.gson.Gson
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.credit.AppScreens.shown
import com.zalvetec.navigation.transaction.transactionchallenge.TouchTechActivityContract
import com.zalvetec.pendingActions.usecase.GetLatestThreeDSChallengeResult
import com.zalvetec.pendingActions.usecase.GetLatestThreeDSChallengeUseCase
import com.zalvetec.transactionChallenge.databinding.FragmentTouchTechBinding
import com.zalvetec.transactionChallenge.ui.TouchTechActivity
import com.zalvetec.transactionChallenge.ui.TouchTechFragment
import com.zalvetec.transactionChallenge.ui.TouchTechSuccessFragment
import java.time.Instant
import java.time.temporal.ChronoUnit
import keystore.AndroidKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The newest pending payment challenge, read from the client orchestrator as the main screen reads it, opens
 * the challenge screen by its contract (as the main screen and the challenge push do); approved there, it leaves the
 * pending actions and the confirmation shows.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TouchTechTest {

    companion object {
        private val expiry = Instant.now().plus(10, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.SECONDS)

        private fun challenge(id: String, date: String) = """{"metadata":{"accountID":"acc-1"},"payload":{"curveCardID":"card-1",
            "acs":"acs-$id","transactionID":"$id","date":"$date","merchantName":"Shop $id","amount":{"amount":1250,"currency":"GBP",
            "exponent":2},"expiryDate":"$expiry","merchantURL":"","reason":"","challengeMethod":"","passCode":""}}"""

        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1"},"getPendingActions":{"threeDSChallenges":[${challenge("t1", "2026-12-01T10:00:00Z")},
            ${challenge("t2", "2026-12-02T10:00:00Z")}],"curveCardBlocked":[]}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() = AppScreens.signIn("acc-1")

    @After
    fun stop() = SignedInApp.stop()

    private fun pending() = synchronized(backend.store) {
        backend.store["getPendingActions"].asJsonObject["threeDSChallenges"].asJsonArray.map { it.asJsonObject["payload"].asJsonObject["transactionID"].asString }
    }

    @Test
    fun theNewestChallengeIsShownAndApproved() {
        val latest = runBlocking { GlobalContext.get().get<GetLatestThreeDSChallengeUseCase>()() } as GetLatestThreeDSChallengeResult.Success
        assertEquals("t2", latest.challenge.transactionID)

        val activity = AppScreens.open<TouchTechActivity>(
            TouchTechActivityContract.getIntent(AppScreens.app, TouchTechActivityContract.Params(Gson().toJson(latest.challenge)))
        )
        val screen = FragmentTouchTechBinding.bind(activity.shown<TouchTechFragment>().requireView())
        awaitUntil { screen.touchTechApprove.hasOnClickListeners() }
        assertTrue(screen.collectionView.description.text.toString(), "Shop t2" in screen.collectionView.description.text)

        screen.touchTechApprove.performClick()
        activity.shown<TouchTechSuccessFragment>()
        activity.awaitText(activity.getString(com.zalvetec.strings.R.string.transaction_challenge_payment_confirmed))
        assertEquals(listOf("t1"), pending())
    }
}
