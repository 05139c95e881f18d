package util.cipher.keys;

/**
 * Analogue to stream sink, but works with bytes only
 */
public interface ByteWriter {
    /**
     * Writes bytes to stream.
     * @param buffer bytes
     */
    void write(byte[] buffer);
}
