/*
 * Shows a list of cards by loading rows through a CursorLoader and handing each result cursor to
 * CardAdapter. onResume sets the title and starts loader 8 with this presenter as its callbacks.
 * The loader manager then calls onCreateLoader to build the query, onLoadFinished to pass rows to
 * the adapter through onCardsLoaded, and onLoaderReset to clear them. Back presses go straight to
 * the view.
 */
package app.cards

import android.database.Cursor
import android.os.Bundle
import androidx.databinding.BaseObservable
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cards2.CardAdapter
import app.cards2.CardsQuery
import com.zalvetec.gbit.R
import com.britenix.curve.content.CurveContract
import com.britenix.curve.content.UserSessionStore

internal class CardsPresenter(
    private val view: TransactionFiltersView,
    private val model: UserSessionStore,
) : BaseObservable(), ListViewModel, LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Built from the session store's filter cards, with this presenter passed in as well.
     */
    override val adapter = CardAdapter(model.transactionFilter.cards, this)

    override val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(view.context)

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        if (id != CARDS_LOADER) {
            throw IllegalArgumentException("Invalid loader ID" + id)
        }

        // Selects rows whose curve_id differs from CardsQuery.SELECTION_ARGS, ordered by the
        // deleted flag ascending and then by card name.
        return CursorLoader(
            view.context,
            CurveContract.CardEntry.buildDeletedHeadersUri(),
            CardsQuery.PROJECTION,
            "curve_id!= ?",
            CardsQuery.SELECTION_ARGS,
            "card.deleted ASC, card.card_name ASC"
        )
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        onCardsLoaded(loader, data)
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
        if (loader.id != CARDS_LOADER) {
            throw IllegalArgumentException("Invalid loader ID" + loader.id)
        }

        // Drops the adapter's cursor so the list no longer reads rows the loader is releasing.
        adapter.swapCursor(null)
    }

    fun onCardsLoaded(loader: Loader<Cursor>, c: Cursor?) {
        if (loader.id != CARDS_LOADER) {
            throw IllegalArgumentException("Invalid loader ID" + loader.id)
        }

        adapter.swapCursor(c)
    }

    override fun onBack() {
        view.handleBackPress()
    }

    override fun onPause() {}

    override fun onResume() {
        view.setTitle(R.string.cards)
        // initLoader reuses an existing loader with this ID and delivers its last result again, so
        // repeated resumes don't start new queries; 8 matches the CARDS_LOADER check in the
        // callbacks.
        view.loaderManager.initLoader(8, null, this)
    }

    companion object {
        private const val CARDS_LOADER = 8
    }
}
