/*
 * Provides WorkScheduler instances for the dependency-injection graph by resolving four providers
 * on each get call and passing them to StorageModule.provideStorage. The result goes through
 * Preconditions.checkNotNull, so a null from the module becomes a NullPointerException with the
 * given message instead of a null dependency.
 */
package transport.runtime;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

public final class StorageModuleFactory
implements Factory {
    public final Provider contextProvider;
    public final Provider eventStoreProvider;
    public final Provider configProvider;
    public final Provider clockProvider;

    /**
     * Order must match provideStorage: context, event store, config, then clock.
     */
    public StorageModuleFactory(Provider contextProvider, Provider eventStoreProvider, Provider configProvider, Provider clockProvider) {
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Each call builds a new scheduler; the providers are raw, so a wrong type fails here with
     * ClassCastException.
     */
    @Override
    public WorkScheduler get() {
        return StorageModuleFactory.provideStorageChecked((Context)this.contextProvider.get(), (EventStore)this.eventStoreProvider.get(), (SchedulerConfig)this.configProvider.get(), (Clock)this.clockProvider.get());
    }

    public static StorageModuleFactory create(Provider contextProvider, Provider eventStoreProvider, Provider configProvider, Provider clockProvider) {
        return new StorageModuleFactory(contextProvider, eventStoreProvider, configProvider, clockProvider);
    }

    /**
     * Static entry usable without a factory instance; it applies the same null check as get.
     */
    public static WorkScheduler provideStorageChecked(Context context, EventStore eventStore, SchedulerConfig config, Clock clock) {
        return (WorkScheduler)Preconditions.checkNotNull(StorageModule.provideStorage(context, eventStore, config, clock), "Cannot return null from a non-@Nullable @Provides method");
    }

}
