package util.core.strings.decode;

/** Shared state of one of the SDK's inline string decoders: its lock, position and last value. */
public final class LcgState {
    public static final Object lock = new Object();
    public static int index;
    public static char last;

    private LcgState() {
    }
}
