/*
 * Four origins for loaded data; ENTRIES is built once from values(), so getEntries returns the
 * same list instead of cloning the array each call.
 */
package imageload.decode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DataSource {
    MEMORY_CACHE, MEMORY, DISK, NETWORK;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

}
