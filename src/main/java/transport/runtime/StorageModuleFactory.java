package transport.runtime;

import android.content.Context;

import dr.SchedulerConfig;
import dr.WorkScheduler;

import er.Service;

import gr.Environment;

import javax.inject.Provider;

import yq.AuthState;
import yq.Checks;

public final class StorageModuleFactory
implements AuthState {
    public final Provider contextProvider;
    public final Provider clockProvider;
    public final Provider storeProvider;
    public final Provider guardProvider;

    /**
     * Order must match provideStorage: context, clock, config, then environment; guardProvider
     * supplies the Environment.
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
        return StorageModuleFactory.provideStorageChecked((Context)this.contextProvider.get(), (Service)this.clockProvider.get(), (SchedulerConfig)this.storeProvider.get(), (Environment)this.guardProvider.get());
    }

    public static StorageModuleFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new StorageModuleFactory(provider, provider2, provider3, provider4);
    }

    public static WorkScheduler provideStorageChecked(Context context, Service clock, SchedulerConfig config, Environment api) {
        // A null result from StorageModule raises an error here instead of being injected.
        return (WorkScheduler)Checks.checkNotNull(StorageModule.provideStorage(context, clock, config, api), "Cannot return null from a non-@Nullable @Provides method");
    }

}
