package util.nativeio.text.cipher;

/** Shared state of one of the SDK's inline string decoders: its lock and work fields. */
public final class CipherState {
    public static final Object lock = new Object();
    public static int position;

    private CipherState() {
    }
}
