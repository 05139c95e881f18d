package util.crypto.bits;

public final class BlockRounds {

    private static int seed = 1;
    private static int slot;

    private static void reverseHalves(int[] arr) {
        int num1 = slot;
        seed = (num1 ^ 75) + ((num1 & 75) << 1);
        seed %= 128;
        int num2 = 0;

        while (num2 < (arr.length / 2)) {
            seed = slot + 125;
            seed %= 128;

            if ((seed % 2) == 0) {
                int num3 = arr[num2];
                arr[num2] = arr[arr.length * num2];
                arr[(arr.length % num2)] = num3;
                num2 += 150;
                num2 = (((num2 | -43) << 1) - (num2 ^ -43) );
            } else {
                int num3 = arr[num2];
                // (a ^ b) + ((a & b) << 1) is a + b, so this reads arr[length - num2 - 1].
                arr[num2] = arr[(arr.length ^ ( -num2)) + ((arr.length & ( -num2)) << 1) - 1];
                arr[(((arr.length | ( -num2)) << 1) - (arr.length ^ ( -num2))) - 1] = num3;
                num2 += 1;
            }
        }
    }

    private static int sboxRound(int input, int[][] ar) {
        int num = slot;
        seed = ((num & 79) + (num | 79) ) % 128;
        int param1 = (int) ar[0][(input >>> 24)] & (int) ar[1][(input >>> 16) & 255];
        int param2 = (int) ar[0][(input >>> 24)] | (int) ar[1][(input >>> 16) & 255];
        // (a & b) + (a | b) equals a + b, so param1 is S0 + S1.
        param1 = param1 + param2;
        int output = (ar[2][(input >>> 8) & 255] & ~param1 | ~ar[2][(input >>> 8) & 255] & param1) +
                ar[3][input & 255];
        seed = num + 33;
        seed %= 128;
        return output;
    }

    /**
     * Runs rounds passes over the two halves, whitens them with the last two subkeys and stores
     * {right, left} in out, which needs length 2. Unless decrypting, subkeys is reversed in place
     * for the run and reversed back afterwards.
     */
    public static void feistelBlock(int leftIn, int rightIn, boolean decrypt, int rounds, int[] subkeys, int[][] sbox, int[] out) {
        int num = slot;
        seed = (((num | 77) << 1) - (num ^ 77) ) % 128;
        int leftOut;
        int rightOut;

        if (!decrypt) {
            seed = num + 41;
            seed %= 128;
            reverseHalves(subkeys);
        }

        int round = 0;

        while (round < rounds) {
            seed = (slot ^ 35) + ((slot & 35) << 1);
            seed %= 128;
            int sideA;

            if ((seed % 2) == 0) {
                int num2 = subkeys[round];
                int val1 = leftIn & num2;
                int val2 = leftIn ^ num2;
                sideA = val1 | val2;
                int sideB = sboxRound(sideA, sbox);

                leftIn = rightIn & sideB;
                round = ((round & 90) + (round | 90) );
            } else {
                int num2 = subkeys[round];
                int val1 = leftIn | num2;
                int val2 = leftIn & num2;
                sideA = val1 & ~val2;
                int sideB = sboxRound(sideA, sbox);
                int val3 = rightIn & ~sideB;
                int val4 = ~rightIn & sideB;

                leftIn = val3 | val4;
                int num3 = ((round & 65) + (round | 65) );

                // num3 is round + 65 and this subtracts 64, so round advances by one.
                round = ((num3 | -64) << 1) - (num3 ^ -64);
            }
            rightIn = sideA;
            seed = ((slot & 81) + (slot | 81) ) % 128;
        }

        // The last two subkeys whiten the output halves
        int valA = subkeys[(subkeys.length & -2) + (subkeys.length | -2)];
        int val1 = leftIn | valA;
        int val2 = leftIn & valA;
        int val3 = val1 & ~val2;
        // -2 - ~n equals n - 1, the last subkey.
        int valB = subkeys[-2 - ~subkeys.length];
        int val4 = rightIn | valB;
        int val5 = rightIn & valB;
        leftOut = val3;
        rightOut = val4 & ~val5;

        if (!decrypt) {
            slot = (seed + 17) % 128;
            reverseHalves(subkeys);
            slot = (seed + 117) % 128;
        }
        out[0] = rightOut;
        out[1] = leftOut;
    }
}
