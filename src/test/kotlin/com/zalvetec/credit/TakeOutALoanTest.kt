package com.zalvetec.credit

import com.britenix.curve.main.SignedInApp
import android.view.View
import backend.Backend
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.credit.AppScreens.shown
import com.zalvetec.credit.AppScreens.tap
import com.zalvetec.credit.ibl.repaymentcard.ui.CreditIBLSetRepaymentCardFragment
import com.zalvetec.credit.ibl.repaymentday.ui.FlexSetDefaultRepaymentDayOptionsFragment
import com.zalvetec.credit.ibl.takeoutloan.CreditIBLTakeOutALoanActivity
import com.zalvetec.credit.ibl.takeoutloan.introsetrepaymentcardandday.ui.CreditIBLIntroSetRepaymentCardAndDayFragment
import com.zalvetec.credit.ibl.takeoutloan.loancalculator.ui.CreditIBLLoanCalculatorFragment
import com.zalvetec.credit.ibl.takeoutloan.reviewplan.ui.CreditIblReviewPlanFragment
import com.zalvetec.navigation.credit.CreditIBLTakeOutALoanActivityContract
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Spreading a past purchase offers the gateway's plans for it; a customer without repayment settings sets
 * the repayment day and card first (the gateway keeps both), then reviews the chosen plan.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TakeOutALoanTest {

    companion object {
        private fun gbp(minor: Int) = """{"__typename":"CanonicalAmount","minorUnits":$minor,"exponent":2,"currency":"GBP"}"""
        private const val TRANSACTION = """{"__typename":"Transaction","title":"Laptop","category":3,"currencyISO":"GBP",
            "amountValue":60000,"amountExponent":2,"transactionTime":"2026-12-01 09:00:00"}"""
        private const val CARD = """{"__typename":"WalletItem","id":"card-2","nickname":"Travel","imageUrl":null,
            "details":{"lastFour":"1881","expiry":{"year":2029,"month":6}}}"""
        private fun plan(term: Int) = """{"emi":${gbp(60000 / term)},"totalAmount":${gbp(60000)},"apr":0.0,"interestRate":0.0,
            "interestAmount":${gbp(0)},"termLength":$term,"transaction":$TRANSACTION}"""

        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"simulatePlans":[${plan(3)},${plan(6)}],
            "simulatePlan":{"interestAmount":${gbp(0)},"totalAmount":${gbp(60000)},"apr":0.0,"interestRate":0.0,"transaction":$TRANSACTION,
              "simulatedInstalments":[{"dueDate":"2027-01-01T09:00:00Z","totalAmount":${gbp(20000)}},
                {"dueDate":"2027-02-01T09:00:00Z","totalAmount":${gbp(20000)}},{"dueDate":"2027-03-01T09:00:00Z","totalAmount":${gbp(20000)}}],
              "customer":{"accounts":[{"id":"ibl-1","termsAndConditions":[],"product":{"agreementType":null,"countryCode":"GB"}}],
                "repaymentFundingSource":$CARD}},
            "customer":{"id":"acc-1","credit":{"id":"credit-customer-1","requiredActions":["SET_REPAYMENT_FUNDING_SOURCE","SET_REPAYMENT_DAY"],
              "accounts":[{"status":"LIVE","product":{"type":"IBL","name":"Curve Flex"}}],
              "availableRepaymentFundingSources":[$CARD],"repaymentFundingSource":null},
            "creditProfile":{"products":[{"type":"IBL","name":"Curve Flex","productState":"APPROVED"}]}}}"""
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
    fun aPurchaseIsSpreadAfterSettingTheRepaymentDayAndCard() {
        val input = CreditIBLTakeOutALoanActivityContract.Input(CreditIBLTakeOutALoanActivityContract.Purpose.TakeOutALoan, "txn-1")
        val activity = AppScreens.open<CreditIBLTakeOutALoanActivity>(CreditIBLTakeOutALoanActivityContract.getIntent(AppScreens.app, input))

        val calculator = activity.shown<CreditIBLLoanCalculatorFragment>().requireView()
        activity.awaitText("Laptop")
        calculator.findViewById<View>(R.id.credit_ibl_loan_calculator_review_plan).performClick()

        activity.shown<CreditIBLIntroSetRepaymentCardAndDayFragment>().requireView()
            .findViewById<View>(R.id.credit_ibl_intro_set_repayment_card_and_day_set_up_now).performClick()

        val credit = backend.store.getAsJsonObject("customer").getAsJsonObject("credit")
        val day = activity.shown<FlexSetDefaultRepaymentDayOptionsFragment>().requireView()
        val loading = day.findViewById<View>(R.id.credit_ibl_set_repayment_date_options_progress)
        awaitUntil { loading.visibility != View.VISIBLE }
        day.findViewById<View>(R.id.credit_ibl_set_repayment_date_options_start).performClick()
        day.findViewById<View>(R.id.credit_ibl_set_repayment_date_options_cta).performClick()
        awaitUntil { credit.has("repaymentDay") }

        val card = activity.shown<CreditIBLSetRepaymentCardFragment>().requireView()
        activity.tap("Travel")
        val confirm = card.findViewById<View>(R.id.set_repayment_card_cta)
        awaitUntil { confirm.isEnabled }
        confirm.performClick()

        activity.shown<CreditIblReviewPlanFragment>()
        activity.awaitText("Laptop")
        assertEquals(1, credit["repaymentDay"].asInt)
        assertEquals("card-2", credit.getAsJsonObject("repaymentFundingSource")["id"].asString)
    }
}
