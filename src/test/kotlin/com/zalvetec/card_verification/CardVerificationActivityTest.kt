package com.zalvetec.card_verification

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.zalvetec.card_verification.ui.CardVerificationActivity
import com.zalvetec.card_verification.ui.success.SuccessCardVerificationFragment
import com.zalvetec.carddetails.InApp
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.fundingcard.CardRetokenisationActivityContract
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Re-verifying a card lists the wallet's cards that need a new token; the one chosen is re-tokenised with
 * its CVV at the card service.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardVerificationActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"walletView":{"walletItemList":[
            {"id":"card-1","type":"card","nickname":"Blue","verification":{"status":"requires_token","method":"3ds"},"imageURL":"",
             "spent":{"month":{"minorUnits":0,"currency":"GBP","exponent":2}},"defaultCurrency":"GBP",
             "details":{"fundingSourceID":"card-1","nameOnCard":"Ada","issuerName":"Bank","firstSix":"400000","lastFour":"4242","expiry":{"year":2099,"month":1}},
             "balance":null,"directCreditBalances":null,"userSelected":false,"removed":false,"topup":null,"sendEmailReceipts":false,
             "directCreditFundingSourceState":null,"bannerType":null,"faafsState":null}]}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun theChosenCardIsReTokenisedWithItsCvv() {
        InApp.signIn(backend)
        val activity = InApp.open<CardVerificationActivity> {
            CardRetokenisationActivityContract.getIntent(RuntimeEnvironment.getApplication(), ActivityContract.Empty)
        }
        waitFor { activity.findViewById<View>(R.id.card_intro_continue) }.performClick()

        val list = waitFor { activity.findViewById<RecyclerView>(R.id.card_select_recyclerview_cards)?.takeIf { it.adapter?.itemCount == 1 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.card_select_continue).performClick()

        waitFor { activity.findViewById<EditText>(R.id.card_cvv_edit_text) }.setText("123")
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.card_cvv_continue).performClick()

        waitFor { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<SuccessCardVerificationFragment>().firstOrNull() }
        assertEquals("123", backend.store.getAsJsonObject("rest").getAsJsonObject("account-cards/cards/card-1/re-tokenise")["cvv"].asString)
    }

    private fun <T> waitFor(value: () -> T?): T {
        SignedInApp.awaitUntil { value() != null }
        return checkNotNull(value()) { "timed out" }
    }
}
