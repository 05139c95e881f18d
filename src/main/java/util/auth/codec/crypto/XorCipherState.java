package util.auth.codec.crypto;

/** Shared state of the SDK's string routines (lock and work fields); it holds no text. */
public final class XorCipherState {
    public static int index;
    public static final Object lock = new Object();
}
