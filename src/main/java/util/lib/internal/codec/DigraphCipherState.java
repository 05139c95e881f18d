package util.lib.internal.codec;

/** Shared state of the SDK's string routines (lock and work fields); it holds no text. */
public final class DigraphCipherState {
    public static int first;
    public static int firstCol;
    public static int firstRow;
    public static int index;
    public static final Object lock = new Object();
    public static int second;
    public static int secondCol;
    public static int secondRow;
}
