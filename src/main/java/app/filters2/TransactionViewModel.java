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

    void setBusy(boolean busy);

    void setChecked(boolean checked);

    void setEditable(boolean editable);

    void setExpanded(boolean expanded);

    void setLoading(boolean loading);

    void setRange(Number from, Number to);

    void setSelected(boolean selected);

    void reset();

    void onClose();

    String getTitle();

    boolean hasError();
}
