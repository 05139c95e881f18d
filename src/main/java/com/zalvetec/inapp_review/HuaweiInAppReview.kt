/*
 * Opens the Huawei AppGallery review screen through an activity-result launcher and maps the
 * returned result code to analytics events. One of the init overloads must run first, while the
 * owner can still register for results, because it creates the launcher that startReview uses and
 * clears it when the owner is destroyed. startReview asks the eligibility use case, stamps the
 * current time for the Huawei time gate, and then launches the store intent. The outcome arrives
 * later in handleReviewResultCode, not through the onSuccess or onError callbacks.
 */
package com.zalvetec.inapp_review

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.inappreview.InAppReviewEvents
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.sharedpreferences.TimeGatedFeature
import com.zalvetec.inapp_review.usecase.HuaweiInAppReviewEligibilityUseCase
import org.threeten.bp.Instant

class HuaweiInAppReview(
    private val trackEvent: TrackCurveEventUseCase,
    private val eligibilityUseCase: HuaweiInAppReviewEligibilityUseCase,
    private val featureTimeGateManager: FeatureTimeGateManager,
    private val applicationContext: Context
) : InAppReview {

    /**
     * Only one launcher is held at a time; each init call replaces it with the registration of the
     * latest owner.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null

    override fun init(activity: FragmentActivity) {
        // Clearing the launcher on destroy releases the destroyed activity's registration.
        activity.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onActivityDestroyed() {
                launcher = null
            }
        })

        launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleReviewResultCode(result.resultCode)
        }
    }

    /**
     * Works like the activity overload but follows the fragment's lifecycle, so the launcher is
     * cleared when the fragment is destroyed rather than its host.
     */
    override fun init(fragment: Fragment) {
        fragment.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onFragmentDestroyed() {
                launcher = null
            }
        })

        launcher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleReviewResultCode(result.resultCode)
        }
    }

    private fun handleReviewResultCode(resultCode: Int) {
        // The three listed codes mean the store screen closed normally, whether or not a rating or
        // comment was left; any other code, RESULT_CANCELED included, counts as failed.
        when(resultCode) {
            RESULT_RATING_SUBMITTED, RESULT_COMMENT_SUBMITTED, RESULT_COMMENT_CANCELLED -> {
                trackEvent(InAppReviewEvents.huaweiReviewClosedOrCompleted)
            }
            else -> {
                trackEvent(InAppReviewEvents.huaweiReviewFailed)
            }
        }
    }

    override fun isAvailable(): Boolean {
        val isAvailable =
            STORE_PACKAGE_NAME == applicationContext.packageManager.getInstallerPackageName(
                applicationContext.packageName
            )

        LOG.i("$TAG.isAvailable: $isAvailable")
        if (isAvailable) trackEvent(InAppReviewEvents.huaweiReviewInitiated)

        return isAvailable
    }

    override fun startReview(
        activity: FragmentActivity,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        if (!eligibilityUseCase.invoke())
            return

        // The time is recorded before the launch, so the gate advances even when the launcher is
        // null and nothing opens.
        featureTimeGateManager.setLastUsedInstance(TimeGatedFeature.HUAWEI_IN_APP_REVIEW, Instant.now().toEpochMilli())

        val action = Intent("$INTENT_APP_REVIEW_ACTION")
        action.setPackage(STORE_PACKAGE_NAME)
        // Nothing launches if init was never called or its owner has already been destroyed.
        launcher?.launch(action)
    }

    companion object {
        const val TAG = "HuaweiInAppReview"

        private const val STORE_PACKAGE_NAME: String = "com.huawei.appmarket"
        private const val INTENT_APP_REVIEW_ACTION = "com.huawei.appmarket.intent.action.guidecomment"

        private const val RESULT_RATING_SUBMITTED = 102
        private const val RESULT_COMMENT_SUBMITTED = 103
        private const val RESULT_COMMENT_CANCELLED = 108
    }
}
