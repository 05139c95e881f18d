package util.core.strings.decode;

/** Shared state of one of the SDK's inline string decoders: its lock, position, character and rotation. */
public final class OffsetState {
    public static final Object lock = new Object();
    public static int index;
    public static char current;
    public static int rotation;

    private OffsetState() {
    }
}
