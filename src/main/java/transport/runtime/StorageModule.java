package transport.runtime;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.time.Clock;

public abstract class StorageModule {
    /**
     * Builds an JobInfoScheduler from context, clock and config.
     */
    public static WorkScheduler provideStorage(Context context, EventStore clock, SchedulerConfig config, Clock api) {
        return new JobInfoScheduler(context, clock, config);
    }
}
