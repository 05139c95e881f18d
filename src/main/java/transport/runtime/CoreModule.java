package transport.runtime;

import dr.SchedulerConfig;

import gr.Environment;

public abstract class CoreModule {
    /**
     * Builds the scheduler config from the given environment.
     */
    public static SchedulerConfig provideStore(Environment api) {
        return SchedulerConfig.create(api);
    }
}
