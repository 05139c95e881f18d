package util.crypto.bits;

/**
 * The S-boxes of BlockCipher's round function. The code-protection layer's tables are not in the project and none
 * are written here (as for com.b.b.KeySchedule): the boxes are empty.
 */
final class SboxTables {

    static final SboxTables tables = new SboxTables();

    final int[][] sbox = new int[4][256];

    private SboxTables() {
    }
}
