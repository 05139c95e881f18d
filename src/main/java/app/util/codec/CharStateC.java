/*
 * Holds only public static fields and lock objects, with no methods, so every value is shared
 * process-wide.
 */
package app.util.codec;

public class CharStateC {
    public static final Object lockRc = new Object();
    public static char charC;
    public static int indexRc;
    public static final Object LOCK = new Object();
    public static char current;
    public static int index;
    public static final Object lock = new Object();
    public static int scratchV;
    public static int value;
}
