/*
 * Callback contract: register a raw-typed listener, or start an asynchronous fetch given a
 * Context, an Executor and a follow-up Consumer.
 */
package imageload.callbacks;

import android.content.Context;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public interface ImageLoadCallbacks {

    void addListener(Consumer listener);

    void fetchAsync(Context context, Executor executor, Consumer thenLoad);
}
