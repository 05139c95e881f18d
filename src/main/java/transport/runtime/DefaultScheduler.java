/*
 * Schedules transport events off the caller's thread: schedule hands work to the executor, and
 * doSchedule looks up the backend named by the context, lets it decorate the event, and runs
 * persist inside the synchronization guard, which stores the event and schedules work for that
 * context. The callback gets null on success or the exception on failure.
 */
package transport.runtime;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import com.google.android.datatransport.TransportScheduleCallback;

import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.TransportBackend;

public class DefaultScheduler
implements Scheduler {
    public final Executor executor;
    public final BackendRegistry backends;
    public final WorkScheduler workScheduler;
    public final EventStore eventStore;
    public final SynchronizationGuard guard;
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());

    public DefaultScheduler(Executor executor, BackendRegistry backends, WorkScheduler workScheduler, EventStore eventStore, SynchronizationGuard guard) {
        this.executor = executor;
        this.backends = backends;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }

    @Override
    public void schedule(final TransportContext transportContext, final EventInternal event, final TransportScheduleCallback callback) {
        // Returns at once; the callback is later invoked on an executor thread, not the caller's.
        this.executor.execute(() -> {
            this.doSchedule(transportContext, callback, event);
        });
    }

    /**
     * Runs inside the guard's critical section; stores the event before calling
     * workScheduler.schedule with 1, and returns null because the section must yield a value.
     */
    public final Object persist(TransportContext transportContext, EventInternal event) {
        this.eventStore.persist(transportContext, event);
        this.workScheduler.schedule(transportContext, 1);
        return null;
    }

    public final void doSchedule(TransportContext transportContext, TransportScheduleCallback callback, EventInternal event) {
        try {
            TransportBackend backend = this.backends.get(transportContext.getBackendName());
            // An unknown backend name is reported as IllegalArgumentException through the
            // callback, and nothing is persisted.
            if (backend == null) {
                String error = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
                LOGGER.warning(error);
                callback.onSchedule(new IllegalArgumentException(error));
                return;
            }
            EventInternal encodedEvent = backend.decorate(event);
            this.guard.runCriticalSection(() -> this.persist(transportContext, encodedEvent));
            // Reached only after persisting succeeded; an exception from decorate or the guard
            // skips this and goes to the catch.
            callback.onSchedule(null);
        }
        catch (Exception e) {
            LOGGER.warning("Error scheduling event " + e.getMessage());
            callback.onSchedule(e);
        }
    }
}
