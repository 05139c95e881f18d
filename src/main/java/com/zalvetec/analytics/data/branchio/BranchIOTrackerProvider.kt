package com.zalvetec.analytics.data.branchio

import android.app.Application

import j90.c_2

class BranchIOTrackerProvider(
    private val context: Application,
) {

    private var isDebug = false

    /**
     * Runs once, on first access of branchIOTracker; the w or u call always runs before G.
     */
    private fun iniBranchIOTracker(): c_2 {
        if (isDebug) {
            c_2.w()
        } else {
            c_2.u()
        }
        return c_2.G(context)
    }

    val branchIOTracker by lazy {
        iniBranchIOTracker()
    }
}
