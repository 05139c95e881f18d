/*
 * Callback for activity pause events, invoked by ActivityLifecycleDelegate when supplied.
 */
package com.zalvetec.core.startup

import android.app.Activity

interface OnActivityPausedCallback {
    fun onPaused(activity: Activity)
}
