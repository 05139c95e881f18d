package listeners;

import com.britenix.curve.widget.RangeSeekbar;

/**
 * A binding's callback for a range seek bar (the data-binding compiler writes one per app): the picked range goes to
 * the binding's _internalCallbackHandleRangeChange with the source id it was made with.
 */
public final class RangeChangeHandler implements RangeSeekbar.OnRangeSeekbarChangeListener {
    public final RangeChangeListener mListener;
    public final int mSourceId;

    public RangeChangeHandler(RangeChangeListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void handleRangeChange(Number low, Number high) {
        mListener._internalCallbackHandleRangeChange(mSourceId, low, high);
    }

    public interface RangeChangeListener {
        void _internalCallbackHandleRangeChange(int sourceId, Number low, Number high);
    }
}
