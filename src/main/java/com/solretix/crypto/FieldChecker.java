package com.solretix.crypto;

/** Checks on the text fields of a 3-D Secure message. */
public final class FieldChecker {
    private FieldChecker() {
    }

    /** Set and not empty. */
    public static boolean isPresent(String value) {
        return value != null && !value.isEmpty();
    }

    /** Set and not only white space. */
    public static boolean hasContent(String value) {
        return value != null && !value.trim().isEmpty();
    }

    /** Set and exactly length characters long. */
    public static boolean hasLength(String value, int length) {
        return value != null && value.length() == length;
    }
}
