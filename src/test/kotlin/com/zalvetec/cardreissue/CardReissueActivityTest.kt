package com.zalvetec.cardreissue

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.zalvetec.cardreissue.ui.CardReissueActivity
import com.zalvetec.carddetails.InApp
import com.zalvetec.carddetails.InApp.awaitUntil
import com.zalvetec.carddetails.InApp.texts
import com.zalvetec.cardselectorintro.ui.CardSelectorIntroActivity
import com.zalvetec.design.dialog.SuccessDialog
import com.zalvetec.navigation.cardReissue.CardReissueActivityContract
import com.zalvetec.navigation.common.ActivityContract
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * A verified customer's virtual card is replaced: the card-selector intro is passed, the card to be terminated
 * is confirmed and the gateway reissues it for the subscription; the success dialog follows.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardReissueActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1","KYCStatus":{"docAndSelfie":"DOC_SELFIE_NOT_NEEDED"},
            "curveCards":{"main":{"id":"card-1","lastFour":"4321","cardType":"virtual"}},
            "subscriptionPlanDetails":{"designUrl":"https://example.invalid/card.png"}}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    private fun FragmentActivity.fragments(): List<Fragment> {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }
        return all(supportFragmentManager.fragments)
    }

    @Test
    fun aVirtualCardIsReplacedOnceTheCardToTerminateIsConfirmed() {
        InApp.signIn(backend)
        val activity = InApp.open<CardReissueActivity> {
            CardReissueActivityContract.getIntent(RuntimeEnvironment.getApplication(), ActivityContract.Empty)
        }

        // The card-selector intro opens first; its call to action hands the flow back.
        awaitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val introIntent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(CardSelectorIntroActivity::class.java.name, introIntent.component?.className)
        val intro = InApp.start(introIntent)
        val cta = intro.findViewById<android.widget.TextView>(com.zalvetec.cardselector.R.id.card_selector_intro_cta)
        val label = intro.getString(com.zalvetec.cardselector.R.string.card_selector_intro_reissue_virtual_label)
        awaitUntil { cta.text.toString() == label }
        assertEquals(label, cta.text.toString())
        cta.performClick()
        awaitUntil { intro.isFinishing }
        shadowOf(activity).receiveResult(introIntent, shadowOf(intro).resultCode, shadowOf(intro).resultIntent)

        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(activity.getString(R.string.card_reissue_replace_info_dialog_title) in texts(confirm.window!!.decorView))
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        awaitUntil { activity.fragments().any { it is SuccessDialog } }
        assertTrue(activity.fragments().any { it is SuccessDialog })
        val reissue = synchronized(backend.store) {
            backend.store.getAsJsonObject("customer").getAsJsonObject("curveCards").getAsJsonObject("main").getAsJsonObject("reissue")
        }
        assertEquals("VIRTUAL_CARD", reissue["reason"].asString)
    }
}
