/*
 * Calls onScreenSeen with the activity on every activity resume. When recursive is true, it also
 * calls it with each resumed fragment of a FragmentActivity, nested fragments included. It hooks
 * fragments by registering one shared FragmentStartedLifecycleCallbacks on the activity's fragment
 * manager in onActivityCreated, so the hook is in place before that activity's fragments resume.
 */
package com.zalvetec.core.startup

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/**
 * A [Application.ActivityLifecycleCallbacks] implementation which calls [onScreenSeen]
 * as the user sees the screen of an [Activity] and, when [recursive], of a [Fragment].
 */
class ScreenSeenLifecycleCallback(
    private val recursive: Boolean = true,
    private val onScreenSeen: (ComponentCallbacks) -> Unit,
) : Application.ActivityLifecycleCallbacks {
    /**
     * One instance serves all activities; it holds only the function.
     */
    private val fragmentLifecycleReporter: FragmentStartedLifecycleCallbacks =
        FragmentStartedLifecycleCallbacks(onScreenSeen)

    override fun onActivityResumed(activity: Activity) {
        onScreenSeen.invoke(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Passing true makes child fragment managers report their resumes too.
        if (recursive && activity is FragmentActivity) {
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                fragmentLifecycleReporter,
                true
            )
        }
    }

    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
