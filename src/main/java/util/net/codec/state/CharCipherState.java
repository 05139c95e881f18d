package util.net.codec.state;

/** Shared state of one of the SDK's inline string decoders: its lock and work fields. */
public final class CharCipherState {
    public static int index;
    public static final Object lock = new Object();

    private CharCipherState() {
    }
}
