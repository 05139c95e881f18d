/*
 * Holds a shared counter and lock object without any methods.
 */
package util.state.shared;

public final class LockState {
    public static int counter;
    private static int phase;
    public static final Object lk = new Object();
    private static int step = ((79 << 1) - 79) % 128;
}
