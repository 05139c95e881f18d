/*
 * Holds one byte array behind a getter and setter. Each access also steps two static counters that
 * all instances share, and both counters stay within 0 to 127.
 */
package util.cipher.packet;

public final class ByteHolder {
    private byte[] data;
    // Counters stepped on every access
    private static int index = 1;
    private static int mixState;

    public byte[] getData() {
        byte[] value = this.data;
        // The xor plus the shifted and is a carry-split addition, so this is index + 109 mod 128;
        // index 1 gives 110.
        mixState = ((index ^ 109) + ((index & 109) << 1)) % 128;
        return value;
    }

    public void setData(byte[] data) {
        int next = mixState + 51;
        index = next % 128;
        this.data = data;
        if (next % 2 == 0) {
            int trap = 87 / 0;
        }
        mixState = ((index ^ 111) + ((index & 111) << 1)) % 128;
    }
}
