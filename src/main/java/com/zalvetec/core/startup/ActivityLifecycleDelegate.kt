/*
 * Forwards activity started, resumed and paused events to optional callbacks passed at
 * construction; a null callback makes its event a no-op, and the other lifecycle events are
 * ignored. It receives nothing until it is registered with the Application.
 */
package com.zalvetec.core.startup

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * A Delegate to register [registerActivityLifecycleCallbacks] in [Application]
 */
class ActivityLifecycleDelegate constructor(
    private val resumedCallback: OnActivityResumedCallback? = null,
    private val startedCallback: OnActivityStartedCallback? = null,
    private val pausedCallback: OnActivityPausedCallback? = null,
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) {
        startedCallback?.onStarted(activity)
    }

    override fun onActivityDestroyed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) {
        pausedCallback?.onPaused(activity)
    }

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) {
        // Runs each time an activity comes back to the foreground, not only on first display.
        resumedCallback?.onResume(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
