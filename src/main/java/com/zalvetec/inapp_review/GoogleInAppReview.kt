/*
 * Runs the Google Play in-app review flow and reports each stage to analytics. isAvailable checks
 * that the installer package is one of the Play packages and tracks an initiated event when it is.
 * startReview requests a ReviewInfo, launches the flow with it, and calls onSuccess once that flow
 * completes, or onError if the request itself fails. The init overloads do nothing, because this
 * flow needs no registration with an activity or fragment.
 */
package com.zalvetec.inapp_review

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.inappreview.InAppReviewEvents
import com.zalvetec.core.logs.LOG
import com.google.android.play.core.review.ReviewManager

class GoogleInAppReview(
    private val reviewManager: ReviewManager,
    private val trackEvent: TrackCurveEventUseCase,
    private val applicationContext: Context
) : InAppReview {

    override fun init(activity: FragmentActivity) {
        // no op
    }

    override fun init(fragment: Fragment) {
        // no op
    }

    override fun isAvailable(): Boolean {
        // Installer packages for checking if the app was installed from Google Play
        val packageNameAllowlist =
            mutableListOf("com.android.vending", "com.google.android.feedback")
        val isAvailable =
            packageNameAllowlist.contains(
                applicationContext.packageManager.getInstallerPackageName(
                    applicationContext.packageName
                )
            )

        LOG.i("$TAG.isAvailable: $isAvailable")
        // Tracking happens inside the check, so each call from the provider records an initiated
        // event whenever the store matches.
        if (isAvailable) trackEvent(InAppReviewEvents.googleReviewInitiated)

        return isAvailable
    }

    override fun startReview(
        activity: FragmentActivity,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        LOG.i("$TAG: Review Flow Started")
        trackEvent(InAppReviewEvents.googleReviewStarted)

        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { reviewInfoTask ->
            when {
                reviewInfoTask.isSuccessful -> {
                    // We got the ReviewInfo object
                    val reviewInfo = reviewInfoTask.result
                    val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                    // This listener runs on any completion of the launched flow, so closing and
                    // completing produce the same event and both end in onSuccess.
                    flow.addOnCompleteListener {
                        LOG.i("$TAG: Review Flow Completed")
                        trackEvent(InAppReviewEvents.googleReviewClosedOrCompleted)
                        onSuccess()
                    }
                }
                else -> {
                    LOG.i("$TAG: Review Flow Error")
                    trackEvent(InAppReviewEvents.googleReviewFailed)
                    onError()
                }
            }
        }
    }

    companion object {
        const val TAG = "GoogleInAppReview"
    }
}
