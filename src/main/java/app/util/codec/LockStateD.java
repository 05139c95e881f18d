/*
 * Two monitors and static position counters, shared by every caller.
 */
package app.util.codec;

public class LockStateD {
    public static final Object lockMd = new Object();
    public static int counterMd;
    public static int counter;
    public static int index;
    public static final Object lock = new Object();
    public static int position;
}
