package com.zalvetec.credit

import com.britenix.curve.main.SignedInApp
import backend.Backend
import com.zalvetec.credit.AppScreens.awaitText
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.credit.AppScreens.shownTexts
import com.zalvetec.credit.AppScreens.tap
import org.junit.Assert.assertTrue
import com.zalvetec.credit.faafs.accountstatusdetails.ui.FaafsAccountStatusDetailsActivity
import com.zalvetec.navigation.credit.FaafsAccountStatusDetailsActivityContract

/** The paused credit account's status details say the account is blocked, and its question opens. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaafsAccountPausedTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("""{"customer":{"id":"acc-1"}}""")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() = AppScreens.signIn("acc-1")

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun pausedAccountQuestionOpens() {
        val params = FaafsAccountStatusDetailsActivityContract.Params(FaafsAccountStatusDetailsActivityContract.Status.PAUSED)
        val activity = AppScreens.open<FaafsAccountStatusDetailsActivity>(FaafsAccountStatusDetailsActivityContract.getIntent(AppScreens.app, params))
        activity.awaitText(activity.getString(R.string.flex_swipe_ineligible_blocked_account_title))
        activity.awaitText(activity.getString(R.string.flex_swipe_ineligible_blocked_account_message))
        // The question's answer shows once its header is tapped.
        val question = activity.getString(R.string.flex_swipe_ineligible_blocked_account_expandable_item_header)
        val answer = activity.getString(R.string.flex_swipe_ineligible_blocked_account_expandable_item_message)
        val shownBefore = activity.shownTexts().count { it == answer }
        activity.tap(question)
        assertTrue(awaitUntil { activity.shownTexts().count { it == answer } > shownBefore })
    }
}
