package bindings;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * The Gbit card carousel's binding adapter: the carousel snaps to a card with the view model's snap helper.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setSnapHelper(RecyclerView recyclerView, SnapHelper snapHelper) {
        if (snapHelper != null) {
            snapHelper.attachToRecyclerView(recyclerView);
        }
    }
}
