/*
 * Callback for activity resume events, invoked by ActivityLifecycleDelegate when supplied.
 */
package com.zalvetec.core.startup

import android.app.Activity

interface OnActivityResumedCallback {
    fun onResume(activity: Activity)
}
