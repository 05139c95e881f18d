/*
 * Holds a private empty string constant. The static initializer only updates two counters and
 * throws NullPointerException when the result is odd.
 */
package util.h.xy.payment;

/**
 * Shared string constants.
 */
public class StringConstants {

    private static int resultState;
    private static int initState = 1;

    static {
        int value = (initState | 75) << 1;
        int invert = -(initState ^ 75);
        resultState = (invert + value) % 128;
        if (resultState % 2 != 0) {
            throw null;
        }
    }

    /**
     * Empty string.
     */
    private static final String emptyString = "";
}
