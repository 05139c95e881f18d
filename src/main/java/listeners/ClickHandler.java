package listeners;

import android.view.View;

/**
 * A binding's click callback (the data-binding compiler writes one per app): a click on the view goes to the binding's
 * _internalCallbackOnClick with the source id it was made with.
 */
public final class ClickHandler implements View.OnClickListener {
    public final ClickListener mListener;
    public final int mSourceId;

    public ClickHandler(ClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickListener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
