package util.h.xy.digest;

import util.h.xy.eu.DigestState;

/**
 * Base of the SDK's block digests: gathers the input into 32-bit words for the digest, and ends a message with the
 * padding byte 0x80, zeros up to a whole word, and the message length in bits.
 */
public abstract class BaseDigest implements DigestState {

    private final byte[] word = new byte[4];
    private int wordOffset;
    private long byteCount;

    protected BaseDigest() {
    }

    protected BaseDigest(BaseDigest other) {
        copyState(other);
    }

    protected void copyState(BaseDigest other) {
        System.arraycopy(other.word, 0, word, 0, word.length);
        wordOffset = other.wordOffset;
        byteCount = other.byteCount;
    }

    public void update(byte in) {
        word[wordOffset++] = in;
        if (wordOffset == word.length) {
            absorbWord(word, 0);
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
        updateLength(bitLength);
        transform();
    }

    public void reset() {
        byteCount = 0;
        wordOffset = 0;
        for (int i = 0; i < word.length; i++) {
            word[i] = 0;
        }
    }

    /** Takes one whole word of input, starting at offset. */
    public abstract void absorbWord(byte[] input, int offset);

    public abstract void updateLength(long bitLength);

    public abstract void transform();

    public abstract int digest(byte[] target, int offset);

    public abstract String getAlgorithmName();

    public abstract int getBlockLength();
}
