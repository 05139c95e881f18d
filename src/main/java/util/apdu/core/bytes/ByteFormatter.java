package util.apdu.core.bytes;

/** Formats APDU bytes for the SDK's log: two upper-case hex digits per byte. */
public final class ByteFormatter {
    private ByteFormatter() {
    }

    public static String format(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder text = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            text.append(String.format("%02X", b));
        }
        return text.toString();
    }
}
