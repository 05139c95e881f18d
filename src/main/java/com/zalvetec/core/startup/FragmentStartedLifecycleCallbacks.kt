/*
 * Reports each fragment resume to onScreenSeen, passing the fragment as a ComponentCallbacks;
 * ScreenSeenLifecycleCallback registers it on fragment activities' managers.
 */
package com.zalvetec.core.startup

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A [FragmentManager.FragmentLifecycleCallbacks] implementation used to report [ComponentCallbacks]s
 * Fragment's as they're resumed.
 */
internal class FragmentStartedLifecycleCallbacks(
    private val onScreenSeen: (ComponentCallbacks) -> Unit,
) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
        super.onFragmentResumed(fm, fragment)
        onScreenSeen(fragment)
    }
}
