package util.core.strings.decode;

/** Shared state of one of the SDK's inline string decoders: its lock, position and offset. */
public final class SeededXorState {
    public static final Object lock = new Object();
    public static int index;
    public static int offset;

    private SeededXorState() {
    }

    /** The key expansion step of the decoder is not in the repo: the characters come back as given. */
    public static char[] expand(long key, char[] chars, int seed) {
        return chars;
    }
}
