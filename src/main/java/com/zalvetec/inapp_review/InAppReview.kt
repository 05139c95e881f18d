/*
 * Common surface for store review flows: register with an owner through init, check isAvailable,
 * then call startReview.
 */
package com.zalvetec.inapp_review

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface InAppReview {
    fun init(fragment: Fragment)
    fun init(activity: FragmentActivity)
    fun isAvailable(): Boolean
    fun startReview(
        activity: FragmentActivity,
        onSuccess: () -> Unit,
        onError: () -> Unit
    )
}
