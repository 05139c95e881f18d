package util.core.text.decode;

/** Shared state of one of the SDK's inline string decoders: its lock and work fields. */
public final class DecoderState {
    public static int index;
    public static final Object lock = new Object();

    private DecoderState() {
    }
}
