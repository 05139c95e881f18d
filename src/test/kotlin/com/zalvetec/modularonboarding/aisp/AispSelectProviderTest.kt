package com.zalvetec.modularonboarding.aisp

import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.modularonboarding.aisp.aispconsent.ui.OpenBankingAispConsentFragment
import com.zalvetec.modularonboarding.aisp.providersselector.presentation.AispSelectProviderFragment
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_v2.OnboardingJourney
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.awaitUntil
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.shown
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Connecting a bank starts with choosing it among the providers the orchestrator lists; the consent screen then
 * names the bank and lists what it will share.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AispSelectProviderTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("{}")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private val journey = OnboardingJourney(backend)

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun chosenBankIsSent() {
        journey.seed("aisp", listOf("AISP_SELECT_PROVIDER", "AISP_BANK_AUTH"),
            """{"AISP_SELECT_PROVIDER": {"providers": [{"provider_id": "ob-north", "display_name": "North Bank", "country": "GB", "logo_url": ""}]},
            "AISP_BANK_AUTH": {"provider": {"provider_id": "ob-north", "display_name": "North Bank", "country": "GB", "logo_url": ""},
            "auth_uri": "https://bank.localhost/auth"}}""")
        val activity = journey.open(OnboardingActivityContract.Params(journey = Journey.AISP))
        val list = activity.shown<AispSelectProviderFragment>().requireView().findViewById<RecyclerView>(R.id.aisp_select_provider_list)
        awaitUntil { list.findViewHolderForAdapterPosition(0) != null }

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        activity.shown<OpenBankingAispConsentFragment>()
        assertTrue("AISP_SELECT_PROVIDER" in journey.done())
        activity.awaitText(activity.getString(R.string.open_banking_aisp_consent_title_1))
        activity.awaitText(activity.getString(R.string.open_banking_aisp_consent_title_3))
    }
}
