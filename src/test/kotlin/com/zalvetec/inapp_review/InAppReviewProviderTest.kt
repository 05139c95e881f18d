package com.zalvetec.inapp_review

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.analytics.domain.events.InAppReviewEvent
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.inapp_review.di.inapp_review_module
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppReviewProviderTest {

    private val tracked = mutableListOf<CurveEvent>()

    private fun start(installer: String?) {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.setInstallerPackageName(app.packageName, installer)
        startKoin {
            androidContext(app)
            modules(
                inapp_review_module,
                module {
                    single { ApplicationPreferences(app) }
                    single<TrackCurveEventUseCase> {
                        object : TrackCurveEventUseCase {
                            override fun invoke(event: CurveEvent) {
                                tracked += event
                            }
                        }
                    }
                    // Play's own test double in place of the store connection
                    single<ReviewManager> { FakeReviewManager(app) }
                },
            )
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun `a Play install gets the Google review flow through to completion`() {
        start("com.android.vending")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var succeeded = false

        val review = InAppReviewProvider.getAppReviewServicesUtil()
        review.startReview(activity, onSuccess = { succeeded = true }, onError = {})
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(review is GoogleInAppReview)
        assertTrue(succeeded)
        assertEquals(
            listOf("review_flow_initiated", "started", "closed_or_completed"),
            tracked.map { (it as InAppReviewEvent).status },
        )
    }
}
