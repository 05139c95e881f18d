package util.sdk.codec.state;

/** Shared state of the SDK's string routines (lock and work fields); it holds no text. */
public final class ShiftDecodeState {
    public static int current;
    public static int index;
    public static final Object lock = new Object();
    public static int rotation;
}
