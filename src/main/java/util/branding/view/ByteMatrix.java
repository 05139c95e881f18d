/*
 * Holds a two-dimensional byte array and hands back that same reference from getData.
 */
package util.branding.view;

public final class ByteMatrix {
    private static int callCounter;
    private static int branchCounter = 1;
    private byte[][] data;

    public ByteMatrix(byte[][] bArr) {
        this.data = bArr;
    }

    public byte[][] getData() {
        int current = branchCounter;
        // XOR plus shifted AND is addition, so this is (branchCounter + 19) % 128; from the
        // initial 1 it gives 20.
        int next = callCounter = ((current ^ 0x13) + ((current & 0x13) << 1)) % 128;
        byte[][] bArr = this.data;
        int step = next + 39;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return bArr;
    }
}
