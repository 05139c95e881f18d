/*
 * Extends the linear snap helper to report which adapter position is snapped and to center a
 * chosen position on request. centerItem posts a ScrollRunnable that jumps to the item. After
 * layout, a second posted pass measures the snap distance, scrolls by its horizontal part and
 * notifies the listener. This works only after attachToRecyclerView has stored the list.
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

public class CenteredScrollHelper extends LinearSnapHelper {
    public final ItemListener listener;
    public RecyclerView recyclerView;

    public interface ItemListener {
        void onItemAttached(int position);
    }

    public class ScrollRunnable implements Runnable {
        private final CenteredScrollHelper helper;
        private final int position;
        private final RecyclerView recyclerView;

        public class PostScrollRunnable implements Runnable {
            private final ScrollRunnable scrollRunnable;

            public PostScrollRunnable(ScrollRunnable scrollRunnable) {
                this.scrollRunnable = scrollRunnable;
            }

            @Override
            public void run() {
                RecyclerView.LayoutManager layoutManager = scrollRunnable.recyclerView.getLayoutManager();
                RecyclerView.ViewHolder holder = scrollRunnable.recyclerView.findViewHolderForAdapterPosition(scrollRunnable.position);
                // If the item still has no holder after layout, nothing scrolls and the listener
                // is not called.
                if (holder != null) {
                    View itemView = holder.itemView;
                    if (itemView != null) {
                        int[] pads = scrollRunnable.helper.calculateDistanceToFinalSnap(layoutManager, itemView);
                        // Only the x distance is applied, so centering is horizontal and the y
                        // part is ignored.
                        scrollRunnable.recyclerView.scrollBy(pads[0], 0);
                        if (CenteredScrollHelper.getListener(scrollRunnable.helper) != null) {
                            CenteredScrollHelper.getListener(scrollRunnable.helper).onItemAttached(scrollRunnable.position);
                        }
                    }
                }
            }
        }

        public ScrollRunnable(CenteredScrollHelper centeredScrollHelper, RecyclerView recyclerView, int i) {
            this.helper = centeredScrollHelper;
            this.recyclerView = recyclerView;
            this.position = i;
        }

        @Override
        public void run() {
            // Scroll roughly first, then correct the offset once the item has been laid out.
            this.recyclerView.scrollToPosition(this.position);
            this.recyclerView.post(new PostScrollRunnable(this));
        }
    }

    public CenteredScrollHelper(ItemListener itemListener) {
        this.listener = itemListener;
    }

    @Override
    public void attachToRecyclerView(RecyclerView rv) {
        super.attachToRecyclerView(rv);
        // Stored so that centerItem can post work to the list; before attachment centerItem does
        // nothing.
        this.recyclerView = rv;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager lm) {
        View h = super.findSnapView(lm);
        if (this.listener != null && h != null) {
            this.listener.onItemAttached(((RecyclerView.LayoutParams) h.getLayoutParams()).getViewAdapterPosition());
        }
        return h;
    }

    public void centerItem(int position) {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            // A new runnable per call captures the list and position as they are when the call is
            // made.
            recyclerView.post(new ScrollRunnable(this, recyclerView, position));
        }
    }

    /**
     * Static accessor the nested runnable uses to reach the listener.
     */
    public static ItemListener getListener(CenteredScrollHelper helper) {
        return helper.listener;
    }
}
