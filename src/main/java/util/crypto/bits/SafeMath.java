package util.crypto.bits;

public final class SafeMath {

    private static int seed = 1;
    private static int slot;

    public static int remainder(int dividend, int divisor) {
        slot = (seed + 13) % 128;
        int result =  dividend % divisor;
        seed = (((slot | 7) << 1) - (slot ^ 7) ) % 128;
        return result;
    }

    public static int maskedModulo(int dividend, int divisor) {
        int num1 = seed;
        slot = (((num1 | 69) << 1) - (num1 ^ 69) ) % 128;
        // (a&b) + (a|b) equals a + b, so this is (dividend + divisor - 1) % divisor; 7 and 3 give
        // 9 % 3 = 0.
        int res = ((dividend & divisor) + (dividend | divisor) - 1) % divisor;
        slot = num1 + 117;
        slot %= 128;

        // Odd states fail with a NullPointerException
        if ((slot % 2) != 0) {
            throw null;
        }
        return res;
    }

    public static int divide(int dividend, int divisor) {
        slot = seed;
        slot = (slot ^ 77) + ((slot & 77) << 1);
        slot %= 128;
        // A zero divisor throws ArithmeticException, as in remainder.
        int result = dividend / divisor;
        seed = (slot + 23) % 128;
        return result;
    }

    public static int shiftScale (int number, int shift, int mask) {
        int state = seed;
        slot = (((state | 3) << 1) - (state ^ 3) ) % 128;
        int result;

        if ((slot % 2) != 0) {
            result = (number >> mask) * shift;
        } else {
            int sideA = number * mask;
            int sideB = -(-shift);
            // Same as sideA + sideB, giving number * mask + shift.
            result = ((sideA & sideB) << 1) + (sideA ^ sideB);
        }
        state += 65;
        slot = state % 128;

        // Odd states fail with an ArithmeticException
        if ((slot % 2) != 0) {
            result = 33 / 0;
        }
        return result;
    }
}
