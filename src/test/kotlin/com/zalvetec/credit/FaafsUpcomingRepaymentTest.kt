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
import com.zalvetec.credit.faafs.upcomingrepayment.ui.FaafsUpcomingRepaymentActivity
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.credit.FaafsUpcomingRepaymentActivityContract
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** The upcoming credit repayment lists the current statement's loans and the repayment card, from the gateway. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaafsUpcomingRepaymentTest {

    companion object {
        private const val GBP_50 = """{"__typename":"CanonicalAmount","minorUnits":5000,"exponent":2,"currency":"GBP"}"""
        private const val GBP_0 = """{"__typename":"CanonicalAmount","minorUnits":0,"exponent":2,"currency":"GBP"}"""

        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1","credit":{"repaymentFundingSource":{"__typename":"WalletItem","id":"card-1","nickname":"My debit",
              "imageUrl":null,"details":{"lastFour":"4242","expiry":{"year":2029,"month":12}}},"accounts":[{"repaymentSchedules":[
            {"dueDate":"2027-01-05T09:00:00Z","totalAmount":$GBP_50,"simulatedRepayments":[{"totalAmount":$GBP_50,
              "interestAmount":$GBP_0,"principalAmount":$GBP_50,"loan":{"__typename":"Loan","category":3,"title":"Books"}}]},
            {"dueDate":"2027-02-05T09:00:00Z","totalAmount":$GBP_50,"simulatedRepayments":null}]}]}}}"""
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
    fun upcomingRepaymentShowsTheCurrentStatementsLoans() {
        val activity = AppScreens.openShown<FaafsUpcomingRepaymentActivity>(FaafsUpcomingRepaymentActivityContract.getIntent(AppScreens.app, ActivityContract.Empty))
        activity.awaitText("Books")
        activity.awaitText("My debit")
    }

    @Test
    fun anAccountWithNoRepaymentsDueIsShownAnErrorInsteadOfEndlessLoading() {
        val schedules = synchronized(backend.store) { account().remove("repaymentSchedules") }
        try {
            synchronized(backend.store) { account().add("repaymentSchedules", JsonArray()) }
            val activity = AppScreens.openShown<FaafsUpcomingRepaymentActivity>(FaafsUpcomingRepaymentActivityContract.getIntent(AppScreens.app, ActivityContract.Empty))
            activity.awaitText(activity.getString(R.string.generic_error_title))
        } finally {
            synchronized(backend.store) { account().add("repaymentSchedules", schedules) }
        }
    }

    private fun account(): JsonObject = backend.store["customer"].asJsonObject["credit"].asJsonObject["accounts"].asJsonArray[0].asJsonObject
}
