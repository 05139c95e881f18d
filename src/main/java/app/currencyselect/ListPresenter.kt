package app.currencyselect

import android.content.Context
import android.database.Cursor
import android.widget.AdapterView
import android.widget.ListAdapter
import androidx.appcompat.widget.SearchView
import com.britenix.curve.content.CurveContract
import com.zalvetec.common.ui.formater.LocalisedCurrency
import currencyselect.CurrencyListener

/**
 * The currency picker: lists the supported currencies of the local model (searched by name or
 * code, most popular first) and tells the [view] which one was tapped.
 */
class ListPresenter(
    private val view: CurrencyListener,
    private val context: Context,
    localisedCurrency: LocalisedCurrency,
) : ListViewModel {

    private var selectedCurrency: String? = null
    private var query: String? = null

    private val currencyAdapter = CurrencySelectAdapter(context, null, 0, localisedCurrency)

    override val adapter: ListAdapter
        get() = currencyAdapter

    override val onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
        val code = CurrencySelectAdapter.cursorCode(parent.getItemAtPosition(position) as? Cursor)
        if (code != null && currencyAdapter.isSeparator(parent.getItemAtPosition(position) as? Cursor) == 0) {
            if (code.equals(selectedCurrency, ignoreCase = true)) {
                view.onCurrencySelected(code)
            } else {
                view.onCurrencyChosen(code)
            }
        }
    }

    override val queryTextListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean = search(query)

        override fun onQueryTextChange(newText: String?): Boolean = search(newText)
    }

    override fun setSelectedCurrency(currencyCode: String?) {
        selectedCurrency = currencyCode
    }

    override fun start() {
        currencyAdapter.changeCursor(loadCurrencies())
    }

    private fun search(text: String?): Boolean {
        query = text
        start()
        return true
    }

    private fun loadCurrencies(): Cursor? = context.contentResolver.query(
        CurveContract.CurrencyEntry.CONTENT_URI,
        CurrencySelectAdapter.PROJECTION,
        CurrencySelectAdapter.querySelection(query),
        null,
        "popularity DESC, name ASC",
    )
}
