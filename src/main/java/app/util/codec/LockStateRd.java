/*
 * lockRd guards counterRd and indexRd while WalletBridge.decodeString runs its loops.
 */
package app.util.codec;

public class LockStateRd {
    public static final Object lockRd = new Object();
    public static int counterRd;
    public static int indexRd;
    public static int index;
    public static int length;
    public static final Object lock = new Object();
}
