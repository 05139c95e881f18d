package app.currency;

import android.content.ContentValues;

/**
 * Helpers for content values and SQL selection arguments of the legacy model database.
 */
public abstract class SelectionArgs {

    /** Where {@link #append} puts the new argument. */
    public enum SelectionPosition {
        START,
        END
    }

    /** Stores value under key, or SQL NULL when it is null. */
    public static void putArg(ContentValues values, String key, String value) {
        if (value != null) {
            values.put(key, value);
        } else {
            values.putNull(key);
        }
    }

    /** Stores value under key, or SQL NULL when it is null. */
    public static void putNullable(ContentValues values, String key, String value) {
        putArg(values, key, value);
    }

    /** A copy of args (null counts as none) with arg added at the start or the end. */
    public static String[] append(String[] args, String arg, SelectionPosition position) {
        final int length = args == null ? 0 : args.length;
        final String[] result = new String[length + 1];
        if (position == SelectionPosition.START) {
            result[0] = arg;
            if (length > 0) System.arraycopy(args, 0, result, 1, length);
        } else {
            if (length > 0) System.arraycopy(args, 0, result, 0, length);
            result[length] = arg;
        }
        return result;
    }
}
