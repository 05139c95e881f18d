package util.codec.state;

/** Shared state of the SDK's string routines (lock and work fields); it holds no text. */
public final class CipherState {
    public static int ch;
    public static int io;
    public static final Object lk = new Object();
}
