package com.zalvetec.fundingSource

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.carddetails.cardGraphQl
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.ApplicationPreferencesStorageImpl
import com.zalvetec.data.userFeatures.domain.GetUserFeaturesResponse
import com.zalvetec.data.userFeatures.domain.UserFeatures
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.domain.UserReferralJourneyType
import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepository
import com.zalvetec.fundingSource.add.di.AddFundingSourceModule
import com.zalvetec.fundingSource.add.root.ui.AddFundingSourceActivity
import com.zalvetec.fundingSource.add.sources.ui.AvailableFundingSourceTypesAdapter
import com.zalvetec.fundingSource.add.sources.ui.AvailableFundingSourceTypesFragment
import com.zalvetec.navigation.fundingSource.add.AddFundingSourceActivityContract
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 71: adding a funding source opens the type picker with the types the gateway offers (a card, and PayPal at its
 * account limit); choosing a card starts the onboarding's add-card journey.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddFundingSourceActivityTest {

    @get:Rule
    val backend = Backend(
        """{"customer":{"features":{"__typename":"Features","paymentMethods":[
        {"__typename":"CardPaymentMethod","status":{"__typename":"AvailablePaymentMethodStatus","description":"Add a card"}},
        {"__typename":"PaypalPaymentMethod","status":{"__typename":"AccountLimitExceededPaymentMethodStatus","description":"Limit reached","limit":1}}]}}}"""
    )

    @After
    fun stop() = stopKoin()

    @Test
    fun choosingACardStartsTheAddCardJourney() {
        val app = RuntimeEnvironment.getApplication()
        val graphql = cardGraphQl()
        val preferences = ApplicationPreferences(ApplicationPreferencesStorageImpl(app, "test"))
        val features = object : UserFeaturesRepository {
            override suspend fun getUserFeatures(useCache: Boolean) =
                GetUserFeaturesResponse.Success(UserFeatures(UserMarketType.UK, null, UserReferralJourneyType.Unlimited, emptyList()))
        }
        startKoin {
            modules(AddFundingSourceModule.module + AddFundingSourceModule.navigation + module {
                single { graphql }
                factory { GetUserMarketUseCase(features, preferences) }
                single(named(OnboardingActivityContract.ACTIVITY_NAME)) { "com.zalvetec.onboarding_v2.activity.OnboardingActivity" }
                single<TrackCurveEventUseCase> { object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit } }
            })
        }
        val intent = AddFundingSourceActivityContract.getIntent(
            app, AddFundingSourceActivityContract.Params(AddFundingSourceActivityContract.Params.Journey.Default)
        )
        val activity = Robolectric.buildActivity(AddFundingSourceActivity::class.java, intent).setup().get()

        val types = waitFor { activity.fragments().filterIsInstance<AvailableFundingSourceTypesFragment>().firstOrNull() }
        val list = types.binding.list
        assertEquals(2, waitFor { list.adapter?.itemCount?.takeIf { it > 0 } })
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        (list.findViewHolderForAdapterPosition(0) as AvailableFundingSourceTypesAdapter.ViewHolder).binding.item.performClick()

        val addCard = waitFor { shadowOf(activity).nextStartedActivityForResult }
        val params = OnboardingActivityContract.getOnNewIntentParams(addCard.intent)!!
        assertEquals(Journey.ADD_FUNDING_CARD, params.journey)
    }

    private fun FragmentActivity.fragments(): List<Fragment> {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }
        return all(supportFragmentManager.fragments)
    }

    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
        }
    }
}
