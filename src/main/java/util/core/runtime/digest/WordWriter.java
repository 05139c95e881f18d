package util.core.runtime.digest;

/** Writes a digest's 32-bit state words out, high byte first. */
final class WordWriter {

    private WordWriter() {
    }

    public static void write(int value, byte[] buffer, int index) {
        buffer[index] = (byte) (value >>> 24);
        buffer[index + 1] = (byte) (value >>> 16);
        buffer[index + 2] = (byte) (value >>> 8);
        buffer[index + 3] = (byte) value;
    }
}
