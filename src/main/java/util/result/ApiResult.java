/*
 * Immutable holder for a result code, a message and a JSON data array, all set once in the
 * constructor.
 */
package util.result;

import org.json.JSONArray;

/**
 * @brief This class represents:
 *        <ul>
 *          <li>The code descriptor.</li>
 *          <li>The descriptor message.</li>
 *          <li>The data.</li>
 *        </ul>
 *
 */
public final class ApiResult {

    private static int sSeed, sIndex = 1;
    /**
     * Code and message are each read back unchanged, through getCode and getMessage.
     */
    private final int code;
    private final String message;
    /**
     * Stored as passed, without copying, so changes its creator makes to the JSONArray show
     * through.
     */
    private final JSONArray data;

    /**
     * No checks are made, so a null message or data is kept as null.
     */
    public ApiResult(int code, String message, JSONArray data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public String getMessage() {
        int index = sIndex;
        int value = (index & 0x21) + (index | 0x21);
        sSeed = value % 128;
        if (value % 2 != 0) {
            throw null;
        }
        final String result = message;
        index += 23;
        sSeed = index % 128;
        if (index % 2 != 0) {
            throw null;
        }

        return result;
    }

    public int getCode() {
        int index = sIndex;
        int result = code;
        int value = index + 65;
        sSeed = value % 128;
        if (value % 2 != 0) {
            throw null;
        }

        return result;
    }
}
