package com.zalvetec.cardselectorintro

import android.view.View
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.google.android.material.button.MaterialButton
import com.zalvetec.carddetails.InApp
import com.zalvetec.carddetails.InApp.awaitUntil
import com.zalvetec.cardselector.R
import com.zalvetec.cardselectorintro.ui.CardSelectorIntroActivity
import com.zalvetec.navigation.curvecard.cardselector.CardSelectorIntroActivityContract
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The card-selector intro tells a first issue from a physical reissue (toolbar and call to action). */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardSelectorIntroActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("{}")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun physicalReissueKeepsTheToolbarAndAsksToContinue() {
        val activity = InApp.open<CardSelectorIntroActivity> {
            CardSelectorIntroActivityContract.getIntent(RuntimeEnvironment.getApplication(),
                CardSelectorIntroActivityContract.Params(CardSelectorIntroActivityContract.IssueType.Reissue.Physical, "test"))
        }
        val cta = activity.findViewById<MaterialButton>(R.id.card_selector_intro_cta)
        awaitUntil { cta.text.toString() == activity.getString(R.string.cta_continue) }
        assertEquals(activity.getString(R.string.cta_continue), cta.text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.card_selector_intro_toolbar).visibility)
    }
}
