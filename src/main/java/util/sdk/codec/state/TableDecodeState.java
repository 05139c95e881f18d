package util.sdk.codec.state;

/** Shared state of one of the SDK's inline string decoders: its lock and work fields. */
public final class TableDecodeState {
    public static int index;
    public static int length;
    public static final Object lock = new Object();

    private TableDecodeState() {
    }
}
