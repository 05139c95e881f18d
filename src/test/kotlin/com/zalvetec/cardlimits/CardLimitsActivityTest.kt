package com.zalvetec.cardlimits

import android.widget.TextView
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.zalvetec.carddetails.InApp
import com.zalvetec.carddetails.InApp.awaitUntil
import com.zalvetec.cardlimits.ui.CardLimitsActivity
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.curvecard.cardlimits.CardLimitsActivityContract
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The card limits screen shows what can still be spent today and the largest single purchase. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardLimitsActivityTest {

    companion object {
        private fun amount(minorUnits: Int) = """{"minorUnits":$minorUnits,"currency":"GBP","exponent":2}"""

        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1","homeAddress":{"country":"GB"},"kycStatus":null,"KYCStatus":null,
            "curveLimit":{"curveCardLimits":{
              "pos":{"__typename":"CurveCardLimit","daily":{"__typename":"PeriodLimit","spending":${amount(12000)},"limit":${amount(50000)}},
                     "monthly":{"__typename":"PeriodLimit","spending":${amount(12000)},"limit":${amount(1000000)}},"yearly":null},
              "atm":{"__typename":"CurveCardLimit","daily":null,"monthly":null,"yearly":null}}}}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun showsTheAmountLeftForTodayAndTheLargestPurchase() {
        InApp.signIn(backend)
        val activity = InApp.open<CardLimitsActivity> {
            CardLimitsActivityContract.getIntent(RuntimeEnvironment.getApplication(), ActivityContract.Empty)
        }
        val today = activity.findViewById<TextView>(R.id.card_limit_today)
        awaitUntil { today.text.isNotEmpty() }
        assertEquals("£380.00", today.text.toString())
        assertEquals("£500.00", activity.findViewById<TextView>(R.id.max_single_purchase).text.toString())
    }
}
