package banking.status

import app.notifications.signIn
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.google.gson.JsonParser
import keystore.AndroidKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Whether My Money shows open banking is the customer's feature flag at the gateway. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OpenBankingStatusTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("{}")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() {
        backend.store.remove("customer")
        SignedInApp.stop()
    }

    private fun customer(openBanking: String) = JsonParser.parseString(
        """{"market": "MARKET_UK", "features": {"__typename": "Features",
            "curveCard": {"viewAccountLimits": true, "viewPin": true, "curveFronted": false,
              "mastercard": {"benefits": false, "benefitsLink": ""}},
            $openBanking
            "settings": {"community": false}, "fundingCard": {"displayCurrency": true},
            "discoverCurve": {"discoverCurveEnabled": false}, "shareCurve": {"shareType": "SHARE_UNLIMITED"},
            "paymentMethods": []}}""",
    )

    private fun openBankingStatus(): BankingStatus {
        signIn()
        return runBlocking { GlobalContext.get().get<OpenBankingChecker>().fetchOpenBankingStatus() }
    }

    @Test
    fun theCustomersFlagDecides() {
        backend.store.add("customer", customer(""""openBanking": {"enabled": false},"""))

        assertEquals(BankingStatus.Success(openBanking = false), openBankingStatus())
    }

    @Test
    fun withoutTheCustomersFeaturesOpenBankingIsShown() {
        assertEquals(BankingStatus.Success(openBanking = true), openBankingStatus())
    }

    @Test
    fun anAnswerThatCanNotBeReadIsAFailure() {
        // The gateway's answer lacks the (non-null) open banking block.
        backend.store.add("customer", customer(""))

        assertEquals(BankingStatus.Failure, openBankingStatus())
    }
}
