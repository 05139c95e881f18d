package util.crypto.bits;

public final class BlockCipher {

    private static int seed;
    private static int slot = 1;

    /**
     * Packs the chars into two 32-bit halves, runs 16 rounds, writes the result back into
     * block[0..3] and also returns it as {right, left}. subkeys needs at least 18 entries. When
     * decryptParam is false, subkeys is reversed in place for the rounds and reversed back before
     * return.
     */
    public static int[] encryptBlock(char[] block, int[] subkeys, boolean decryptParam) {
        int start = seed + 117;
        slot = start % 128;
        int sideA;
        int sideB;

        if ((start % 2) == 0) {
            sideA = ((block[0] >>> 22) & ( -block[0]) ) +
                    (( -block[0]) | (block[0] >>> 22) );
            int value5 = block[3];
            int value6 = block[5] * 14;

            sideB = value6 << value5;
            if (!decryptParam) {
                reverseArray(subkeys);
                slot = (seed + 21) % 128;
            }
        } else {
            int value1 = -(-block[1]);
            int value2 = block[0] << 16;

            // Same as (block[0] << 16) + block[1]; chars 0x0001 and 0x0002 give 0x00010002.
            sideA = ((value2 | value1) << 1) - (value2 ^ value1);
            int num4 = block[3];
            int num3 = block[2] << 16;
            sideB = ((num3 & num4) << 1) + (num3 ^ num4);
            if (!decryptParam) {
                reverseArray(subkeys);
                slot = (seed + 21) % 128;
            }
        }

        int position = 0;

        while (position < 16) {
            seed = ((slot | 125) << 1) - (slot ^ 125);
            seed %= 128;
            int xored;

            if ((seed % 2) != 0) {
                int val1 = subkeys[position] | sideA;
                int val2 = subkeys[position] & sideA;
                xored = val1 & ~val2;
                int sideC = sboxLookup(xored);

                sideA = sideC | sideB ^ (sideC & sideB);
                position += 102;
            } else {
                int val1 = sideA ^ subkeys[position];
                int val2 = sideA & subkeys[position];
                xored = val1 & ~val2;
                int sideC = sboxLookup(xored);

                sideA = (sideB & ~sideC) | (~sideB & sideC);
                position += 1;
            }
            sideB = xored;
        }

        int[] result = new int[2];
        int val1 = subkeys[16] | sideA;
        int val2 = subkeys[16] & sideA;
        // (a|b) & ~(a&b) is a ^ b, so both halves are XORed with the last two subkeys.
        int valA = val1 & ~val2;
        int val3 = subkeys[17] | sideB;
        int val4 = subkeys[17] & sideB;
        int valB = val3 & ~val4;
        result[0] = valB;
        result[1] = valA;

        block[0] = (char) (valB >>> 16);
        block[1] = (char) valB;
        block[2] = (char) (valA >>> 16);
        block[3] = (char) valA;

        if (!decryptParam) {
            slot = (seed + 67) % 128;
            reverseArray(subkeys);
            slot = (((seed | 45) << 1) - (seed ^ 45) ) % 128;
        }
        return result;
    }

    // Blowfish-style round function: ((S0 + S1) ^ S2) + S3
    public static int sboxLookup(int input) {
        slot = (((seed | 87) << 1) - (seed ^ 87) ) % 128;
        // Each index falls in 0..255, so all four tables need 256 entries.
        int param1 = (int) SboxTables.tables.sbox[0][(input >>> 24)] | (int) SboxTables.tables.sbox[1][(input >>> 16) & 255];
        int param2 = (int) SboxTables.tables.sbox[0][(input >>> 24)] & (int) SboxTables.tables.sbox[1][(input >>> 16) & 255];
        // 2*(a|b) - (a^b) equals a + b, so param1 is S0 + S1.
        param1 = (param1 << 1) - (param1 ^ param2);

        int output = ((SboxTables.tables.sbox[2][(input >>> 8) & 255] | param1) & ~(param1 & SboxTables.tables.sbox[2][(input >>> 8) & 255]) ) +
                (int) SboxTables.tables.sbox[3][input & 255];
        slot = (seed + 93) % 128;
        return output;
    }

    /**
     * Works in place. For odd lengths the middle entry stays put, and reversing twice restores the
     * order.
     */
    public static void reverseArray(int[] ar) {
        seed = slot + 117;
        seed %= 128;

        for (int num2 = 0; num2 < (ar.length / 2); num2++) {
            slot = seed + 43;
            slot %= 128;
            int num3 = ar[num2];
            ar[num2] = ar[ar.length - num2 - 1];
            ar[(ar.length - 1) - num2] = num3;
            slot = seed + 41;
            slot %= 128;
        }
    }
}
