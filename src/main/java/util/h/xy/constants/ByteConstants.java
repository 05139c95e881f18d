package util.h.xy.constants;

/**
 * Shared byte[] constants.
 */
final class ByteConstants {

    public ByteConstants() {
    }

    /** Reusable empty byte array. */
    private static final byte[] emptyBytesA = new byte[0];

    /** Reusable empty byte array. */
    private static final byte[] emptyBytesB = new byte[0];

    /** First reusable empty byte array. */
    static final byte[] firstEmptyBytes = emptyBytesA;

    /** Second reusable empty byte array. */
    static final byte[] secondEmptyBytes = emptyBytesB;

    private static int scrambleState = 25 % 128;
    private static int scrambleIndex;

    static {
        if (25 % 2 == 0) {
            throw null;
        }
    }
}
