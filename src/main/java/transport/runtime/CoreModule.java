package transport.runtime;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import com.google.android.datatransport.runtime.time.Clock;

public abstract class CoreModule {
    /**
     * Builds the scheduler config from the given clock.
     */
    public static SchedulerConfig provideStore(Clock clock) {
        return SchedulerConfig.getDefault(clock);
    }
}
