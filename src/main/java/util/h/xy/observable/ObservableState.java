/*
 * Reports changes both to one optional direct listener and to observers registered through
 * java.util.Observable. publishChange calls the listener first and then marks the object changed
 * and notifies observers. Observers are therefore told even when no listener is set.
 */
package util.h.xy.observable;

import java.util.Observable;

public class ObservableState extends Observable {
    private static int cursor = 1;
    private static final String EMPTY = "";
    /**
     * Only one listener is held at a time: setListener replaces any previous one and clearListener
     * drops it.
     */
    private Listener listener;
    private static int lastIndex;

    static {
        int i = cursor;
        int i1 = ((i | 41) << 1) - (i ^ 41);
        lastIndex = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    public interface Listener {
        void onChanged(ObservableState obj);
    }

    public void setListener(Listener listener) {
        int i = cursor;
        int i2 = i | 111;
        lastIndex = ((i & 111) + i2) % 128;
        this.listener = listener;
    }

    public void publishChange() {
        int i = (lastIndex + 69) % 128;
        cursor = i;
        if (i % 2 == 0) {
            throw null;
        }
        Listener listener = this.listener;
        if (listener != null) {
            listener.onChanged(this);
            int i2 = lastIndex;
            int i3 = i2 | 63;
            int i4 = i2 ^ 63;
            cursor = ((i3 << 1) - i4) % 128;
        }
        // notifyObservers does nothing unless hasChanged is true, so setChanged must come first.
        setChanged();
        notifyObservers();
    }

    public void clearListener() {
        int i = (cursor + 119) % 128;
        lastIndex = i;
        this.listener = null;
        int i2 = i | 69;
        int i3 = i & 69;
        cursor = (i2 + i3) % 128;
        if ((i2 + i3) % 2 == 0) {
            int i4 = 48 / 0;
        }
    }
}
