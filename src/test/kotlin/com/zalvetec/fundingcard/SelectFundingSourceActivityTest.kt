package com.zalvetec.fundingcard

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.zalvetec.carddetails.InApp
import com.zalvetec.carddetails.InApp.awaitUntil
import com.zalvetec.carddetails.seedWithCards
import com.zalvetec.fundingcard.select.R
import com.zalvetec.fundingcard.select.ui.SelectFundingSourceActivity
import com.zalvetec.navigation.fundingcard.selectfundingcard.SelectFundingSourceContract
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.LoadFundingSourcesStrategy
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.SelectFundingSourceOrigin
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.SelectFundingSourceStrategy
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
 * The generic funding-card picker lists the customer's verified cards in the wallet apart from the others;
 * the one picked is handed back to the caller.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SelectFundingSourceActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(seedWithCards("1", "2") {
            getAsJsonObject("wallet").getAsJsonArray("walletItems")[1].asJsonObject
                .getAsJsonObject("verification").addProperty("status", "UNVERIFIED")
        })

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun thePickedVerifiedCardGoesBackToTheCaller() {
        InApp.signIn(backend)
        val params = SelectFundingSourceContract.Params(
            LoadFundingSourcesStrategy(include = setOf(LoadFundingSourcesStrategy.Include.Card(onlyVerified = false, onlyNonExpired = false))),
            SelectFundingSourceStrategy(SelectFundingSourceOrigin.SMART_RULES, "Pay with", "Choose a card"),
        )
        val activity = InApp.open<SelectFundingSourceActivity> {
            SelectFundingSourceContract.getIntent(RuntimeEnvironment.getApplication(), params)
        }
        val valid = activity.findViewById<RecyclerView>(R.id.recycler_view_valid_cards)
        val other = activity.findViewById<RecyclerView>(R.id.recyclerview_unavailable_cards)
        awaitUntil { valid.adapter?.itemCount == 1 && other.adapter?.itemCount == 1 }
        assertEquals(1, valid.adapter!!.itemCount)
        assertEquals(1, other.adapter!!.itemCount)

        valid.measure(0, 0); valid.layout(0, 0, 1000, 1000)
        valid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val continueButton = activity.findViewById<android.view.View>(R.id.button_continue_selected_card)
        awaitUntil { continueButton.isEnabled }
        continueButton.performClick()
        awaitUntil { shadowOf(activity).resultCode == Activity.RESULT_OK }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("1", SelectFundingSourceContract.getActivityResults(Activity.RESULT_OK, shadowOf(activity).resultIntent)?.selectedFundingSourceId)
    }

    @Test
    fun aCardWhoseExpiryMonthIsZeroIsListedAmongTheValidOnes() {
        val expiryMonth = { month: Int -> synchronized(backend.store) { backend.store.getAsJsonObject("wallet").getAsJsonArray("walletItems")[0]
            .asJsonObject.getAsJsonObject("cardDetails").getAsJsonObject("expiry").addProperty("month", month) } }
        expiryMonth(0)
        try {
            InApp.signIn(backend)
            val params = SelectFundingSourceContract.Params(
                LoadFundingSourcesStrategy(include = setOf(LoadFundingSourcesStrategy.Include.Card(onlyVerified = false, onlyNonExpired = false))),
                SelectFundingSourceStrategy(SelectFundingSourceOrigin.SMART_RULES, "Pay with", "Choose a card"),
            )
            val activity = InApp.open<SelectFundingSourceActivity> {
                SelectFundingSourceContract.getIntent(RuntimeEnvironment.getApplication(), params)
            }
            val valid = activity.findViewById<RecyclerView>(R.id.recycler_view_valid_cards)
            awaitUntil { valid.adapter?.itemCount == 1 }

            assertEquals(1, valid.adapter?.itemCount)
        } finally {
            expiryMonth(12)
        }
    }
}
