package com.britenix.curve.addcard.currency

import android.content.ContentValues
import android.widget.ListView
import app.currencyselect.ListPresenter
import com.britenix.curve.content.CurveContract
import com.britenix.curve.content.CurveModelProvider
import com.zalvetec.common.ui.formater.LocalisedCurrency
import com.zalvetec.core.sharedpreferences.LocaleProperties
import currencyselect.CurrencyListener
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 77: picking a funding card's new currency from the supported currencies of the local model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CurrencySelectTest {

    private val app = RuntimeEnvironment.getApplication()
    private val picked = mutableListOf<String>()
    private val screen = object : CurrencyListener {
        override fun onCurrencyChosen(currencyCode: String) { picked += "confirm $currencyCode" }
        override fun onCurrencySelected(currencyCode: String) { picked += "keep $currencyCode" }
    }
    private val presenter = ListPresenter(screen, app, LocalisedCurrency(LocaleProperties(app)))
    private val list = ListView(app)

    @Before
    fun seedCurrencies() {
        val provider = Robolectric.setupContentProvider(CurveModelProvider::class.java, CurveContract.AUTHORITY_URI.authority)
        provider.databaseKey = "test"
        fun currency(code: String, name: String, popularity: Int, supported: Int) = ContentValues().apply {
            put("code", code); put("name", name); put("symbol", code); put("popularity", popularity); put("supported", supported)
        }
        app.contentResolver.bulkInsert(
            CurveContract.CurrencyEntry.CONTENT_URI,
            arrayOf(currency("GBP", "Pound sterling", 9, 1), currency("EUR", "Euro", 8, 1), currency("XAU", "Gold", 1, 0)),
        )
        presenter.setSelectedCurrency("GBP")
        presenter.start()
        list.adapter = presenter.adapter
    }

    @Test
    fun `another currency asks to confirm, the card's own is kept at once`() {
        assertEquals(2, list.count)
        presenter.onItemClickListener.onItemClick(list, null, 1, 0)
        presenter.onItemClickListener.onItemClick(list, null, 0, 0)
        assertEquals(listOf("confirm EUR", "keep GBP"), picked)
    }

    @Test
    fun `search narrows the supported currencies by name or code`() {
        presenter.queryTextListener.onQueryTextChange("eur")
        assertEquals(1, list.count)
        presenter.queryTextListener.onQueryTextChange("gold")
        assertEquals(0, list.count)
    }
}
