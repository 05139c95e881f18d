package app.currency;

import com.google.gson.Gson;

/** Small null-safe helpers of the legacy layer: comparing, casting, joining and parsing values. */
public final class ReceiptUtils {
    private static final Gson GSON = new Gson();

    private ReceiptUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isEqual(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean matches(String a, String b) {
        return areEqual(a, b);
    }

    /** Casts, failing with ClassCastException when the value is of another type. */
    public static <T> T cast(Object value, Class<T> type) {
        return type.cast(value);
    }

    /** The value as that type, or null when it is null or of another type. */
    public static <T> T castOrNull(Object value, Class<T> type) {
        return type.isInstance(value) ? type.cast(value) : null;
    }

    /** Parses JSON into that type; null JSON gives null. */
    public static <T> T convert(String json, Class<T> type) {
        return json == null ? null : GSON.fromJson(json, type);
    }

    /** Null becomes the empty string. */
    public static String normalize(String value) {
        return value == null ? "" : value;
    }

    public static String formatName(String name) {
        return normalize(name).trim();
    }

    public static int lengthOf(String value) {
        return value == null ? 0 : value.length();
    }

    /** Appends a non-empty part, preceded by the delimiter when something came before it. */
    public static void appendPart(StringBuilder sb, String delimiter, String part) {
        if (part == null || part.isEmpty()) {
            return;
        }
        if (sb.length() > 0) {
            sb.append(delimiter);
        }
        sb.append(part);
    }
}
