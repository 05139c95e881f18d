package app.currencyselect

import android.widget.AdapterView
import android.widget.ListAdapter
import androidx.appcompat.widget.SearchView

/** What the currency picker's list layout and search box bind to. */
interface ListViewModel {
    val adapter: ListAdapter
    val onItemClickListener: AdapterView.OnItemClickListener
    val queryTextListener: SearchView.OnQueryTextListener

    /** The currency the card has now. */
    fun setSelectedCurrency(currencyCode: String?)

    /** (Re)loads the supported currencies for the current search text. */
    fun start()
}
