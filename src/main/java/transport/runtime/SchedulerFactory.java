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
    public final Provider executorProvider;
    public final Provider backendsProvider;
    public final Provider storeProvider;
    public final Provider synchronizerProvider;
    public final Provider guardProvider;

    /**
     * Provider order must match the DefaultScheduler constructor: executor, backends, store,
     * synchronizer, guard.
     */
    public SchedulerFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.executorProvider = provider;
        this.backendsProvider = provider2;
        this.storeProvider = provider3;
        this.synchronizerProvider = provider4;
        this.guardProvider = provider5;
    }

    @Override
    public DefaultScheduler get() {
        // Resolves every provider on each call and builds a new DefaultScheduler each time.
        return SchedulerFactory.newInstance((Executor)this.executorProvider.get(), (BackendRegistry)this.backendsProvider.get(), (WorkScheduler)this.storeProvider.get(), (EventStore)this.synchronizerProvider.get(), (SynchronizationGuard)this.guardProvider.get());
    }

    public static SchedulerFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new SchedulerFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Builds directly from resolved values, without providers.
     */
    public static DefaultScheduler newInstance(Executor executor, BackendRegistry itemSize, WorkScheduler workScheduler, EventStore service, SynchronizationGuard cacheLoaderHost) {
        return new DefaultScheduler(executor, itemSize, workScheduler, service, cacheLoaderHost);
    }
}
