package util.sdk.text.decode;

/** Shared state of one of the SDK's inline string decoders: its lock and work fields. */
public final class StringDecodeState {
    public static int index;
    public static final Object lock = new Object();

    private StringDecodeState() {
    }
}
