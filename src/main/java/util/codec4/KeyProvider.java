package util.codec4;

/** Supplies the helper part (tag 0x34) of a chunked key store's combined key. */
public interface KeyProvider {
    byte[] getBytes();
}
