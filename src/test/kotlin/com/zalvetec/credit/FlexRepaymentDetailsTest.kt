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
import com.zalvetec.credit.ibl.charges.details.ui.FlexRepaymentDetailsActivity
import com.zalvetec.navigation.credit.FlexRepaymentDetailsActivityContract

/** Job 163: the next repayment's details list the loans it repays, read from the gateway. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FlexRepaymentDetailsTest {

    companion object {
        private const val GBP = """{"__typename":"CanonicalAmount","minorUnits":2500,"exponent":2,"currency":"GBP"}"""

        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1","credit":{"repaymentFundingSource":null,"accounts":[{"repaymentSchedules":[
            {"dueDate":"2027-01-05T09:00:00Z","totalAmount":$GBP,"simulatedRepayments":[
              {"totalAmount":$GBP,"interestAmount":$GBP,"principalAmount":$GBP,"loan":{"__typename":"Loan","category":3,"title":"Books"}},
              {"totalAmount":$GBP,"interestAmount":$GBP,"principalAmount":$GBP,"loan":{"__typename":"Loan","category":5,"title":"Train"}}]}]}]}}}"""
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
    fun nextRepaymentListsItsLoans() {
        val purpose = FlexRepaymentDetailsActivityContract.FlexChargeDetailsPurpose.ScheduledCharge
        val activity = AppScreens.open<FlexRepaymentDetailsActivity>(FlexRepaymentDetailsActivityContract.getIntent(AppScreens.app, purpose))
        activity.awaitText("Books")
        activity.awaitText("Train")
    }
}
