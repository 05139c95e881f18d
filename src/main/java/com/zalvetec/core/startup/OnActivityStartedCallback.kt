/*
 * Callback for activity start events, invoked by ActivityLifecycleDelegate when supplied.
 */
package com.zalvetec.core.startup

import android.app.Activity

interface OnActivityStartedCallback {
    fun onStarted(activity: Activity)
}
