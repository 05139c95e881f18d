/*
 * Supplies the WorkScheduler used for events: provideStorage builds a JobInfoScheduler from the
 * context, event store and scheduler config, returning a new object that StorageModuleFactory then
 * null-checks.
 */
package transport.runtime;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.time.Clock;

public abstract class StorageModule {
    /**
     * Builds a JobInfoScheduler from context, event store and config.
     */
    public static WorkScheduler provideStorage(Context context, EventStore eventStore, SchedulerConfig config, Clock clock) {
        return new JobInfoScheduler(context, eventStore, config);
    }
}
