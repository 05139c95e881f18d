package com.zalvetec.referral

import com.britenix.curve.main.SignedInApp
import android.Manifest
import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.ext.StringExt
import com.zalvetec.referral.ui.ShareCurveActivity
import com.zalvetec.referral.ui.us.details.UsInvitationDetailsContract
import com.zalvetec.referral.ui.us.details.UsInvitationDetailsContract.ViewIntent.OnContactRemindClick
import com.zalvetec.referral.ui.us.details.UsInvitationDetailsContract.ViewState.Invite.Pending.Reminder
import com.zalvetec.referral.ui.us.details.UsInvitationDetailsViewModel
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * A US customer's referral screen (the golden-tickets journey of ShareCurveActivity) loads the referral
 * incentives, opens the invitation details once contacts may be read, and a reminder to a contact goes to the
 * gateway as the hash of the number's last eight digits (the gateway knows it) and opens the message.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UsShareCurveTest {

    companion object : StringExt {
        // The number +1 (555) 123-4567 was invited before: the gateway knows the hash of its last eight digits.
        private val INVITED = "51234567".sha256Hash

        // A US customer whose features (the gateway's features query) say the golden-tickets referral journey.
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1","market":"MARKET_US","features":{"curveCard":{"viewAccountLimits":true,"viewPin":true,
            "curveFronted":false,"mastercard":{"benefits":false,"benefitsLink":""}},"openBanking":{"enabled":false},
            "settings":{"community":false},"fundingCard":{"displayCurrency":false},"discoverCurve":{"discoverCurveEnabled":false},
            "shareCurve":{"shareType":"SHARE_GOLDEN_TICKET"},"paymentMethods":[]},
            "referralIncentives":{"title":"Invite friends","subtitle":"Earn days","imageName":"allInOne",
            "info":{"title":"How","body":["Share"],"caption":"Terms"},"referralLink":"https://localhost/r","socialShare":{"title":"Join","body":"Join me"},
            "termsOfServiceLink":"https://localhost/t","type":"CASHBACK_OFFER","cashbackOffer":{"status":"ACTIVE","days":30,"maxProgressDays":90,
            "daysRemaining":20,"percentage":1.0,"invitations":{"pendingCount":1,"successfulCount":1,"totalDaysEarned":30}},
            "invitations":{"pendingCount":1,"successfulCount":1},"remainingInvites":5,"invitedMobileNumberHashes":["$INVITED"],"joinedMobileNumberHashes":[]},
            "invitedFriends":{"title":"Invitations","subtitle":"Sent","pendingInvitations":{"caption":"Pending","emptyState":{"title":"None","subtitle":"-"},
            "invitations":[]},"successfulInvitations":{"caption":"Joined","emptyState":{"title":"None","subtitle":"-"},
            "invitations":[{"name":{"first":"Alan","last":"Turing","initials":"AT"},"daysExtended":"30","reward":"+30 days"}]},
            "sentInvitation":{"steps":[{"title":"Signed up","status":"PENDING"}],"remind":{"title":"Remind"},"invitedMobileNumberHashes":[]}}}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() = AppScreens.signIn("acc-1")

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun theInvitationDetailsOpenFromTheReferralScreen() {
        shadowOf(AppScreens.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // ShareCurveActivity names itself the contract's screen, but the app's navigation list binds the contract to
        // ReferAFriendActivity: the referral screen is opened here by its own class.
        val activity = Robolectric.buildActivity(ShareCurveActivity::class.java, Intent(AppScreens.app, ShareCurveActivity::class.java))
            .create().start().resume().get()
        val panel = { activity.findViewById<View>(R.id.panel_invitation) }
        AppScreens.awaitUntil { panel()?.visibility == View.VISIBLE }

        panel().performClick()
        val successful = { activity.findViewById<RecyclerView>(R.id.successful_contacts_recycler_view) }
        AppScreens.awaitUntil { (successful()?.adapter?.itemCount ?: 0) > 0 }

        val host = activity.supportFragmentManager.findFragmentById(R.id.referral_nav_host_fragment) as NavHostFragment
        assertEquals(R.id.usInvitationDetailsFragment, host.navController.currentDestination?.id)
        assertEquals(1, successful().adapter!!.itemCount)
        // The joined friend's row shows, with the days it earned.
        activity.awaitText("+30 days")
    }

    @Test
    fun aReminderToAnInvitedNumberOpensTheMessage() {
        val viewModel = GlobalContext.get().get<UsInvitationDetailsViewModel>()
        val events = mutableListOf<Any>()
        viewModel.defaultDataPublisher.events.observeForever { events.add(it.take() ?: return@observeForever) }
        AppScreens.awaitUntil { viewModel.state is UsInvitationDetailsContract.ViewState.Success }

        viewModel.onViewIntent(OnContactRemindClick(Reminder.Phone("Remind", "+1 (555) 123-4567")))
        AppScreens.awaitUntil { events.any { it is UsInvitationDetailsContract.Event.OpenSMS || it is UsInvitationDetailsContract.Event.ShowError } }

        assertEquals(UsInvitationDetailsContract.Event.OpenSMS("+1 (555) 123-4567", "Join me"), events.last { it !is UsInvitationDetailsContract.Event.ShowProgress })
    }
}
