/*
 * A monitor plus one counter and one index, all static.
 */
package app.util.codec;

public class LockStateR {
    public static final Object lockR = new Object();
    public static int counterR;
    public static int index;
    public static final Object lock = new Object();
}
