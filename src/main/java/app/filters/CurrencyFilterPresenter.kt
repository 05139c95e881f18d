/*
 * Supplies a RecyclerView adapter and layout manager for the currency filter screen, and fills the
 * adapter from a CursorLoader. On resume it sets the screen title and starts loader 6. The
 * finished cursor is swapped into the adapter, and it is cleared on reset. Every loader callback
 * rejects any other id.
 */
package app.filters

import android.database.Cursor
import android.os.Bundle
import androidx.databinding.BaseObservable
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.gbit.R
import com.britenix.curve.content.CurveContract
import com.britenix.curve.content.UserSessionStore
import currency.CurrencyAdapter
import currency.CurrencyQuery

class CurrencyFilterPresenter constructor(private val view: ServiceConfig, session: UserSessionStore) : BaseObservable(), RecyclerViewModel, LoaderManager.LoaderCallbacks<Cursor> {

    private val layoutManager: RecyclerView.LayoutManager
    private val adapter: CurrencyAdapter
    private val model: UserSessionStore

    /**
     * The adapter starts from the session's current filter currency and also receives this
     * presenter.
     */
    init {
        this.model = session
        this.adapter = CurrencyAdapter(session.transactionFilter.currency, this)
        this.layoutManager = LinearLayoutManager(this.view.context)
    }

    override fun getAdapter(): CurrencyAdapter {
        return adapter
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return layoutManager
    }

    override fun onCloseFilters() {
        view.onFiltersClosed()
    }

    /**
     * initLoader reuses an existing loader 6 and redelivers its last result, so repeated resumes
     * do not restart the query.
     */
    override fun onResume() {
        this.view.setTitle(R.string.currency)
        // 6 is the id of the currency loader
        this.view.loaderManager.initLoader(6, null, this)
    }

    override fun onPause() {

    }

    /**
     * Supported currencies come first, then higher popularity, then code alphabetically.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        if (id != 6) throw IllegalArgumentException("Invalid loader ID" + id)
        return CursorLoader(this.view.context,
                CurveContract.CurrencyEntry.buildPosCurrencyUri(), CurrencyQuery.PROJECTION, null, null,
                "currency.supported DESC, currency.popularity DESC, currency.code")
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        showCursor(loader, data)
    }

    /**
     * Clears the adapter's cursor once the loader's data is no longer valid.
     */
    override fun onLoaderReset(loader: Loader<Cursor>) {
        if (loader.id != 6) throw IllegalArgumentException("Invalid loader ID" + loader.id)
        adapter.swapCursor(null)
    }

    /**
     * This is public, so direct callers go through the same loader-id check as onLoadFinished.
     */
    fun showCursor(loader: Loader<*>, cursor: Cursor?) {
        if (loader.id != 6) throw IllegalArgumentException("Invalid loader ID" + loader.id)
        adapter.swapCursor(cursor)
    }
}
