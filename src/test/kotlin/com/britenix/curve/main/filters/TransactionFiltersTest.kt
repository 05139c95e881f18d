package com.britenix.curve.main.filters

import android.app.DatePickerDialog
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.currency.DateHelper.SimpleDate
import app.filters.TransactionFiltersCurrencyFragment
import app.filters2.TransactionFiltersFragment
import app.ui.binding.FilterPanelBinding
import app.ui.binding.TransactionFiltersDatesFragmentBindingImpl
import backend.Backend
import com.britenix.curve.content.CurveContract
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.content.converter.CurrencyConverter
import com.britenix.curve.data.TransactionFilter
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.prd.R
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.credit.AppScreens.shown
import com.zalvetec.credit.AppScreens.tap
import datefilter.DateFilterFragment
import java.time.Instant
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The transaction filters (opened as the timeline's filter button opens them, in the started app, signed in)
 * count the stored transactions that the amount range and the ticked currencies let through, and refuse a date range
 * that ends before it starts.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TransactionFiltersTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(SignedInApp.launchSeed())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private val app = AppScreens.app

    @Before
    fun start() {
        SignedInApp.signIn(backend)
        // The transactions as the data service keeps them in the local model.
        fun spend(id: String, currency: String, pence: Long) = ContentValues().apply {
            put("transaction_id", id); put("transaction_event_key", "$id-event"); put("transaction_name", id); put("transaction_date", System.currentTimeMillis())
            put("card_volume", pence); put("card_currency", "GBP"); put("transaction_volume", pence); put("transaction_currency", currency)
        }
        app.contentResolver.bulkInsert(
            CurveContract.CardTransactionEntry.CONTENT_URI,
            arrayOf(spend("coffee", "GBP", 350), spend("train", "EUR", 4_500), spend("books", "GBP", 12_000)),
        )
    }

    @After
    fun stop() = SignedInApp.stop()

    private fun open() = AppScreens.openShown<TransactionFiltersActivity>(Intent(app, TransactionFiltersActivity::class.java))

    @Test
    fun `the amount range and a ticked currency narrow the count of matching transactions`() {
        val activity = open()
        val panel = activity.shown<TransactionFiltersFragment>()

        // The amount bar dragged down to £50 (it reports the range to the panel's model).
        panel.viewModel.setAmountRange(0, 50)
        activity.awaitText(app.getString(R.string.results, "2"))

        // The currencies row opens the currency list, where the euro is ticked.
        DataBindingUtil.getBinding<FilterPanelBinding>(panel.requireView())!!.mboundView10.performClick()
        activity.shown<TransactionFiltersCurrencyFragment>()
        activity.tap(CurrencyConverter.loadCurrencyMap(app)["EUR"]!!.name)

        activity.awaitText(app.getString(R.string.results, "1"))
    }

    @Test
    fun `a custom date range counts the transactions of its day from midnight on`() {
        // Two more payments on 5 March 2025, at its first and at its last second (UTC).
        fun spend(id: String, at: String) = ContentValues().apply {
            put("transaction_id", id); put("transaction_event_key", "$id-event"); put("transaction_name", id); put("transaction_date", Instant.parse(at).toEpochMilli())
            put("card_volume", 500); put("card_currency", "GBP"); put("transaction_volume", 500); put("transaction_currency", "GBP")
        }
        app.contentResolver.insert(CurveContract.CardTransactionEntry.CONTENT_URI, spend("midnight", "2025-03-05T00:00:00Z"))
        app.contentResolver.insert(CurveContract.CardTransactionEntry.CONTENT_URI, spend("late", "2025-03-05T23:59:59Z"))
        // The dates row's custom range: from 5 March to 5 March.
        val dates = GlobalContext.get().get<UserSessionStore>().transactionFilter.dateRange
        dates.rangeType = TransactionFilter.DateRangeType.CUSTOM
        dates.lowerBound = SimpleDate(2025, 3, 5)
        dates.upperBound = SimpleDate(2025, 3, 5)
        val activity = open()
        activity.shown<TransactionFiltersFragment>()

        activity.awaitText(app.getString(R.string.results, "2"))
    }

    @Test
    fun `a lower date bound after the upper one is refused and leaves the filter as it was`() {
        val filter = GlobalContext.get().get<UserSessionStore>().transactionFilter
        filter.dateRange.upperBound = SimpleDate(2026, 3, 5)
        val activity = open()
        val panel = activity.shown<TransactionFiltersFragment>()

        // The dates row opens the date filter; its lower bound is picked after the upper one.
        DataBindingUtil.getBinding<FilterPanelBinding>(panel.requireView())!!.mboundView6.performClick()
        val dates = activity.shown<DateFilterFragment>()
        DataBindingUtil.getBinding<TransactionFiltersDatesFragmentBindingImpl>(dates.requireView())!!.inputFrom.performClick()
        AppScreens.awaitUntil { ShadowDialog.getLatestDialog() is DatePickerDialog }
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2026, 2, 10)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppScreens.idle()

        assertEquals(app.getString(R.string.invalid_lower_date_bound), ShadowToast.getTextOfLatestToast())
        assertNull(filter.dateRange.lowerBound)
    }
}
