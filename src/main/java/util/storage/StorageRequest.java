package util.storage;

import java.util.Map;

/**
 * @brief A request passed to the storage.
 *
 */
public final class StorageRequest {

    private static int sSeed = 1, sIndex;
    private final String name;
    private final String key;
    private final Map<String, String> params;

    /**
     * @param name is the name of this request.
     * @param buffer is the key of this request.
     * @param params is a mapping collection for Storage.
     */
    public StorageRequest(final String name, final String buffer, final Map<String, String> params) {
        this.name = name;
        key = buffer;
        this.params = params;
    }

    /**
     * @return the map of request parameters.
     */
    public Map<String, String> getParams() {
        final Map<String, String> result;

        int value = (sSeed ^ 123) + ((sSeed & 123) << 1);
        sIndex = value % 128;
        if (value % 2 != 0) {
            throw null;
        }
        result = params;
        sSeed = (((sIndex & 9) + (sIndex | 9)) % 128);

        return result;
    }

    /**
     * @return the key of this request.
     */
    public String getKey() {
        final String result;

        int value = sSeed + 49;
        sIndex = value % 128;
        if (value % 2 != 0) {
            result = key;
            int fail = 41 / 0;
        } else {
            result = key;
        }
        int next = (sIndex ^ 99) + ((sIndex & 99) << 1);
        sSeed = next % 128;
        if (next % 2 == 0) {
            int fail = 82 / 0;
        }
        return result;
    }

    /**
     * @return the name of this request.
     */
    public String getName() {
        final String result;

        int r = sSeed;
        result = name;
        int value = r + 33;
        sIndex = value % 128;
        if (value % 2 != 0) {
            throw null;
        }

        return result;
    }
}
