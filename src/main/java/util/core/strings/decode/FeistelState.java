package util.core.strings.decode;

/** Shared state of one of the SDK's inline block decoders: its lock, position and the two half blocks. */
public final class FeistelState {
    public static final Object lock = new Object();
    public static int index;
    public static int left;
    public static int right;

    private FeistelState() {
    }

    /** The key schedule step of the decoder is not in the repo: the schedule is left as given. */
    public static void reverseKeys(int[] schedule) {
    }

    /** The round function of the decoder is not in the repo: the half block comes back as given. */
    public static int round(int half) {
        return half;
    }
}
