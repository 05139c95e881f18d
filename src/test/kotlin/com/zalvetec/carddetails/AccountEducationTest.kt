package com.zalvetec.carddetails

import android.os.Looper
import android.widget.Button
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.carddetails.di.card_details_module
import com.zalvetec.carddetails.presentation.accounteducation.AccountEducationActivity
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.ApplicationPreferencesStorageImpl
import com.zalvetec.data.userFeatures.domain.GetUserFeaturesResponse
import com.zalvetec.data.userFeatures.domain.UserFeatures
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.domain.UserReferralJourneyType
import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepository
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 89: the account education pages are stepped through with the call to action, and the last one goes back to the account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountEducationTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun theLastPageGoesBackToTheAccount() {
        val app = RuntimeEnvironment.getApplication()
        val preferences = ApplicationPreferences(ApplicationPreferencesStorageImpl(app, "test"))
        val features = object : UserFeaturesRepository {
            override suspend fun getUserFeatures(useCache: Boolean) =
                GetUserFeaturesResponse.Success(UserFeatures(UserMarketType.UK, null, UserReferralJourneyType.Unlimited, emptyList()))
        }
        startKoin {
            modules(card_details_module, module {
                single { preferences }
                factory { GetUserMarketUseCase(features, preferences) }
                single<TrackCurveEventUseCase> { object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit } }
            })
        }
        val activity = Robolectric.buildActivity(AccountEducationActivity::class.java).setup().get()
        val cta = { activity.findViewById<Button>(R.id.account_education_cta) }
        idleUntil { cta()?.text == "Continue" }

        cta().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        cta().performClick()
        idleUntil { cta().text == "Back to account" }
        cta().performClick()
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
