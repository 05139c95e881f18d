package com.zalvetec.fundingcard

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.zalvetec.carddetails.InApp
import com.zalvetec.carddetails.InApp.awaitUntil
import com.zalvetec.carddetails.InApp.texts
import com.zalvetec.fundingcard.select.R
import com.zalvetec.navigation.cards.paymentmethod.select.SelectPaymentMethodActivityContract
import com.zalvetec.navigation.common.ActivityContract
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
 * The repayment-method picker lists the cards the gateway offers for repaying direct credit, with their last
 * four digits and expiry; the one tapped goes back to the caller.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SelectPaymentMethodActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1"},"directCredit":{"balances":[],"limits":[],"rates":[],"statements":[],
            "automaticPayment":{"title":"Automatic payments","subtitle":null,"enabled":false},"selectedPaymentMethod":null,
            "paymentMethods":[
              {"name":"Everyday","fundingSourceID":"card-1","imageURL":"","lastFour":"1234","expiry":{"month":12,"year":2030},"isSelected":true},
              {"name":"Travel","fundingSourceID":"card-2","imageURL":"","lastFour":"9876","expiry":{"month":3,"year":2029},"isSelected":false}]}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun theTappedRepaymentCardGoesBackToTheCaller() {
        InApp.signIn(backend)
        val activity = InApp.open<Activity>(visible = true) {
            SelectPaymentMethodActivityContract.getIntent(RuntimeEnvironment.getApplication(), ActivityContract.Empty)
        }
        val list = activity.findViewById<RecyclerView>(R.id.select_payment_method_list)
        awaitUntil { list.adapter?.itemCount == 2 }
        assertEquals(texts(activity).toString(), 2, list.adapter?.itemCount)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val rows = (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        val card = { lastFour: String, month: Int, year: Int ->
            activity.getString(R.string.select_payment_method_item_subtitle, lastFour, month, year)
        }
        assertEquals(listOf("Everyday", card("1234", 12, 2030)), texts(rows[0]).take(2))
        assertEquals(listOf("Travel", card("9876", 3, 2029)), texts(rows[1]).take(2))

        rows[1].performClick()

        awaitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("card-2", SelectPaymentMethodActivityContract
            .getActivityResults(Activity.RESULT_OK, shadowOf(activity).resultIntent)?.paymentMethodID)
    }
}
