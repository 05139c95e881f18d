package util.common.sync.state;

/** Shared state of one of the SDK's inline string decoders: its lock and work fields. */
public final class DecodeState {
    public static int counter;
    public static final Object lock = new Object();

    private DecodeState() {
    }
}
