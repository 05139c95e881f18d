package com.britenix.curve.transaction

import android.content.ContentValues
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.loader.app.LoaderManager
import androidx.work.Configuration
import androidx.work.WorkManager
import app.ui.listitems.ClickableTextRow
import backend.Backend
import com.britenix.curve.content.CurveContract
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.main.SignedInApp
import details.ScreenViewModel
import details.TransactionDetailsView
import java.io.File
import java.lang.reflect.Proxy
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Job 111: a transaction's details (its amount, date, note, fees and decline reason) as the data service stored the
 * backend's transaction in the local model, and the rows that lead to the category, note and receipt screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TransactionDetailsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(File("../stubs/backend/seed.json").readText())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stopApplication() = SignedInApp.stop()

    private val app = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<String>()

    /** The screen the view model drives, recording what it is asked to show or open. */
    private fun screen(activity: FragmentActivity) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TransactionDetailsView::class.java)) { _, method, args ->
            when (method.name) {
                "getContext" -> activity
                "getSupportLoaderManager" -> LoaderManager.getInstance(activity)
                "getDestroyed" -> false
                "scope" -> activity.lifecycleScope
                else -> {
                    calls += method.name + (args?.joinToString(prefix = "(", postfix = ")") ?: "")
                    null
                }
            }
        } as TransactionDetailsView

    /** The view model as the app's legacy module builds it, with the app's own collaborators. */
    private fun viewModel(view: TransactionDetailsView): ScreenViewModel {
        val koin = GlobalContext.get()
        return TransactionsDetailActivityViewModel(
            view,
            userSessionStore = koin.get(),
            userByTokenApi = koin.get(),
            supportTracker = koin.get(),
            appProperties = koin.get(),
            curveCashLocalisationStatusProvider = koin.get(),
            getReferralJourney = koin.get(),
            getSwitchCardOptionsUseCase = koin.get(),
            getFlexStateUseCase = koin.get(),
            trackCurveEventUseCase = koin.get(),
            isFeatureFlagEnabledUseCase = koin.get(),
            localeProperties = koin.get(),
            applicationPreferences = koin.get()
        )
    }

    private fun store(id: String, vararg extra: Pair<String, Any>) {
        val values = ContentValues().apply {
            put("transaction_id", id); put("transaction_event_key", "$id-event"); put("transaction_name", "Coffee Shop")
            put("transaction_date", 1_700_000_000_000L); put("card_volume", 350L); put("card_currency", "GBP")
            put("transaction_volume", 350L); put("transaction_currency", "GBP"); put("transaction_credit", 0)
            put("card_curve_id", "card-1"); put("category", 3)
            extra.forEach { (key, value) -> if (value is String) put(key, value) else put(key, (value as Number).toLong()) }
        }
        app.contentResolver.insert(CurveContract.CardTransactionEntry.CONTENT_URI, values)
    }

    private fun load(id: String): ScreenViewModel {
        // The session store's actions go through WorkManager, which the merged manifest's startup provider would set up.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = viewModel(screen(activity))
        viewModel.loadTransaction(id, false)
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!viewModel.isLoading) break
            Thread.sleep(10)
        }
        assertFalse(viewModel.isLoading)
        return viewModel
    }

    @Test
    fun `a declined transaction shows its amount, note, fees and decline reason`() {
        val fees = """[{"name":"FX fee","type":"fx","amount":{"amount":20,"currency":"GBP","exponent":2}},""" +
            """{"name":"ATM fee","type":"atm","amount":{"amount":30,"currency":"GBP","exponent":2}}]"""
        store("tx-1", "transaction_notes" to "Team breakfast", "fees" to fees, "decline_reason" to "INSUFFICIENT_FUNDS")

        val viewModel = load("tx-1")

        assertEquals("Coffee Shop", viewModel.title)
        assertTrue(viewModel.titleText.toString(), viewModel.titleText.toString().contains("3.50"))
        assertEquals("Team breakfast", viewModel.noteText)
        assertTrue(viewModel.isNoteVisible)
        assertTrue(viewModel.isFeeVisible)
        assertTrue(viewModel.feeText, viewModel.feeText.contains("0.50"))
        assertTrue(calls.toString(), "showDeclineReason(INSUFFICIENT_FUNDS, card-1)" in calls)
        assertTrue(calls.toString(), calls.any { it.startsWith("showMultipleFees(") })
        // A declined payment can't go back in time: category, note and receipt rows only.
        val rows = viewModel.itemAdapter.items.map { (it as ClickableTextRow).text }
        assertEquals(listOf(app.getString(com.britenix.curve.data.TransactionCategory.getDisplayLabelId(3)), "Team breakfast", "Receipt"), rows)
    }

    @Test
    fun `the rows open the category, note and receipt screens for the transaction`() {
        store("tx-2")

        val viewModel = load("tx-2")
        viewModel.itemAdapter.items.forEach { (it as ClickableTextRow).onClick(android.view.View(app)) }

        assertNull(viewModel.noteText)
        assertEquals(
            listOf(
                "openCategorySelect(tx-2, 3)",
                "navigateToAddAmendNote(tx-2, null)",
                "navigateToAddAmendReceiptImage(tx-2, Coffee Shop, false)",
            ),
            calls.filter { it.startsWith("open") || it.startsWith("navigate") }.take(3),
        )
        // A settled debit can go back in time.
        assertEquals(app.getString(com.britenix.curve.prd.R.string.go_back_in_time), (viewModel.itemAdapter.items.last() as ClickableTextRow).text)
    }
}
