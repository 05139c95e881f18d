package app.util.codec;

/**
 * The key tables of the SDK's string decoder. The key material is not in the repo: the tables are
 * left empty.
 */
public final class KeyTable {
    public static final KeyTable instance = new KeyTable();

    public final int[][] tables = new int[4][256];

    private KeyTable() {
    }
}
