package com.zalvetec.inapp_review

import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.zalvetec.core.sharedpreferences.TimeGatedFeature
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Instant
import java.time.temporal.ChronoUnit

/** The app-store review prompt of the store the app came from, held back by its time gate. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppReviewPromptTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("{}")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()

        private const val HUAWEI_REVIEW = "com.huawei.appmarket.intent.action.guidecomment"
    }

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = SignedInApp.stop()

    /** A screen that asks for a review, as the smart rules and rewards screens do: the review set up before it starts. */
    private fun screenFrom(installer: String): Pair<FragmentActivity, InAppReview> {
        app.packageManager.setInstallerPackageName(app.packageName, installer)
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val review = InAppReviewProvider.getAppReviewServicesUtil()
        review.init(controller.get())
        return controller.start().resume().get() to review
    }

    private fun FragmentActivity.askedForReview() = shadowOf(this).nextStartedActivity?.takeIf { it.action == HUAWEI_REVIEW }

    @Test
    fun aHuaweiInstallAsksTheAppGalleryAtMostOnceIn60Days() {
        val (activity, review) = screenFrom("com.huawei.appmarket")

        review.startReview(activity, {}, {})
        assertEquals("com.huawei.appmarket", activity.askedForReview()!!.`package`)

        review.startReview(activity, {}, {})
        assertNull(activity.askedForReview())

    }

    @Test
    fun theTimeGateOpensOnlyOnceItsDaysHavePassed() {
        val gate = GlobalContext.get().get<FeatureTimeGateManager>()
        val daysAgo = { days: Long -> Instant.now().minus(days, ChronoUnit.DAYS).toEpochMilli() }

        gate.setLastUsedInstance(TimeGatedFeature.HUAWEI_IN_APP_REVIEW, daysAgo(59))
        assertFalse(gate.isEligibleNow(TimeGatedFeature.HUAWEI_IN_APP_REVIEW, 60))

        gate.setLastUsedInstance(TimeGatedFeature.HUAWEI_IN_APP_REVIEW, daysAgo(61))
        assertTrue(gate.isEligibleNow(TimeGatedFeature.HUAWEI_IN_APP_REVIEW, 60))
    }

    @Test
    fun aPlayInstallWithoutThePlayStoresReviewServiceReportsAnError() {
        val (activity, review) = screenFrom("com.android.vending")
        var failed = false

        review.startReview(activity, onSuccess = {}, onError = { failed = true })

        SignedInApp.awaitUntil { failed }
        assertTrue(failed)
        assertNull(activity.askedForReview())
    }
}
