/*
 * A cancellation exception that skips stack capture, so it is cheap to create and throw.
 */
package app.animation;

import java.util.concurrent.CancellationException;

public final class LightCancellationException extends CancellationException {
    
    public LightCancellationException() {
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
