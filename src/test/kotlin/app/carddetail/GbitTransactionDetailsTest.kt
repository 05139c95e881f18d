package app.carddetail

import android.content.Intent
import android.os.Looper
import android.text.format.DateUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.notifications.signIn
import backend.Backend
import com.britenix.curve.content.CurveContract
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.content.service.CurveDataService
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.transaction.gbit.details.GbitTransactionDetailsActivity
import com.britenix.curve.v2.wallet.repositories.WalletUseCase
import com.google.gson.JsonParser
import com.zalvetec.carddetails.InApp
import com.zalvetec.carddetails.InApp.awaitUntil
import com.zalvetec.carddetails.InApp.texts
import java.io.File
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The card detail view of a transaction that Go Back In Time moved (GbitTransactionDetailsActivity, opened as
 * the transaction details open it), read from the legacy model that the data service and the wallet filled from the
 * stand-in backend: the card it is on now, the card it came from and when it moved.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GbitTransactionDetailsTest {

    companion object {
        private val moved: Instant = Instant.now().minus(2, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS)

        /**
         * The seed's customer with a second wallet card, a payment in euros moved from the first card to it and one in
         * pounds moved back.
         */
        private fun seed(): String {
            val seed = JsonParser.parseString(File("../stubs/backend/seed.json").readText()).asJsonObject
            val items = seed.getAsJsonObject("wallet").getAsJsonArray("walletItems")
            items.add(items[0].deepCopy().asJsonObject.apply {
                addProperty("id", "card-2"); addProperty("nickname", "Travel"); addProperty("isSelected", false)
                getAsJsonObject("cardDetails").apply { addProperty("fundingSourceId", "card-2"); addProperty("lastFour", "9876") }
            })
            val rest = seed.getAsJsonObject("rest")
            rest.add("user/v2/transactions", JsonParser.parseString(
                """{"total_items": 2, "transactions": [{"id": "tx-1", "title": "Coffee House", "direction": "debit",
                   "amountValue": 350, "currencyISO": "GBP", "transactionAmountValue": 400,
                   "transactionAmountCurrencyISO": "EUR", "cardId": "card-2", "gbitOriginalCardId": "card-1",
                   "gbitDate": "$moved", "transactionTime": "${moved.minus(3, ChronoUnit.DAYS)}"},
                   {"id": "tx-2", "title": "Book Shop", "direction": "debit", "amountValue": 1200, "currencyISO": "GBP",
                   "transactionAmountValue": 1200, "transactionAmountCurrencyISO": "GBP", "cardId": "card-1",
                   "gbitOriginalCardId": "card-2", "gbitDate": "$moved", "transactionTime": "${moved.minus(4, ChronoUnit.DAYS)}"}]}"""
            ))
            return seed.toString()
        }

        @get:ClassRule
        @JvmStatic
        val backend = Backend(seed())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private val app = RuntimeEnvironment.getApplication()

    /** WorkManager, set up as the app's own process has it (the data service's refreshes run on it). */
    @Before
    fun device() = SignedInApp.startWorkManager()

    @After
    fun stop() = SignedInApp.stop()

    /** The data service's refresh of the transactions, as the session store enqueues it and WorkManager runs it. */
    private fun refresh() {
        val work = { WorkManager.getInstance(app).getWorkInfosByTag(CurveDataService::class.java.name).get() }
        val earlier = work().map { it.id }.toSet()
        GlobalContext.get().get<UserSessionStore>().refreshSession()
        awaitUntil(20_000) { work().any { it.id !in earlier } && work().all { it.state.isFinished } }
        assertTrue(work().filter { it.id !in earlier }.let { it.isNotEmpty() && it.all { done -> done.state == WorkInfo.State.SUCCEEDED } })
    }

    private fun stored(id: String) =
        app.contentResolver.query(CurveContract.CardTransactionEntry.buildCurveIdUri(id), null, null, null, null)!!
            .use { it.count }

    /** The details of the moved payment [id] as the screen shows them, once it shows the card it came from, [from]. */
    private fun details(id: String, from: String): List<String> {
        // Signed in with the sign-in provider's tokens, as the data service's own test has it.
        signIn()
        // The wallet's load keeps the customer's cards in the legacy model.
        InApp.await { GlobalContext.get().get<WalletUseCase>().getCards(false, false) }
        refresh()
        awaitUntil(20_000) { stored(id) > 0 }

        // As TransactionDetailsActivity.openGbitDetails opens it.
        val activity = InApp.start(Intent(app, GbitTransactionDetailsActivity::class.java).putExtra("id", id))
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(
            activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        )!!
        awaitUntil {
            // Data binding applies its values on the next frame, which this host draws only for a shown window.
            binding.executePendingBindings()
            from in texts(activity)
        }
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()
        return texts(activity)
    }

    @Test
    fun aMovedPaymentShowsTheCardItIsOnAndTheCardItCameFrom() {
        val shown = details("tx-1", from = "Everyday")

        assertTrue(shown.toString(), "Coffee House" in shown)
        // The card it is on now, and the one it was moved from.
        assertTrue(shown.toString(), "Travel" in shown)
        assertTrue(shown.toString(), "Everyday" in shown)
        val expected = DateUtils.formatDateTime(app, moved.toEpochMilli(), DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY)
        assertTrue(shown.toString(), expected in shown)
        // The amount paid and, as the currencies differ, the amount charged to the card: a payment, so no plus sign.
        assertTrue(shown.toString(), "€4.00" in shown)
        assertTrue(shown.toString(), "£3.50" in shown)
    }

    @Test
    fun aPaymentInTheCardsCurrencyShowsItsAmountOnce() {
        val shown = details("tx-2", from = "Travel")

        assertTrue(shown.toString(), "Everyday" in shown)
        assertEquals(shown.toString(), 1, shown.count { it == "£12.00" })
    }
}
