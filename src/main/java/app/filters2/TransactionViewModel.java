/*
 * Observable state for a transaction filter screen: flags and counts for binding, lifecycle hooks,
 * and checkbox handlers for all, personal and business types and for all, with and without
 * receipts. It also covers an amount range, a read-only switch, reset, close, the title and an
 * error flag.
 */
package app.filters2;

import androidx.databinding.Observable;

public interface TransactionViewModel extends Observable {
    boolean isAttached();

    boolean isDirty();

    boolean isEnabled();

    boolean isEmptyState();

    boolean isRefreshing();

    boolean isReadOnly();

    boolean isVisible();

    int getColumnCount();

    int getItemCount();

    int getPageCount();

    int getSelectedIndex();

    int getScrollPosition();

    void onLoad();

    void onRefresh();

    void onPause();

    void onResume();

    void onDestroy();

    void setReadOnly(boolean readOnly);

    void onAllTypesChecked(boolean checked);

    void onPersonalChecked(boolean checked);

    void onBusinessChecked(boolean checked);

    void onAllReceiptsChecked(boolean checked);

    void onWithReceiptChecked(boolean checked);

    void setAmountRange(Number from, Number to);

    void onWithoutReceiptChecked(boolean checked);

    void reset();

    void onClose();

    String getTitle();

    boolean hasError();
}
