package callback;

import android.view.View;

/**
 * A binding's click callback (the data-binding compiler writes one per app): a click on the view goes to the binding's
 * onCallbackClick with the source id it was made with.
 */
public final class ClickHandler implements View.OnClickListener {
    public final ClickListener listener;
    public final int sourceId;

    public ClickHandler(ClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        listener.onCallbackClick(sourceId, callbackArg_0);
    }

    public interface ClickListener {
        void onCallbackClick(int sourceId, View callbackArg_0);
    }
}
