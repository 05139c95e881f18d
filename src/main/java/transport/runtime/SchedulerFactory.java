package transport.runtime;

import dr.WorkScheduler;

import er.Service;

import fr.CacheLoaderHost;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import xq.ItemSize;

import yq.AuthState;

public final class SchedulerFactory
implements AuthState {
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
        return SchedulerFactory.newInstance((Executor)this.executorProvider.get(), (ItemSize)this.backendsProvider.get(), (WorkScheduler)this.storeProvider.get(), (Service)this.synchronizerProvider.get(), (CacheLoaderHost)this.guardProvider.get());
    }

    public static SchedulerFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new SchedulerFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Builds directly from resolved values, without providers.
     */
    public static DefaultScheduler newInstance(Executor executor, ItemSize itemSize, WorkScheduler workScheduler, Service service, CacheLoaderHost cacheLoaderHost) {
        return new DefaultScheduler(executor, itemSize, workScheduler, service, cacheLoaderHost);
    }
}
