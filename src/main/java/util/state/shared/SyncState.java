/*
 * Holds a public counter and a shared monitor object. Its static initializer only computes the
 * private phase value when the class loads.
 */
package util.state.shared;

public final class SyncState {
    public static int publicCounter;
    private static int step = 1;
    public static final Object monitor = new Object();
    private static int phase;

    static {
        int counter = 1 + 105;
        phase = counter % 128;
        if (counter % 2 != 0) {
            int trap = 43 / 0;
        }
    }
}
