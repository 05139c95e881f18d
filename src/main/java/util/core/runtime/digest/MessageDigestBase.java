package util.core.runtime.digest;

/**
 * Base of the SDK's block digests: gathers the input into 32-bit words for the digest, and ends a message with the
 * padding byte 0x80, zeros up to a whole word, and the message length in bits.
 */
abstract class MessageDigestBase {

    private final byte[] word = new byte[4];
    private int wordOffset;
    private long byteCount;

    public void update(byte in) {
        word[wordOffset++] = in;
        if (wordOffset == word.length) {
            update(word, 0);
            wordOffset = 0;
        }
        byteCount++;
    }

    public void finish() {
        long bitLength = byteCount << 3;
        update((byte) 128);
        while (wordOffset != 0) {
            update((byte) 0);
        }
        appendLength(bitLength);
        processBlock();
    }

    public void reset() {
        byteCount = 0;
        wordOffset = 0;
        for (int i = 0; i < word.length; i++) {
            word[i] = 0;
        }
    }

    /** Takes one whole word of input, starting at index. */
    public abstract void update(byte[] buffer, int index);

    public abstract void appendLength(long bitLength);

    public abstract void processBlock();

    public abstract int getDigestLength();

    public abstract int digest(byte[] buffer, int index);

    public abstract String getAlgorithm();
}
