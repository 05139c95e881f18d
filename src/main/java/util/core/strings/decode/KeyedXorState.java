package util.core.strings.decode;

/** Shared state of one of the SDK's inline string decoders: its lock and position. */
public final class KeyedXorState {
    public static final Object lock = new Object();
    public static int index;

    private KeyedXorState() {
    }
}
