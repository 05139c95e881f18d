package callback;

import android.view.View;

/**
 * A binding's click callback (the data-binding compiler writes one per app): a click on the view goes to the binding's
 * onClick with the source id it was made with.
 */
public final class Factory implements View.OnClickListener {
    public final ClickListener listener;
    public final int sourceId;

    public Factory(ClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        listener.onClick(sourceId, callbackArg_0);
    }

    public interface ClickListener {
        void onClick(int sourceId, View callbackArg_0);
    }
}
