package util.h.xy.loader;

/** A reference to one loader action working on values of type T, resolved through {@link #get()} when an {@link ActionSet} is built. */
public interface ActionRef<T> {
    ActionRef<T> get();
}
