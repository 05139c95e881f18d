package transport.runtime;

import android.content.Context;

import dr.AndroidWorkScheduler;
import dr.SchedulerConfig;
import dr.WorkScheduler;

import er.Service;

import gr.Environment;

public abstract class StorageModule {
    /**
     * Builds an AndroidWorkScheduler from context, clock and config.
     */
    public static WorkScheduler provideStorage(Context context, Service clock, SchedulerConfig config, Environment api) {
        return new AndroidWorkScheduler(context, clock, config);
    }
}
