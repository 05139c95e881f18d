package util.net.codec.state;

/** Shared state of one of the SDK's inline block decoders: its lock, position and the two half blocks. */
public final class IntCipherState {
    public static final Object lock = new Object();
    public static int index;
    public static int left;
    public static int right;

    private IntCipherState() {
    }

    /** The key schedule step of the decoder is not in the repo: the schedule is left as given. */
    public static void reverseWords(int[] schedule) {
    }

    /** The round function of the decoder is not in the repo: the half block comes back as given. */
    public static int roundFunction(int half) {
        return half;
    }
}
