package util.core.runtime.digest;

import java.util.Base64;

/** Byte helpers of the SDK's digest code: Base64 encoding and array copies. */
public final class Base64Codec {

    private Base64Codec() {
    }

    public static byte[] encode(byte[] data) {
        return Base64.getEncoder().encode(data);
    }

    public static void copy(byte[] src, int srcPos, byte[] dst, int dstPos, int length) {
        System.arraycopy(src, srcPos, dst, dstPos, length);
    }
}
