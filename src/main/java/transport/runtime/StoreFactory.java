/*
 * Provides SchedulerConfig for the dependency-injection graph: get takes a Clock from the provider
 * and passes it to provideStore, which gets the default config through CoreModule and turns a null
 * result into a NullPointerException.
 */
package transport.runtime;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

public final class StoreFactory
implements Factory {
    public final Provider clockProvider;

    public StoreFactory(Provider clockProvider) {
        this.clockProvider = clockProvider;
    }

    @Override
    public SchedulerConfig get() {
        // Resolves the clock provider on every call.
        return StoreFactory.provideStore((Clock)this.clockProvider.get());
    }

    public static StoreFactory create(Provider clockProvider) {
        return new StoreFactory(clockProvider);
    }

    /**
     * Usable without a factory instance; nothing is cached between calls.
     */
    public static SchedulerConfig provideStore(Clock clock) {
        return (SchedulerConfig)Preconditions.checkNotNull(CoreModule.provideStore(clock), "Cannot return null from a non-@Nullable @Provides method");
    }

}
