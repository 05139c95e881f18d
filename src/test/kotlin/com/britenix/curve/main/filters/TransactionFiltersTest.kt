package com.britenix.curve.main.filters

import android.content.ContentValues
import android.database.MatrixCursor
import app.currency.DateHelper.SimpleDate
import app.filters.FiltersPresenterImpl
import app.filters.FiltersView
import app.filters2.FiltersView as PanelView
import app.filters2.TransactionFilterPresenter
import com.britenix.curve.content.CurveContract
import com.britenix.curve.content.CurveModelProvider
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.data.TransactionFilter
import com.britenix.curve.v2.properties.AppProperties
import com.britenix.curve.v2.wallet.utils.CurveCashLocalisationStatusProvider
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.ApplicationPreferencesStorageImpl
import currency.CurrencyItem
import datefilter.DateFilterPresenter
import datefilter.DateFilterView
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 110: the transaction filters narrow the stored transactions by amount and currency, and the filter screen counts them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TransactionFiltersTest {

    private val app = RuntimeEnvironment.getApplication()
    private val filter = TransactionFilter()
    private val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserSessionStore::class.java)) { _, method, _ ->
        if (method.name == "getTransactionFilter") filter else null
    } as UserSessionStore
    private val preferences = ApplicationPreferences(ApplicationPreferencesStorageImpl(app, "test"))
    private val refreshed = mutableListOf<String>()

    private val screen = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FiltersView::class.java)) { _, method, _ ->
        when (method.name) {
            "getContentResolver" -> app.contentResolver
            "getResources" -> app.resources
            else -> null
        }
    } as FiltersView
    private val panel = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PanelView::class.java, DateFilterView::class.java)) { _, method, args ->
        when (method.name) {
            "getContext" -> app
            "showInvalidDateBound" -> refreshed += "invalid ${args[0]}"
            else -> refreshed += method.name
        }
        null
    }
    private val counter = FiltersPresenterImpl(screen, session, AppProperties(app.getSharedPreferences("props", 0)), CurveCashLocalisationStatusProvider(preferences))

    @Before
    fun seedTransactions() {
        val provider = Robolectric.setupContentProvider(CurveModelProvider::class.java, CurveContract.AUTHORITY_URI.authority)
        provider.databaseKey = "test"
        fun spend(id: String, currency: String, pence: Long) = ContentValues().apply {
            put("transaction_id", id); put("transaction_event_key", "$id-event"); put("transaction_name", id); put("transaction_date", System.currentTimeMillis())
            put("card_volume", pence); put("card_currency", "GBP"); put("transaction_volume", pence); put("transaction_currency", currency)
        }
        app.contentResolver.bulkInsert(
            CurveContract.CardTransactionEntry.CONTENT_URI,
            arrayOf(spend("coffee", "GBP", 350), spend("train", "EUR", 4_500), spend("books", "GBP", 12_000)),
        )
    }

    @Test
    fun `the amount range and a ticked currency narrow the count of matching transactions`() {
        counter.onResume()
        assertEquals(3, counter.resultsCount)
        assertFalse(counter.isShowResults)

        TransactionFilterPresenter(panel as PanelView, session).setAmountRange(0, 50)
        counter.refreshFilterApplied()
        assertEquals(2, counter.resultsCount)
        assertEquals("2 results", counter.resultsSummary)

        CurrencyItem(MatrixCursor(arrayOf("name", "code", "symbol")).apply { addRow(arrayOf("Euro", "EUR", "€")); moveToFirst() }, filter.currency, null)
            .onClick(null)
        counter.refreshFilterApplied()
        assertEquals(1, counter.resultsCount)
        assertTrue(counter.isShowResults)
        assertEquals(listOf("refresh"), refreshed)
    }

    @Test
    fun `a lower date bound after the upper one is refused and leaves the filter as it was`() {
        val dates = DateFilterPresenter(panel as DateFilterView, session)
        filter.dateRange.upperBound = SimpleDate(2026, 3, 5)
        dates.onLowerBoundClicked()
        dates.onDateSet(android.widget.DatePicker(app), 2026, 2, 10)

        assertEquals(null, filter.dateRange.lowerBound)
        assertEquals(listOf("showDatePicker", "invalid true"), refreshed)
    }
}
