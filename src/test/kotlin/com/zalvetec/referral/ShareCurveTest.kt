package com.zalvetec.referral

import android.app.Application
import android.content.Intent
import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.britenix.curve.main.SignedInApp
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.ApplicationPreferencesStorageImpl
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.design.text.Callout
import com.zalvetec.design.text.SectionFooter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.data.userFeatures.domain.GetUserFeaturesResponse
import com.zalvetec.data.userFeatures.domain.UserFeatures
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.domain.UserReferralJourneyType
import com.zalvetec.data.userFeatures.domain.usecase.GetReferralJourneyUseCase
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepository
import com.zalvetec.inapp_review.di.inapp_review_module
import com.zalvetec.referral.di.referral_common_data_modules
import com.zalvetec.referral.di.share_curve_module
import com.zalvetec.referral.ui.ShareCurveActivity
import com.zalvetec.tracking.clients.SnowplowTrackerHolder
import java.nio.file.Files
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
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
 * Job 192: a customer on the unlimited referral journey opens the referral screen (ShareCurveActivity,
 * nav_graph_referral), which shows the gateway's incentives and shares the referral message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareCurveTest {

    @get:Rule
    val backend = Backend(
        """{"customer":{"referralIncentives":{"title":"Invite friends","subtitle":"Earn days","imageName":"allInOne",
        "info":{"title":"How","body":["Share"],"caption":"Terms"},"referralLink":"https://localhost/r","socialShare":{"title":"Join","body":"Join me"},
        "termsOfServiceLink":"https://localhost/t","type":"CASHBACK_OFFER","cashbackOffer":{"status":"ACTIVE","days":30,"maxProgressDays":90,
        "daysRemaining":20,"percentage":1.0,"invitations":{"pendingCount":2,"successfulCount":1,"totalDaysEarned":30}},
        "invitations":{"pendingCount":2,"successfulCount":1},
        "remainingInvites":5,"invitedMobileNumberHashes":[],"joinedMobileNumberHashes":[]},
        "invitedFriends":{"title":"Your invitations","subtitle":"Friends you invited",
        "pendingInvitations":{"caption":"Pending","emptyState":{"title":"None pending","subtitle":"Invite a friend"},
        "invitations":[{"name":{"first":"Ada","last":"King","initials":"AK"},
        "steps":[{"title":"Signed up","status":"COMPLETED"},{"title":"First payment","status":"PENDING"}],"remind":{"title":"Remind","body":"Finish"}}]},
        "successfulInvitations":{"caption":"Joined","emptyState":{"title":"None joined","subtitle":"Invite a friend"},
        "invitations":[{"name":{"first":"Alan","last":"Turing","initials":"AT"},"daysExtended":"30","reward":"+30 days"}]},
        "sentInvitation":{"steps":[],"remind":{"title":"Remind"},"invitedMobileNumberHashes":[]}}}}"""
    )

    private lateinit var activity: ShareCurveActivity

    @Before
    fun openReferralScreen() {
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        val features = object : UserFeaturesRepository {
            override suspend fun getUserFeatures(useCache: Boolean) = GetUserFeaturesResponse.Success(
                UserFeatures(UserMarketType.UK, null, UserReferralJourneyType.Unlimited, emptyList())
            )
        }
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(share_curve_module + referral_common_data_modules + inapp_review_module + module {
                single { graphql }
                single { ApplicationPreferences(ApplicationPreferencesStorageImpl(RuntimeEnvironment.getApplication(), "test")) }
                single { SnowplowTrackerHolder(Snowplow.createTracker(RuntimeEnvironment.getApplication(), "referral", NetworkConfiguration("localhost"))) }
                factory { GetReferralJourneyUseCase(features) }
                single<TrackCurveEventUseCase> { object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit } }
            })
        }
        activity = Robolectric.buildActivity(ShareCurveActivity::class.java).setup().get()
        idleUntil { activity.findViewById<android.view.View>(R.id.panelInvitation)?.visibility == android.view.View.VISIBLE }
    }

    @After
    fun stop() = stopKoin()

    private fun idleUntil(done: () -> Boolean) = check(SignedInApp.awaitUntil(10_000, done)) { "timed out" }

    @Test
    fun theReferralScreenSharesTheGatewaysReferralMessage() {
        assertEquals("Invite friends", activity.findViewById<Callout>(R.id.referralTitle).title.text.toString())
        activity.findViewById<android.view.View>(R.id.btn_share_curve).performClick()
        var chooser: Intent? = null
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { chooser = it } != null }
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Join me", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** Job 193: the invitations screen lists the gateway's pending invitations, then the joined ones. */
    @Test
    fun theInvitationsScreenListsPendingThenJoinedFriends() {
        activity.findViewById<android.view.View>(R.id.successReferralItem).performClick()
        val rows = { activity.findViewById<RecyclerView>(R.id.rv_invitations)?.adapter?.itemCount ?: 0 }
        idleUntil { rows() == 1 }
        val caption = { activity.findViewById<SectionFooter>(R.id.tv_invitations_caption).footer.text.toString() }
        assertEquals("Pending", caption())
        activity.findViewById<android.view.View>(R.id.chp_successful_invitations).performClick()
        idleUntil { caption() == "Joined" }
        assertEquals(1, rows())
    }
}
