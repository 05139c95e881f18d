package com.zalvetec.referral

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.analytics.events.referral.ReferralEvents
import com.zalvetec.core.sharedpreferences.LocaleProperties
import com.zalvetec.referral.di.share_curve_module
import com.zalvetec.referral.ui.v2.RefereeWelcomeDialogFragment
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

/**
 * Job 195: a referred customer is welcomed with the referee offer in the customer's currency; continuing closes the
 * sheet. The sheet's showing and the continue tap are tracked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "en-rGB")
class RefereeWelcomeDialogTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun theWelcomeOfferIsShownAndContinueClosesIt() {
        val tracked = mutableListOf<CurveEvent>()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(share_curve_module + module {
                single { LocaleProperties(androidContext()) }
                single<TrackCurveEventUseCase> { object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) { tracked.add(event) } } }
            })
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = RefereeWelcomeDialogFragment()

        dialog.show(activity.supportFragmentManager, "RefereeWelcomeDialogFragment")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.binding.refereePromoText.title.text.contains("£10"))

        dialog.binding.primaryDialogButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("RefereeWelcomeDialogFragment"))
        assertEquals(listOf(ReferralEvents.onboardingWelcomeOffer, ReferralEvents.onboardingWelcomeOfferContinueBtn), tracked)
    }
}
