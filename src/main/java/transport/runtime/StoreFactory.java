package transport.runtime;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

public final class StoreFactory
implements Factory {
    public final Provider module;

    public StoreFactory(Provider provider) {
        this.module = provider;
    }

    @Override
    public SchedulerConfig get() {
        // Resolves the environment provider on every call.
        return StoreFactory.provideStore((Clock)this.module.get());
    }

    public static StoreFactory create(Provider provider) {
        return new StoreFactory(provider);
    }

    public static SchedulerConfig provideStore(Clock environment) {
        // A null config from CoreModule raises an error here instead of being injected.
        return (SchedulerConfig)Preconditions.checkNotNull(CoreModule.provideStore(environment), "Cannot return null from a non-@Nullable @Provides method");
    }

}
