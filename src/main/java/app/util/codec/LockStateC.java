/*
 * Static ints and three monitors with no methods; reads and writes go straight to the fields.
 */
package app.util.codec;

public class LockStateC {
    public static final Object lockM = new Object();
    public static int indexM;
    public static int counterM;
    public static int counterMc;
    public static int index;
    public static int key;
    public static int keyMc;
    public static final Object lock = new Object();
    public static final Object lockMc = new Object();
}
