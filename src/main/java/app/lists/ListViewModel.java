package app.lists;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list with a title and a loading state, as the transaction export dialog's layout binds it.
 */
public interface ListViewModel extends Observable {
    String getTitle();

    boolean getLoading();

    ItemsAdapter getAdapter();

    RecyclerView.LayoutManager getLayoutManager();
}
