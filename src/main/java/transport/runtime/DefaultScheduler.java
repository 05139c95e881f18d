package transport.runtime;

import dr.WorkScheduler;

import er.Service;

import fr.CacheLoaderHost;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import tq.ExoPlayer;

import wq.ActionResult;
import wq.Event;
import wq.MediaItem;

import xq.ItemSize;
import xq.TransportBackend;

public class DefaultScheduler
implements Scheduler {
    public final Executor executor;
    public final ItemSize backends;
    public final WorkScheduler store;
    public final Service synchronizer;
    public final CacheLoaderHost guard;
    public static final Logger LOGGER = Logger.getLogger(ActionResult.class.getName());

    public DefaultScheduler(Executor executor, ItemSize backends, WorkScheduler store, Service synchronizer, CacheLoaderHost guard) {
        this.executor = executor;
        this.backends = backends;
        this.store = store;
        this.synchronizer = synchronizer;
        this.guard = guard;
    }

    @Override
    public void schedule(final MediaItem mediaItem, final Event event, final ExoPlayer callback) {
        // Returns at once; the work and the callback run on the executor's thread.
        this.executor.execute(() -> {
            this.doSchedule(mediaItem, callback, event);
        });
    }

    public final Object persist(MediaItem mediaItem, Event event) {
        this.synchronizer.persist(mediaItem, event);
        this.store.schedule(mediaItem, 1);
        return null;
    }

    public final void doSchedule(MediaItem mediaItem, ExoPlayer callback, Event event) {
        try {
            // An unregistered backend name fails the callback with IllegalArgumentException and
            // persists nothing.
            TransportBackend backend = this.backends.get(mediaItem.getBackendName());
            if (backend == null) {
                String error = String.format("Transport backend '%s' is not registered", mediaItem.getBackendName());
                LOGGER.warning(error);
                callback.onComplete(new IllegalArgumentException(error));
                return;
            }
            // Encoded before persisting, so the stored event is the backend's form.
            Event encodedEvent = backend.encode(event);
            this.guard.runGuarded(() -> this.persist(mediaItem, encodedEvent));
            // A null argument signals success; any exception, including one from the guard,
            // reaches the callback instead.
            callback.onComplete(null);
        }
        catch (Exception e) {
            LOGGER.warning("Error scheduling event " + e.getMessage());
            callback.onComplete(e);
        }
    }
}
