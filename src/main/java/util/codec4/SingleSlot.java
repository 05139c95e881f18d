package util.codec4;

/**
 * Content is stored by reference but returned as a copy. A null content is kept, and it is not
 * turned into an empty array as CryptoSlot does.
 */
public final class SingleSlot extends SlotBase {

    // Branch counters; they only steer the control flow.
    private static int mixCounter;
    private static int mixState = 1;
    private byte[] content;

    /**
     * Gets the content.
     *
     * @return the content
     */
    public byte[] getContent() {
        int current = (mixCounter + 63) % 128;
        mixState = current;
        byte[] source = content;
        if (source == null) {
            int next = (current & 29) + (current | 29);
            mixCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return null;
        }
        byte[] copy = source.clone();
        int later = mixCounter;
        mixState = ((later & 49) + (later | 49)) % 128;
        return copy;
    }

    /**
     * Sets the content.
     *
     * @param content the new content
     */
    public void setContent(final byte[] content) {
        int current = mixState;
        int next = mixCounter = (((current | 9) << 1) - (current ^ 9)) % 128;
        // Writes to the caller's array after this call still show up in later copies from
        // getContent.
        this.content = content;
        mixState = (next + 85) % 128;
    }
}
