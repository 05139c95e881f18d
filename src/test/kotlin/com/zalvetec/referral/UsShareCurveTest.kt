package com.zalvetec.referral

import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.data.userFeatures.domain.GetUserFeaturesResponse
import com.zalvetec.data.userFeatures.domain.UserFeatures
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.domain.UserReferralJourneyType
import com.zalvetec.data.userFeatures.domain.usecase.GetReferralJourneyUseCase
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepository
import com.zalvetec.ext.StringExt
import com.zalvetec.referral.di.referral_common_data_modules
import com.zalvetec.referral.di.share_curve_module
import com.zalvetec.referral.ui.ShareCurveActivity
import com.zalvetec.referral.ui.us.details.UsInvitationDetailsContract
import com.zalvetec.referral.ui.us.details.UsInvitationDetailsContract.ViewIntent.OnContactRemindClick
import com.zalvetec.referral.ui.us.details.UsInvitationDetailsContract.ViewState.Invite.Pending.Reminder
import com.zalvetec.referral.ui.us.details.UsInvitationDetailsViewModel
import java.nio.file.Files
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 194: a US customer's referral screen (the golden-tickets journey of ShareCurveActivity) loads the referral
 * incentives, opens the invitation details once contacts may be read, and a reminder to a contact goes to the
 * gateway as the hash of the number's last eight digits (the gateway knows it) and opens the message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UsShareCurveTest {

    private companion object : StringExt {
        // The number +1 (555) 123-4567 was invited before: the gateway knows the hash of its last eight digits.
        val INVITED = "51234567".sha256Hash
    }

    @get:Rule
    val backend = Backend(
        """{"customer":{"referralIncentives":{"title":"Invite friends","subtitle":"Earn days","imageName":"allInOne",
        "info":{"title":"How","body":["Share"],"caption":"Terms"},"referralLink":"https://localhost/r","socialShare":{"title":"Join","body":"Join me"},
        "termsOfServiceLink":"https://localhost/t","type":"CASHBACK_OFFER","cashbackOffer":{"status":"ACTIVE","days":30,"maxProgressDays":90,
        "daysRemaining":20,"percentage":1.0,"invitations":{"pendingCount":1,"successfulCount":1,"totalDaysEarned":30}},
        "invitations":{"pendingCount":1,"successfulCount":1},"remainingInvites":5,"invitedMobileNumberHashes":["$INVITED"],"joinedMobileNumberHashes":[]},
        "invitedFriends":{"title":"Invitations","subtitle":"Sent","pendingInvitations":{"caption":"Pending","emptyState":{"title":"None","subtitle":"-"},
        "invitations":[]},"successfulInvitations":{"caption":"Joined","emptyState":{"title":"None","subtitle":"-"},
        "invitations":[{"name":{"first":"Alan","last":"Turing","initials":"AT"},"daysExtended":"30","reward":"+30 days"}]},
        "sentInvitation":{"steps":[{"title":"Signed up","status":"PENDING"}],"remind":{"title":"Remind"},"invitedMobileNumberHashes":[]}}}}"""
    )

    @After
    fun stop() = stopKoin()

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun startKoinWithReferral() {
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        // The customer's features say the US golden-tickets journey (the features query's module is not the referral's).
        val features = object : UserFeaturesRepository {
            override suspend fun getUserFeatures(useCache: Boolean) = GetUserFeaturesResponse.Success(
                UserFeatures(UserMarketType.US, null, UserReferralJourneyType.GoldenTicket, emptyList())
            )
        }
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(share_curve_module + referral_common_data_modules + module {
                single { graphql }
                factory { GetReferralJourneyUseCase(features) }
                single<TrackCurveEventUseCase> { object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit } }
            })
        }
    }

    @Test
    fun theInvitationDetailsOpenFromTheReferralScreen() {
        startKoinWithReferral()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val activity = Robolectric.buildActivity(ShareCurveActivity::class.java).setup().get()
        val panel = { activity.findViewById<View>(R.id.panel_invitation) }
        idleUntil { panel()?.visibility == View.VISIBLE }

        panel().performClick()
        val successful = { activity.findViewById<RecyclerView>(R.id.successful_contacts_recycler_view) }
        idleUntil { (successful()?.adapter?.itemCount ?: 0) > 0 }

        val host = activity.supportFragmentManager.findFragmentById(R.id.referral_nav_host_fragment) as NavHostFragment
        assertEquals(R.id.usInvitationDetailsFragment, host.navController.currentDestination?.id)
        assertEquals(1, successful().adapter!!.itemCount)
    }

    @Test
    fun aReminderToAnInvitedNumberOpensTheMessage() {
        startKoinWithReferral()
        val viewModel = GlobalContext.get().get<UsInvitationDetailsViewModel>()
        val events = mutableListOf<Any>()
        viewModel.defaultDataPublisher.events.observeForever { events.add(it.take() ?: return@observeForever) }
        idleUntil { viewModel.state is UsInvitationDetailsContract.ViewState.Success }

        viewModel.onViewIntent(OnContactRemindClick(Reminder.Phone("Remind", "+1 (555) 123-4567")))
        idleUntil { events.any { it is UsInvitationDetailsContract.Event.OpenSMS || it is UsInvitationDetailsContract.Event.ShowError } }

        assertEquals(UsInvitationDetailsContract.Event.OpenSMS("+1 (555) 123-4567", "Join me"), events.last { it !is UsInvitationDetailsContract.Event.ShowProgress })
    }
}
