package com.zalvetec.transactionDetail

import android.app.Activity
import android.content.Intent
import backend.Backend
import com.britenix.curve.application.ShadowGoogleSignatureVerifier
import com.britenix.curve.content.CurveContract
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.main.SignedInApp.awaitUntil
import com.britenix.curve.transaction.TransactionDetailsActivity
import com.google.gson.JsonParser
import com.zalvetec.credit.AppScreens.shownTexts
import com.zalvetec.credit.AppScreens.tap
import com.zalvetec.navigation.transaction.TransactionDetailsActivityContract
import java.time.Instant
import java.time.temporal.ChronoUnit
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A payment declined for want of funds, as the data service stored the backend's transaction, shows on its
 * details screen why it was declined; outside the US (the customer's market from the gateway) the fix offered is the
 * backup card, which the reason opens.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowGoogleSignatureVerifier::class], instrumentedPackages = ["com.google.android.gms.common"])
class DeclineReasonTest {

    companion object {
        private val transaction = """{"id": "2001", "title": "Corner Shop", "direction": "debit", "amountValue": 950,
            "currencyISO": "GBP", "transactionAmountValue": 950, "transactionAmountCurrencyISO": "GBP", "cardId": "card-1",
            "category": 3, "declineReason": "insufficient-funds",
            "transactionTime": "${Instant.now().minus(1, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS)}"}"""

        @get:ClassRule
        @JvmStatic
        val backend = Backend(JsonParser.parseString(SignedInApp.seed(mapOf(
            "user/v2/transactions" to """{"total_items": 1, "transactions": [$transaction]}""",
            "user/v3/transactions/2001" to transaction,
        ))).asJsonObject.apply { getAsJsonObject("customer").addProperty("market", "MARKET_UK") }.toString())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signedIn() {
        ShadowGoogleSignatureVerifier.installPlayServices()
        SignedInApp.startWorkManager()
        SignedInApp.signIn(backend)
        // The data service's refreshes, as the launch starts them: the customer, then their transactions.
        val store = GlobalContext.get().get<UserSessionStore>()
        store.clearCache()
        awaitUntil { store.userId != null }
        store.refreshSession()
        awaitUntil { stored("2001") }
        assertTrue(stored("2001"))
    }

    @After
    fun stop() {
        SignedInApp.stop()
    }

    private fun stored(id: String) = app.contentResolver.query(
        CurveContract.CardTransactionEntry.buildCurveIdUri(id), null, null, null, null
    )?.use { it.count > 0 } == true

    @Test
    fun aPaymentDeclinedForWantOfFundsOffersTheBackupCard() {
        val intent = TransactionDetailsActivityContract.getIntent(app, TransactionDetailsActivityContract.Params("2001", false))
        val activity: Activity = Robolectric.buildActivity(TransactionDetailsActivity::class.java, intent).create().start().resume().get()
        val title = activity.getString(R.string.decline_insufficient_funds_title)
        val fix = activity.getString(R.string.decline_insufficient_funds_anti_embarrassment_description)
        awaitUntil { activity.shownTexts().containsAll(listOf(title, fix)) }
        assertTrue(activity.shownTexts().toString(), activity.shownTexts().containsAll(listOf(title, fix)))

        activity.tap(fix)
        val opened: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(GlobalContext.get().get<String>(org.koin.core.qualifier.named("BackupCardActivity")), opened.component?.className)
    }
}
