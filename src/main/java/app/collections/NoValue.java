/*
 * Holds a shared marker object and a helper that always throws UnsupportedOperationException.
 */
package app.collections;

public abstract class NoValue {
    public static final Object UNSET_SENTINEL = new Object();

    public static final Void unsupported() {
        throw new UnsupportedOperationException();
    }
}
