package util.tlv;

/**
 * One tag-length-value entry of the SDK's simple TLV records: the tag bytes, a one-byte length and
 * the value, as {@link TlvParser} reads them.
 */
public final class ByteBlocks implements Runnable {
    private final byte[] tag;
    private final byte[] value;

    public ByteBlocks(byte tag, byte[] value) {
        this(new byte[] {tag}, value);
    }

    public ByteBlocks(byte[] tag, byte[] value) {
        this.tag = tag;
        this.value = value;
    }

    public byte[] getValue() {
        return value;
    }

    public byte[] getBytes() {
        return value;
    }

    /** The entry as it stands in a record: tag, length, value. */
    public byte[] getEncoded() {
        return encode(tag, value);
    }

    /** Wipes the value. */
    @Override
    public void run() {
        ByteArrays.wipe(value);
    }

    public static byte[] encode(byte[] tag, byte[] value) {
        byte[] out = new byte[tag.length + 1 + value.length];
        System.arraycopy(tag, 0, out, 0, tag.length);
        out[tag.length] = (byte) value.length;
        System.arraycopy(value, 0, out, tag.length + 1, value.length);
        return out;
    }
}
