/*
 * Public static counters, indexes and two monitors with no methods; state is process-wide.
 */
package app.util.codec;

public class LockStateA {
    public static final Object lockA = new Object();
    public static int counterA;
    public static int indexA;
    public static int lengthA;
    public static int current;
    public static int index;
    public static final Object lock = new Object();
    public static int rotation;
}
