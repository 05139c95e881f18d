/*
 * Contract between the transactions screen and its presenter. It gives the layout the list wiring
 * (adapter, layout manager, scroll and search listeners, swipe callback), answers state queries,
 * takes lifecycle calls and runs the export steps. Extending Observable lets data binding watch
 * its properties.
 */
package app.transactions;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.export.ExportDialog;
import app.export.ExportOption;
import app.transactions.list.TransactionAdapter;
import app.wallet.carousel.CardDisplayModel;
import app.wallet.carousel.TimeoutListener;

public interface CardListViewModel extends Observable, TimeoutListener, CardDisplayModel {
    SearchView.OnQueryTextListener getSearchListener();
    RecyclerView.OnScrollListener getScrollListener();
    RecyclerView.LayoutManager getLayoutManager();
    TransactionAdapter getAdapter();
    ItemTouchHelper.Callback getHeaderDecoration();

    boolean isEmpty();
    void refresh();
    void onResume();
    void onPause();
    void applyFilters();
    void showFilters();
    boolean hasResults();
    boolean hasItems();
    /**
     * Set and reset receive the option once its share or confirmation step ends.
     */
    void setExportOption(ExportOption exportOption);
    void sendCsvByEmail(ExportDialog dialog);
    void resetExportOption(ExportOption exportOption);
    void exportCsv(ExportDialog dialog);
    void exportZipWithReceipts(ExportDialog dialog);
    void exportTransactions();
}
