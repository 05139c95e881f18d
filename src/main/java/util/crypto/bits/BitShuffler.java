package util.crypto.bits;

public final class BitShuffler {

    private static int seed = 1;
    private static int slot;

    /**
     * Returns a new array as long as source. Char i is routed by bit i of mask. Java uses only the
     * low six bits of a long shift, so chars past 63 reuse bits 0 to 63.
     */
    public static char[] shuffleBits(long mask, char[] source) {
        int start = seed + 109;
        slot = start % 128;
        char[] buffer;
        int index;
        int origin = 0;

        if ((start % 2) != 0) {
            buffer = new char[source.length];
            index = 2;
        } else {
            buffer = new char[source.length];
            index = 4;
        }

        for (int cursor = 0; cursor < source.length;) {
            seed = (((slot | 89) << 1) - (slot ^ 89) ) % 128;

            // Chars whose mask bit is set go to the front while it has room, the rest after index
            placed: {
                block: {
                    if ((((mask >>> cursor) & 1L) == 1L)) {
                        slot = (((seed | 51) << 1) - (seed ^ 51) ) % 128;

                        if (origin < 4) {
                            break block;
                        }
                    }

                    if (index < buffer.length) {
                        slot = ((seed & 97) + (seed | 97) ) % 128;

                        if ((slot % 2) != 0) {
                            buffer[index] = source[cursor];
                            index += 119;

                            break placed;
                        }
                        buffer[index] = source[cursor];
                        index++;
                        break placed;
                    }
                }
                buffer[origin] = source[cursor];
                slot = (seed + 125) % 128;
                // Same as origin + 1, since ((a|b) << 1) - (a^b) equals a + b.
                origin = ((origin | 1) << 1) - (origin ^ 1);
            }
            cursor++;
        }
        return buffer;
    }
}
