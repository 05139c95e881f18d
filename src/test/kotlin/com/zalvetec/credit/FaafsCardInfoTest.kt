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
import com.zalvetec.credit.faafs.cardinfo.FaafsCardInfoActivity
import com.zalvetec.navigation.credit.FaafsCardInfoActivityContract
import com.zalvetec.design.listItem.ListItem
import org.junit.Assert.assertEquals

/** The credit card info shows the card over its credit settings read from the gateway. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaafsCardInfoTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"getAispConnectionsByAccount":[],"customer":{"id":"acc-1","credit":{"repaymentFundingSource":{"nickname":"My debit"},
            "accounts":[{"termsAndConditions":[],"product":{"agreementType":"RUNNING_ACCOUNT","supportedFeatures":[]},
              "defaultTerm":{"interestRate":0.0,"termLength":6},
              "maxCreditGranted":{"__typename":"CanonicalAmount","minorUnits":100000,"exponent":2,"currency":"GBP"},
              "maxCreditAvailable":{"__typename":"CanonicalAmount","minorUnits":25000,"exponent":2,"currency":"GBP"}}]}}}"""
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
    fun cardInfoShowsTheCardOverItsCreditSettings() {
        val params = FaafsCardInfoActivityContract.Params("Credit card", "https://cards.localhost/credit.png")
        val activity = AppScreens.open<FaafsCardInfoActivity>(FaafsCardInfoActivityContract.getIntent(AppScreens.app, params))
        activity.awaitText("Credit card")
        activity.awaitText("My debit")
    }

    @Test
    fun cardInfoShowsTheAccountsAprUnderApr() {
        val params = FaafsCardInfoActivityContract.Params("Credit card", "https://cards.localhost/credit.png")
        val activity = AppScreens.open<FaafsCardInfoActivity>(FaafsCardInfoActivityContract.getIntent(AppScreens.app, params))
        activity.awaitText("My debit")
        assertEquals("0.00%", activity.findViewById<ListItem>(R.id.card_info_faafs_details_apr_item).subtitle.text.toString())
    }
}
