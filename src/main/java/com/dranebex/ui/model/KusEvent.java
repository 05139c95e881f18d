package com.dranebex.ui.model;

/**
 * A value for the screen that is handled once (a navigation, a toast), though LiveData may replay it.
 * Callers read it as {@code getContentIfNotHandled()} and as {@code contentIfNotHandled}.
 */
public class KusEvent<T> {

    private final T content;
    private boolean hasBeenHandled = false;

    public KusEvent(T content) {
        this.content = content;
    }

    public boolean getHasBeenHandled() {
        return hasBeenHandled;
    }

    /** The content the first time it is asked for, null after that. */
    public T getContentIfNotHandled() {
        if (hasBeenHandled) return null;
        hasBeenHandled = true;
        return content;
    }

    /** The content, handled or not. */
    public T peekContent() {
        return content;
    }
}
