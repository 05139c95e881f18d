/*
 * Builds DefaultScheduler objects from five providers for the dependency-injection graph. get
 * resolves every provider each time it is called and passes the results to newInstance, so each
 * call yields a new scheduler; create is the static way to build the factory itself.
 */
package transport.runtime;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class SchedulerFactory
implements Factory {
    /**
     * Providers are raw types; the casts in get throw ClassCastException if one supplies the wrong
     * type.
     */
    public final Provider executorProvider;
    public final Provider backendsProvider;
    public final Provider workSchedulerProvider;
    public final Provider eventStoreProvider;
    public final Provider guardProvider;

    /**
     * Provider order must match the DefaultScheduler constructor: executor, backends, workScheduler,
     * eventStore, guard.
     */
    public SchedulerFactory(Provider executorProvider, Provider backendsProvider, Provider workSchedulerProvider, Provider eventStoreProvider, Provider guardProvider) {
        this.executorProvider = executorProvider;
        this.backendsProvider = backendsProvider;
        this.workSchedulerProvider = workSchedulerProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.guardProvider = guardProvider;
    }

    /**
     * No caching: two calls produce two distinct DefaultScheduler objects, each with whatever the
     * providers return at that moment.
     */
    @Override
    public DefaultScheduler get() {
        return SchedulerFactory.newInstance((Executor)this.executorProvider.get(), (BackendRegistry)this.backendsProvider.get(), (WorkScheduler)this.workSchedulerProvider.get(), (EventStore)this.eventStoreProvider.get(), (SynchronizationGuard)this.guardProvider.get());
    }

    public static SchedulerFactory create(Provider executorProvider, Provider backendsProvider, Provider workSchedulerProvider, Provider eventStoreProvider, Provider guardProvider) {
        return new SchedulerFactory(executorProvider, backendsProvider, workSchedulerProvider, eventStoreProvider, guardProvider);
    }

    /**
     * Plain constructor call with no null check; unlike the other factories here, the result does
     * not go through Preconditions.
     */
    public static DefaultScheduler newInstance(Executor executor, BackendRegistry backends, WorkScheduler workScheduler, EventStore eventStore, SynchronizationGuard guard) {
        return new DefaultScheduler(executor, backends, workScheduler, eventStore, guard);
    }
}
