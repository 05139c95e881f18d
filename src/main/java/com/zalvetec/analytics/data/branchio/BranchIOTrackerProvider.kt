/*
 * Supplies one Branch instance for the application, created on first access of branchIOTracker
 * after the SDK logging switch is set.
 */
package com.zalvetec.analytics.data.branchio

import android.app.Application

import io.branch.referral.Branch

class BranchIOTrackerProvider(
    private val context: Application,
) {

    private var isDebug = false

    private fun iniBranchIOTracker(): Branch {
        if (isDebug) {
            Branch.enableLogging()
        } else {
            Branch.disableLogging()
        }
        return Branch.getAutoInstance(context)
    }

    val branchIOTracker by lazy {
        iniBranchIOTracker()
    }
}
