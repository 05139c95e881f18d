/*
 * Xors mask into data[i] wherever bit i of bits is set; for example, bits = 5 changes indices 0
 * and 2.
 */
package com.b.b;

public abstract class BitMasks {

    public static void xorMasked(byte[] data, byte mask, long bits) {
        for (int i = 0; i < data.length; i++) {
            if (((1L << i) & bits) != 0) {
                data[i] = (byte) (data[i] ^ mask);
            }
        }
    }
}
