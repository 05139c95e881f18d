/*
 * Only static mutable ints and two monitors; any caller can read or write them directly.
 */
package app.util.codec;

public class LockStateB {
    public static final Object lockRb = new Object();
    public static int counterRb;
    public static int count;
    public static int counter;
    public static int current;
    public static int index;
    public static final Object lock = new Object();
    public static int position;
    public static int previous;
}
