/*
 * Drives the transactions timeline. It owns the list adapter and two cursor loaders: ID 11 loads
 * the transaction rows, and ID 26 loads a period summary that supplies the header title and
 * subtitle. Search text, filter changes and taps write into the shared filter and the period
 * field, then restart one or both loaders. Results return through onLoadFinished and update
 * observable state that the layout binds to. Export work runs as RxJava subscriptions held in one
 * CompositeDisposable, which onPause clears.
 */
package app.transactions;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.BaseObservable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.currency.CurrencyTextFormatter;
import app.currency.EventCallback;
import app.currency.PeriodLabelHelper;
import app.currency.ReceiptUtils;
import app.currency.TransactionCsvExporter;
import app.currency.TransactionFilterSqlKt;

import app.errors.ErrorReporter;

import app.export.ExportDialog;
import app.export.ExportOption;

import app.transactions.list.SwipeActionCallback;
import app.transactions.list.TransactionAdapter;
import app.transactions.list.TransactionCallback;
import app.transactions.list.TransactionProjection;
import app.transactions.list.TransactionItemViewHolder;

import androidx.core.view.GestureDetectorCompat;

import app.wallet.carousel.TimeoutHandler;

import api.UsersByIdsApi;

import com.zalvetec.core.tracker.ScreenProperty;
import com.zalvetec.core.tracker.Track;
import com.zalvetec.domain.entity.common.AmountData;
import com.zalvetec.gbit.R;
import com.britenix.curve.content.CurveContract;
import com.britenix.curve.content.UserSessionStore;
import com.britenix.curve.data.TransactionFilter;
import com.britenix.curve.v2.properties.AppProperties;
import com.britenix.curve.v2.repositories.CardsUseCase;
import com.britenix.curve.v2.wallet.utils.CurveCashLocalisationStatusProvider;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class TransactionsPresenterImpl extends BaseObservable implements CardListViewModel,
        LoaderManager.LoaderCallbacks, TransactionCallback, EventCallback {

    public final TransactionsView view;
    public final UserSessionStore content;
    public final UsersByIdsApi exportUseCase;
    public CardsUseCase cardsUseCase;
    public LoaderManager loaderManager;
    public TransactionAdapter adapter;
    public TimeoutHandler timeoutHandler;
    public String outstandingLabel; //Resource
    public RecyclerView.LayoutManager layoutManager;
    /**
     * queryWord is the last raw text from scrolling; appliedQueryWord is its first word as used in
     * the summary URI.
     */
    public String queryWord;
    public String appliedQueryWord;
    /**
     * True until a load reports transactions. While true, setLoadedState updates empty and
     * hasResults.
     */
    public boolean initialLoad = true;
    public RecyclerView.OnScrollListener scrollListener;
    public SearchView.OnQueryTextListener searchListener;
    public boolean empty;
    public boolean hasResults;
    /**
     * Read from the session store. Search text writes into it, and both loaders build their where
     * clause from it.
     */
    public TransactionFilter filter;
    public String title;
    public String subtitle;
    public CurveContract.CardTransactionEntry.SummaryPeriod period = CurveContract.CardTransactionEntry.SummaryPeriod.WEEKLY;
    public GestureDetectorCompat gestureHelper;
    public View.OnTouchListener touchListener;
    public SwipeActionCallback headerDecoration;
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * A separate handle lets exportCsv skip a new export while one runs. Clearing the composite
     * disposes it and allows the next export.
     */
    public Disposable exportDisposable;
    public AmountData curveCashAmount;
    public Boolean curveCashEnabled;

    /**
     * The amount and flag are read before the adapter is built because its constructor takes both.
     * The loader manager captured here is the one onResume uses.
     */
    public TransactionsPresenterImpl(TransactionsView view, UserSessionStore content,  UsersByIdsApi exportUseCase, CardsUseCase cardsUseCase, AppProperties appProperties, CurveCashLocalisationStatusProvider curveCashLocalisationStatusProvider) {
        this.curveCashAmount = appProperties.getCurveCashAmountData();
        this.curveCashEnabled = curveCashLocalisationStatusProvider.isCurveCashLocalisationEnabled();
        this.view = view;
        this.content = content;
        this.cardsUseCase = cardsUseCase;
        this.loaderManager = view.getLoaderManager();
        this.outstandingLabel = view.getContext().getString(R.string.outstanding);
        this.timeoutHandler = new TimeoutHandler(this);
        this.filter = content.getTransactionFilter();

        layoutManager = new LinearLayoutManager(view.getContext());


        adapter = new TransactionAdapter(content, this, this.curveCashAmount, this.curveCashEnabled);
        adapter.setSelection(this);

        headerDecoration = new SwipeActionCallback(view.getContext());
        this.exportUseCase = exportUseCase;
    }

    /**
     * Does nothing when the text is unchanged. Otherwise it updates the filter, drops a TOTAL
     * period if no filter remains, and restarts both the summary (through onTimeout) and the list
     * loader.
     */
    private void setSearchText(String text) {
        if (!ReceiptUtils.areEqual(filter.getText(), text)) {
            filter.setText(text);
            resetPeriodIfNoFilter();
            onTimeout();
            restartLoader();
        }
    }

    @Override
    public void onLoaderReset(Loader objectLoader) {
        // When loader 11 is reset the adapter drops its cursor, and during the initial load the
        // screen is marked empty. The summary loader holds nothing to release.
        switch (objectLoader.getId()) {
            case 11:
                adapter.swapCursor(null);
                setLoadedState(false);
                break;
            case 26:
                // Nothing
                break;
            default:
                throw new IllegalArgumentException("Invalid loader ID" + objectLoader.getId());
        }
    }

    @Override
    public void applyFilters() {
        resetPeriodIfNoFilter();
        onTimeout();
        restartLoader();
        view.clearSelection();
    }

    @Override
    public void exportTransactions() {
        view.showExportOptions(adapter.getTitles(), adapter.hasOutstanding());
    }

    @Override
    public TransactionAdapter getAdapter() {
        return adapter;
    }

    /**
     * Built once. Only a single tap acts, cycling the period through clearState. Every callback
     * returns false, so touches are not consumed.
     */
    public final GestureDetectorCompat gestureHelper() {
        if (gestureHelper == null) {
            gestureHelper = new GestureDetectorCompat(view.getContext(), new GestureDetector.OnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return false;
                }

                @Override
                public void onShowPress(MotionEvent e) {
                    // Nothing
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    clearState();
                    return false;
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    return false;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Nothing
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    return false;
                }
            });
        }

        return gestureHelper;
    }

    @Override
    public void onEvent(String cardId, TransactionItemViewHolder holder) {
        // take(1) uses only the first card emitted. The fetch runs on io and binding on the main
        // thread. On error the holder updates its subtitle instead.
        disposables.add(
                cardsUseCase.fetchCardByIdOrPotId(cardId)
        .take(1L)
        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(card -> holder.bindCardImage(card), throwable -> reportError(holder, throwable))
        );
    }
    public static void reportError(TransactionItemViewHolder holder, Throwable throwable) {
        holder.updateSubtitle();
    }



    @Override
    public void sendCsvByEmail(ExportDialog dialog) {
        // A null or disposed handle means no email request is running, so repeated taps while one
        // is pending do nothing.
        if (emailDisposable == null || emailDisposable.isDisposed()) {
                dialog.setLoading(true);
            // The adapter's titles are sent, the call times out after 3 seconds, and firstElement
            // keeps only the first result. The request still runs on io and delivers on the main
            // thread.
            emailDisposable = exportUseCase.fetchByIds(adapter.getTitles())
                    .timeout(3L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .firstElement()
                    .subscribe(result -> {
                        if(result){
                            dialog.dismiss();
                            setExportOption(ExportOption.EXPORT_CSV_ZIP);
                        } else {
                            dialog.dismiss();
                            onExportFailed(ExportOption.EXPORT_CSV_ZIP);
                            Toast.makeText(view.getContext(), R.string.unexpected_error_occurred_you_can_try_again_or_contact_us, Toast.LENGTH_SHORT).show();
                        }


                    }, throwable -> {
                        // A timeout takes the same path as a true result. Any other error is
                        // reported under its own tag.
                        if(throwable instanceof TimeoutException){
                            dialog.dismiss();
                            setExportOption(ExportOption.EXPORT_CSV_ZIP);
                        } else {
                            dialog.dismiss();
                            onExportFailed(ExportOption.EXPORT_CSV_ZIP);
                            new ErrorReporter(view.getContext(), "sendEmailTransactionsCSVReceipts").report(throwable);
                        }
                    });
                disposables.add(emailDisposable);
        }
    }

    public void onExportFailed(ExportOption option) {
        //empty
    }

    public Disposable emailDisposable;

    /**
     * For loader 11, a non-empty cursor or an active filter counts as loaded, so a filter with no
     * matches does not show the empty screen. For loader 26, the first row gives the title from
     * column 0 and the subtitle from column 1. The subtitle is empty if there is only one column,
     * and both are null if there are no rows.
     */
    public void loadTransactions(Loader loader, Cursor data) {
        switch (loader.getId()) {
            case 11:
                adapter.swapCursor(data);
                setLoadedState(data.getCount() != 0 || filter.getHasFilter());
                view.refreshExportButton();
                break;
            case 26:
                if (data.moveToFirst()) {
                    setCardTitles(data.getString(0), data.getColumnCount() > 1 ? data.getString(1) : "");
                } else {
                    setCardTitles(null, null);
                }
                break;
            default:
                throw new IllegalArgumentException("Invalid loader ID" + loader.getId());
        }
    }

    public final void restartLoader() {
        view.getLoaderManager().restartLoader(11, null, this);
    }

    /**
     * Acts only when the raw text changed. Keeps text up to the first '^', or else the first
     * space: 'Lunch Today' gives 'Lunch' and 'Coffee^Shop' gives 'Coffee'. Null or empty becomes
     * WHATEVER. Schedules the timeout handler only when this word differs from the applied one.
     */
    public final void updateQueryWords(String words) {
        if (!ReceiptUtils.areEqual(queryWord, words)) {
            queryWord = words;

            // First word only
            if (words != null) {
                int point = words.indexOf('^');
                if (-1 == point) {
                    point = words.indexOf(' ');
                }

                if (-1 != point) {
                    words = words.substring(0, point);
                }
            }

            if (TextUtils.isEmpty(words)) {
                words = "WHATEVER";
            }

            if (!ReceiptUtils.areEqual(appliedQueryWord, words)) {
                appliedQueryWord = words;
                timeoutHandler.schedule();
            }
        }

    }

    @Override
    public void showFilters() {
        view.openFilters();
    }

    /**
     * Notifies binding only on a real change, as do setHasResults, setPeriod and setCardTitles.
     */
    public final void setEmpty(boolean empty) {
        if (empty != this.empty) {
            this.empty = empty;
            notifyPropertyChanged(79);
        }
    }

    public final void setHasResults(boolean hasResults) {
        if (hasResults != this.hasResults) {
            this.hasResults = hasResults;
            notifyPropertyChanged(80);
        }
    }

    /**
     * Clears title and subtitle so the header does not show values from the old period until
     * loader 26 delivers new ones.
     */
    public final void setPeriod(CurveContract.CardTransactionEntry.SummaryPeriod period) {
        if (this.period != period) {
            this.period = period;
            subtitle = title = null;
            notifyPropertyChanged(105);
            notifyPropertyChanged(104);
        }
    }

    @Override
    public View.OnTouchListener getTouchListener() {
        // Created once. It feeds each touch to the gesture detector and returns false so the view
        // still handles it.
        if (touchListener == null) {
            touchListener = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    gestureHelper().onTouchEvent(motionEvent);
                    return false;
                }
            };
        }
        return touchListener;
    }

    public final void setCardTitles(String title, String subtitle) {
        boolean changed = false;
        if (!ReceiptUtils.areEqual(this.subtitle, subtitle)) {
            this.subtitle = subtitle;
            changed = true;
        }
        if (!ReceiptUtils.areEqual(this.title, title)) {
            this.title = title;
            changed = true;
        }
        if (changed) {
            notifyPropertyChanged(105);
            notifyPropertyChanged(104);
        }
    }

    /**
     * Example: a first load with 0 rows and no filter sets empty true and keeps initialLoad. A
     * later load with 5 rows sets hasResults true and ends initialLoad. After that, a load with 0
     * rows changes neither value.
     */
    public final void setLoadedState(boolean hasTransactions) {
        if (initialLoad) {
            if (hasTransactions) {
                initialLoad = false;
            }
            setEmpty(!hasTransactions);
            setHasResults(hasTransactions);
        }
    }

    @Override
    public void exportZipWithReceipts(ExportDialog dialog) {
        view.confirmEmailReceipts(dialog, content.getReferralCode());
    }

    @Override
    public void clearState() {
        // Tap cycle: WEEKLY goes to MONTHLY. MONTHLY goes to TOTAL when a filter is active, else
        // back to WEEKLY. TOTAL goes to WEEKLY. The summary then reloads for the new period.
        CurveContract.CardTransactionEntry.SummaryPeriod p = CurveContract.CardTransactionEntry.SummaryPeriod.WEEKLY;
        if (p == period) {
            p = CurveContract.CardTransactionEntry.SummaryPeriod.MONTHLY;
        }
        else if (CurveContract.CardTransactionEntry.SummaryPeriod.MONTHLY == period && filter.getHasFilter()) {
            p = CurveContract.CardTransactionEntry.SummaryPeriod.TOTAL;
        }

        setPeriod(p);
        onTimeout();
    }

    public final void resetPeriodIfNoFilter() {
        // TOTAL is reachable only with a filter, so once no filter remains the period returns to
        // WEEKLY.
        if (!filter.getHasFilter() && CurveContract.CardTransactionEntry.SummaryPeriod.TOTAL == period) {
            setPeriod(CurveContract.CardTransactionEntry.SummaryPeriod.WEEKLY);
        }
    }

    /**
     * Takes column 42 of the first visible row's cursor. With no items, no linear layout manager
     * or no cursor, null is passed on and becomes WHATEVER.
     */
    public final void updateSearchFromList(RecyclerView recycler) {
        String words = null;

        LinearLayoutManager layoutManager = ReceiptUtils.cast(recycler.getLayoutManager(), LinearLayoutManager.class);
        if (null != layoutManager && adapter.getItemCount() > 0) {
            Cursor cursor = adapter.cursorAt(layoutManager.findFirstVisibleItemPosition());
            if (null != cursor) {
                words = cursor.getString(42);
            }
        }

        updateQueryWords(words);
    }

    @Override
    public void resetExportOption(ExportOption exportOption) {
    // Nothing
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public String getTitle() {
        return  PeriodLabelHelper.periodLabel(view.getContext(), period, subtitle);
    }


    @Override
    public void onTimeout() {
        // The summary restarts only when the view's getShowUI is true.
        if (view.getShowUI()) {
            view.getLoaderManager().restartLoader(26, null, this);
        }
    }

    @Override
    public boolean isEmpty() {
        return empty;
    }

    @Override
    public androidx.recyclerview.widget.ItemTouchHelper.Callback getHeaderDecoration() {
        return headerDecoration;
    }

    @Override
    public void onTransactionClick(String cardId, boolean id, boolean isCurveCashTransaction, String descriptionText, boolean currencyCode, String transactionAmount, String senderName) {
view.openDetails(cardId, id, isCurveCashTransaction, descriptionText,  currencyCode,  transactionAmount,  senderName);
}

    /**
     * Loader 11 queries day-header rows with the transaction projection, newest first. Loader 26
     * queries the summary URI built from the period and the applied word, with all columns and no
     * order. Both use the current filter's where clause and arguments.
     */
    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        Loader loader = null;

        switch (id) {
            case 11:
                loader = new CursorLoader(view.getContext(), CurveContract.CardTransactionEntry.buildDayHeadersUri(),
                        TransactionProjection.PROJECTION,
                        TransactionFilterSqlKt.buildWhereClause(filter),
                        TransactionFilterSqlKt.buildWhereArgs(filter),
                        "card_transaction.transaction_date DESC");
                break;
            case 26:
                loader = new CursorLoader(view.getContext(),CurveContract.CardTransactionEntry.buildSummaryUri(period, appliedQueryWord), null, TransactionFilterSqlKt.buildWhereClause(filter), TransactionFilterSqlKt.buildWhereArgs(filter), null);
                break;
            default:
                throw new IllegalArgumentException("Invalid loader ID" + id);
        }
        return loader;
    }

    @Override
    public void setExportOption(ExportOption exportOption) {

    }

    @Override
    public SearchView.OnQueryTextListener getSearchListener() {
        // Built once. Change and submit both go through setSearchText, which ignores repeated
        // text; submit also hides the keyboard.
        if (searchListener == null) {
            searchListener = new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(String newText) {
                    setSearchText(newText);
                    return true;
                }

                @Override
                public boolean onQueryTextSubmit(String query) {
                    setSearchText(query);
                    view.hideKeyboard();
                    return true;
                }
            };
        }
        return searchListener;
    }

    @Override
    public void onPause() {
        // clear disposes every subscription but keeps the composite usable for requests after
        // resume.
        disposables.clear();
    }

    @Override
    public void onResume() {
        // initLoader reuses an existing list loader, so resuming does not query again. The summary
        // starts only through onTimeout.
        loaderManager.initLoader(11, null, this);

        Track.INSTANCE.screenView(ScreenProperty.TRANSACTION_TIMELINE);
    }

    @Override
    public boolean hasResults() {
        return hasResults;
    }

    @Override
    public SpannableStringBuilder getDescription() {
        return CurrencyTextFormatter.buildAmountsText(view.getContext(), title, curveCashAmount, curveCashEnabled);
    }

    @Override
    public RecyclerView.OnScrollListener getScrollListener() {
        if (scrollListener == null) {
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // Nothing
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    updateSearchFromList(recyclerView);
                }
            };

        }

        return scrollListener;
    }

    @Override
    public void exportCsv(ExportDialog dialog) {
        if (exportDisposable == null || exportDisposable.isDisposed()) {
            // Exports with the session store's current filter on io. A null Uri becomes an
            // exception whose message is the failure string, and the error consumer shows that
            // message.
            exportDisposable = Single.fromCallable(new Callable<Uri>() {
                @Override
                public Uri call() {
                    Uri uri = new TransactionCsvExporter(view.getContext()).exportTransactions(content.getTransactionFilter());
                    if (uri == null) {
                        throw new RuntimeException(view.getContext().getString(R.string.failed_to_export));
                    }
                    return uri;
                }
            })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer() {
                        @Override
                        public void accept(Object path) {
                            dialog.dismiss();
                            view.shareExport((Uri) path);
                        }
                    }, new Consumer() {
                        @Override
                        public void accept(Object throwable) {
                            dialog.dismiss();
                            view.showErrorMessage(((Throwable) throwable).getLocalizedMessage());
                        }
                    });
            disposables.add(exportDisposable);
        }
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        loadTransactions(loader, (Cursor) data);
    }

    @Override
    public void refresh() {
        // Searches for the outstanding label. If that is already the filter text, nothing reloads.
        setSearchText(outstandingLabel);
    }

    @Override
    public boolean hasItems() {
        return adapter.getItemCount()>0;
    }
}
