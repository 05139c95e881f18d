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
    public final Provider clockProvider;
    public final Provider storeProvider;
    public final Provider guardProvider;

    /**
     * Order must match provideStorage: context, clock, config, then environment; guardProvider
     * supplies the Clock.
     */
    public StorageModuleFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.contextProvider = provider;
        this.clockProvider = provider2;
        this.storeProvider = provider3;
        this.guardProvider = provider4;
    }

    @Override
    public WorkScheduler get() {
        // Each call resolves all four providers and builds a new scheduler.
        return StorageModuleFactory.provideStorageChecked((Context)this.contextProvider.get(), (EventStore)this.clockProvider.get(), (SchedulerConfig)this.storeProvider.get(), (Clock)this.guardProvider.get());
    }

    public static StorageModuleFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new StorageModuleFactory(provider, provider2, provider3, provider4);
    }

    public static WorkScheduler provideStorageChecked(Context context, EventStore clock, SchedulerConfig config, Clock api) {
        // A null result from StorageModule raises an error here instead of being injected.
        return (WorkScheduler)Preconditions.checkNotNull(StorageModule.provideStorage(context, clock, config, api), "Cannot return null from a non-@Nullable @Provides method");
    }

}
