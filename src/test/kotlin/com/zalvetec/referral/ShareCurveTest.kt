package com.zalvetec.referral

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.google.gson.JsonParser
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.credit.AppScreens.composeTap
import com.zalvetec.credit.AppScreens.composeTexts
import com.zalvetec.design.listItem.ListItemLabel
import com.zalvetec.design.text.SectionFooter
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.referral.ShareCurveActivityContract
import com.zalvetec.referral.ui.ShareCurveActivity
import com.zalvetec.referral.ui.v2.ReferAFriendActivity
import java.io.File
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The referral screen, opened by its contract's intent (the app's navigation list binds it to
 * ReferAFriendActivity), shows the offer and shares the gateway's referral message.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareCurveTest {

    companion object {
        // A UK customer (the seed's, as the sign-in provider knows them) whose features (the gateway's features query) say
        // the unlimited referral journey.
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"signIn":${JsonParser.parseString(File("../stubs/backend/seed.json").readText()).asJsonObject["signIn"]},"customer":{"id":"acc-1","market":"MARKET_UK","features":{"curveCard":{"viewAccountLimits":true,"viewPin":true,
            "curveFronted":false,"mastercard":{"benefits":false,"benefitsLink":""}},"openBanking":{"enabled":false},
            "settings":{"community":false},"fundingCard":{"displayCurrency":false},"discoverCurve":{"discoverCurveEnabled":false},
            "shareCurve":{"shareType":"SHARE_UNLIMITED"},"paymentMethods":[]},
            "referralIncentives":{"title":"Invite friends","subtitle":"Earn days","imageName":"allInOne",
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

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() = SignedInApp.signIn(backend, passcode = null)

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun theReferralScreenSharesTheGatewaysReferralMessage() {
        val activity = AppScreens.openShown<ReferAFriendActivity>(ShareCurveActivityContract.getIntent(AppScreens.app, ActivityContract.Empty))
        // The button shows its label in capitals.
        val invite = activity.getString(R.string.invite_friends)
        awaitUntil { activity.composeTexts().any { it.equals(invite, ignoreCase = true) } }
        assertTrue(activity.composeTexts().toString(), activity.composeTexts().any { it.equals(invite, ignoreCase = true) })

        activity.composeTap(invite)

        var chooser: Intent? = null
        awaitUntil { shadowOf(activity).nextStartedActivity?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Join", share.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Join me", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** The count of successful referrals is the friends who joined out of all invited (1 joined, 2 pending). */
    @Test
    fun theSuccessfulReferralsCountIsTheJoinedFriendsOutOfAll() {
        val activity = Robolectric.buildActivity(ShareCurveActivity::class.java, Intent(AppScreens.app, ShareCurveActivity::class.java))
            .create().start().resume().visible().get()
        awaitUntil { activity.findViewById<ListItemLabel>(R.id.successfulReferrals)?.title?.text?.isNotEmpty() == true }
        assertEquals("1 of 3", activity.findViewById<ListItemLabel>(R.id.successfulReferrals).title.text.toString())
    }

    /**
     * The invitations screen of the unlimited journey lists the gateway's pending invitations, then the
     * joined ones. (ShareCurveActivity names itself the contract's screen, but the app's navigation list binds the
     * contract to ReferAFriendActivity: the screen is opened here by its own class.)
     */
    @Test
    fun theInvitationsScreenListsPendingThenJoinedFriends() {
        val activity = Robolectric.buildActivity(ShareCurveActivity::class.java, Intent(AppScreens.app, ShareCurveActivity::class.java))
            .create().start().resume().visible().get()
        awaitUntil { activity.findViewById<View>(R.id.panelInvitation)?.visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.successReferralItem).performClick()
        val rows = { activity.findViewById<RecyclerView>(R.id.rv_invitations)?.adapter?.itemCount ?: 0 }
        val caption = { activity.findViewById<SectionFooter>(R.id.tv_invitations_caption)?.footer?.text?.toString() }
        awaitUntil { rows() == 1 && caption() == "Pending" }
        assertEquals("Pending", caption())
        assertEquals(1, rows())

        activity.findViewById<View>(R.id.chp_successful_invitations).performClick()
        awaitUntil { caption() == "Joined" }
        assertEquals("Joined", caption())
        assertTrue(rows() == 1)
    }
}
