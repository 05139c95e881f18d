/*
 * Holds shared static int fields and a lock object, with no methods.
 */
package util.state.shared;

public final class GlobalState {
    public static int ch;
    private static int phase;
    public static int index;
    public static final Object lk = new Object();
    private static int step = 97 % 128;
}
