package transport.runtime;

import dr.SchedulerConfig;

import gr.Environment;

import javax.inject.Provider;

import yq.AuthState;
import yq.Checks;

public final class StoreFactory
implements AuthState {
    public final Provider module;

    public StoreFactory(Provider provider) {
        this.module = provider;
    }

    @Override
    public SchedulerConfig get() {
        // Resolves the environment provider on every call.
        return StoreFactory.provideStore((Environment)this.module.get());
    }

    public static StoreFactory create(Provider provider) {
        return new StoreFactory(provider);
    }

    public static SchedulerConfig provideStore(Environment environment) {
        // A null config from CoreModule raises an error here instead of being injected.
        return (SchedulerConfig)Checks.checkNotNull(CoreModule.provideStore(environment), "Cannot return null from a non-@Nullable @Provides method");
    }

}
