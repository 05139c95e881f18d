package app.ui.handler;

import com.britenix.curve.widget.GbitAnimationImageView;

/**
 * A binding's callback for the Gbit animation's card switch (the data-binding compiler writes one per app): the switch
 * goes to the binding's handleChecked with the source id it was made with.
 */
public final class CheckedListener implements GbitAnimationImageView.SwitchCardListener {
    public final Listener listener;
    public final int sourceId;

    public CheckedListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onSwitchCard() {
        listener.handleChecked(sourceId);
    }

    public interface Listener {
        void handleChecked(int sourceId);
    }
}
