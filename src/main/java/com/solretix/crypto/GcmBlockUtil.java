/*
 * Block arithmetic for GCM: XOR of 16-byte blocks, conversion between a 16-byte block and two
 * longs, and multiplication in GF(2^128). bytesToLongs, multiplyGf128 and longsToBytes share one
 * layout: index 0 holds bytes 0 to 7 and index 1 holds bytes 8 to 15.
 */
package com.solretix.crypto;

public abstract class GcmBlockUtil {
    /**
     * XORs other into block over exactly the first 16 bytes, four bytes per pass. Both arrays need
     * at least 16 elements.
     */
    public static void xorBlock(byte[] block, byte[] other) {
        int i = 0;
        do {
            block[i] = (byte) (block[i] ^ other[i]);
            int i2 = i + 1;
            block[i2] = (byte) (block[i2] ^ other[i2]);
            int i3 = i + 2;
            block[i3] = (byte) (block[i3] ^ other[i3]);
            int i4 = i + 3;
            block[i4] = (byte) (block[i4] ^ other[i4]);
            i += 4;
        } while (i < 16);
    }

    // Multiplies x by y in GF(2^128) using GCM bit order; the product is written back into x.
    public static void multiplyGf128(long[] x, long[] y) {
        long x0 = x[0];
        long x1 = x[1];
        long y0 = y[0];
        long y1 = y[1];
        long z0 = 0;
        long z2 = 0;
        long z1 = 0;
        int i = 0;
        while (i < 64) {
            // x0 >> 63 is an arithmetic shift: it gives all ones when the top bit is set and zero
            // otherwise, so the AND picks y without a branch.
            long mask0 = x0 >> 63;
            x0 <<= 1;
            long nextZ0 = z0 ^ (y0 & mask0);
            long mask1 = x1 >> 63;
            x1 <<= 1;
            // Bit k of x1 weighs 64 more than bit k of x0, so its product lands one word lower:
            // mask1 & y0 joins z1, and mask1 & y1 spills into z2.
            z1 = (z1 ^ (mask0 & y1)) ^ (mask1 & y0);
            z2 ^= mask1 & y1;
            long carry = y1 << 63;
            y1 = (y1 >>> 1) | (y0 << 63);
            // Shifting y right by one multiplies it by x in this bit order. The bit leaving y1 is
            // spread by carry >> 8 into a mask that folds the constant into y0.
            y0 = (y0 >>> 1) ^ ((carry >> 8) & -2233785415175766016L);
            i++;
            z0 = nextZ0;
        }
        // z2 holds the part beyond 128 bits. It is folded back into z0 with right shifts of 0, 1,
        // 2 and 7, and into z1 with the matching left shifts of 63, 62 and 57.
        x[0] = z0 ^ ((z2 ^ (z2 >>> 1)) ^ (z2 >>> 2)) ^ (z2 >>> 7);
        x[1] = z1 ^ (((z2 << 63) ^ (z2 << 62)) ^ (z2 << 57));
    }

    public static long[] bytesToLongs(byte[] bytes) {
        long[] longs = new long[2];
        int i = 0;
        for (int i2 = 0; i2 < 2; i2++) {
            int high = Pack.bigEndianToInt(bytes, i);
            // Masking with 4294967295L stops sign extension. Without it, a low int of -1 would set
            // all 64 bits and wipe out the high half.
            longs[i2] = (((long) high) << 32) | (((long) Pack.bigEndianToInt(bytes, i + 4)) & 4294967295L);
            i += 8;
        }
        return longs;
    }

    /**
     * Like xorBlock, but source is read from offset onward, so source needs offset + 16 elements.
     */
    public static void xorBlockAt(byte[] block, byte[] source, int offset) {
        int i2 = 0;
        do {
            block[i2] = (byte) (block[i2] ^ source[offset + i2]);
            int i3 = i2 + 1;
            block[i3] = (byte) (block[i3] ^ source[offset + i3]);
            int i4 = i2 + 2;
            block[i4] = (byte) (block[i4] ^ source[offset + i4]);
            int i5 = i2 + 3;
            block[i5] = (byte) (block[i5] ^ source[offset + i5]);
            i2 += 4;
        } while (i2 < 16);
    }

    /**
     * Writes 8 bytes per long, the high 32 bits first, so bytes must hold 8 * longs.length
     * elements.
     */
    public static void longsToBytes(long[] longs, byte[] bytes) {
        int i = 0;
        for (int i2 = 0; i2 < longs.length; i2++) {
            long value = longs[i2];
            Pack.intToBigEndian((int) (value >>> 32), bytes, i);
            Pack.intToBigEndian((int) value, bytes, i + 4);
            i += 8;
        }
    }

    /**
     * Writes block XOR source into out at outOffset and leaves both inputs unchanged, unless out
     * is the same array as one of them.
     */
    public static void xorBlocksTo(byte[] block, byte[] source, int sourceOffset, byte[] out, int outOffset) {
        int i3 = 0;
        do {
            out[outOffset + i3] = (byte) (block[i3] ^ source[sourceOffset + i3]);
            int i4 = i3 + 1;
            out[outOffset + i4] = (byte) (block[i4] ^ source[sourceOffset + i4]);
            int i5 = i3 + 2;
            out[outOffset + i5] = (byte) (block[i5] ^ source[sourceOffset + i5]);
            int i6 = i3 + 3;
            out[outOffset + i6] = (byte) (block[i6] ^ source[sourceOffset + i6]);
            i3 += 4;
        } while (i3 < 16);
    }
}
