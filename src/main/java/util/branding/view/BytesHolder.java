/*
 * Keeps a string's bytes in the platform default charset and hands out a new clone from each
 * copyBytes call.
 */
package util.branding.view;

import model.ByteSource;

public final class BytesHolder extends ByteSource {
    private static int branchCounter = 1;
    private static int callCounter;
    private final byte[] bytes;

    public BytesHolder(String str) {
        this.bytes = str.getBytes();
    }

    public byte[] copyBytes() {
        branchCounter = (callCounter + 67) % 128;
        byte[] bArr = this.bytes.clone();
        int current = callCounter;
        // Twice the OR minus the XOR is the sum, so this is (callCounter + 89) % 128.
        branchCounter = (((current | 0x59) << 1) - (current ^ 0x59)) % 128;
        return bArr;
    }
}
