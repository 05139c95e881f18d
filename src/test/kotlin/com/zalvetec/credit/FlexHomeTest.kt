package com.zalvetec.credit

import com.britenix.curve.main.SignedInApp
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.credit.AppScreens.roundedCorners
import com.zalvetec.credit.AppScreens.shown
import com.zalvetec.credit.AppScreens.shownTexts
import com.zalvetec.credit.AppScreens.tap
import com.zalvetec.credit.faafs.home.earlyrepayment.ui.FlexEarlyRepaymentFragment
import com.zalvetec.credit.faafs.home.statements.ui.FlexStatementsFragment
import com.zalvetec.credit.faafs.home.ui.FlexHomeActivity
import com.zalvetec.credit.faafs.home.ui.FlexHomeFragment
import com.zalvetec.credit.faafs.home.welcome.ui.FlexHomeWelcomeFragment
import com.zalvetec.design.panel.Panel
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.credit.FlexHomeActivityContract
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import android.content.Intent
import com.zalvetec.credit.faafs.cardinfo.FaafsCardInfoActivity
import org.robolectric.Shadows.shadowOf

/**
 * The credit home welcomes on the first visit, then shows the balance owed and the purchases on credit;
 * repaying the whole balance early asks the gateway for an early charge of the account's early repayment amount;
 * the home's settings action opens the credit card info.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FlexHomeTest {

    companion object {
        private fun gbp(minor: Int) = """{"__typename":"CanonicalAmount","minorUnits":$minor,"exponent":2,"currency":"GBP"}"""
        private val CARD = """{"__typename":"WalletItem","id":"card-1","nickname":"Everyday","imageUrl":null,
            "details":{"lastFour":"4242","expiry":{"year":2029,"month":12}}}"""

        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1","credit":{"hasLoans":true,"hasRepaidLoans":false,"requiredActions":[],
            "repaymentFundingSource":$CARD,
            "accounts":[{"id":"credit-1","status":"LIVE","defaultTerm":{"termLength":3},"maxCreditGranted":${gbp(100000)},
              "maxCreditAvailable":${gbp(80000)},"repaymentSchedules":[{"dueDate":"2027-01-05T09:00:00Z","totalAmount":${gbp(5000)}}],
              "overdueAmount":null,"dueAmount":null,"permittedActions":["EARLY_PAY_NOW"],"creditUtilisation":20.0,
              "accountAnnotation":null,"loanApplications":[],"earlyRepaymentAmount":{"totalAmount":${gbp(20000)}},
              "loansConnection":{"__typename":"LoansConnection","data":[{"id":"loan-1","title":"Books","category":3,"status":"LIVE",
                "outstandingAmount":${gbp(20000)},"interestAmount":${gbp(0)},"principalAmount":${gbp(20000)},"paidOffAmount":${gbp(0)},
                "completionProgress":0.0,"createdAt":"2026-12-01T09:00:00Z","termLength":3,"interestRate":0.0,"type":null},
                {"id":"loan-2","title":"Shoes","category":3,"status":"PENDING",
                "outstandingAmount":${gbp(3000)},"interestAmount":${gbp(0)},"principalAmount":${gbp(3000)},"paidOffAmount":${gbp(0)},
                "completionProgress":0.0,"createdAt":"2026-11-30T09:00:00Z","termLength":3,"interestRate":0.0,"type":null}],
                "pageInfo":{"currentPage":1,"totalPages":1,"hasNextPage":false,"hasPreviousPage":false}}}]},
            "creditProfile":{"products":[]}},
            "getCreditCustomerStatements":[{"id":"statement-1","periodStart":"2026-10-01","periodEnd":"2026-10-31"},
              {"id":"statement-2","periodStart":"2026-11-01","periodEnd":"2026-11-30"}]}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() = AppScreens.signIn("acc-1")

    @After
    fun stop() = SignedInApp.stop()

    private fun openHome(): FlexHomeActivity {
        val activity = AppScreens.open<FlexHomeActivity>(FlexHomeActivityContract.getIntent(AppScreens.app, ActivityContract.Empty))
        activity.shown<FlexHomeWelcomeFragment>().requireView().findViewById<View>(R.id.flex_home_welcome_cta).performClick()
        activity.shown<FlexHomeFragment>()
        activity.awaitText("Books")
        return activity
    }

    @Test
    fun firstVisitWelcomesThenShowsBalanceAndPurchases() {
        val activity = openHome()

        assertTrue(activity.shownTexts().toString(), activity.shownTexts().any { "200.00" in it })
    }

    @Test
    fun aPendingPurchaseIsListedOnce() {
        val activity = openHome()

        // A pending purchase is a current one, not also a past one: Books and Shoes, each once.
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.flex_home_loans_list).adapter!!.itemCount)
    }

    @Test
    fun aYearsStatementsFormOneCardRoundedAtItsTopAndBottom() {
        val activity = openHome()
        activity.findViewById<View>(R.id.flex_home_statements_item).performClick()
        val list = activity.shown<FlexStatementsFragment>().requireView().findViewById<RecyclerView>(R.id.flex_statements_list)
        activity.awaitText("October 2026")

        // Under the year's header, November (the newest) opens the card and October closes it.
        val panel = { position: Int -> list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<Panel>(R.id.list_item_statement_panel) }
        assertEquals(listOf("topLeft", "topRight"), panel(1).roundedCorners())
        assertEquals(listOf("bottomRight", "bottomLeft"), panel(2).roundedCorners())
    }

    @Test
    fun theSettingsActionOpensTheCardInfo() {
        val activity = openHome()
        activity.tap(activity.getString(com.zalvetec.strings.R.string.settings))

        var started: Intent? = null
        awaitUntil { shadowOf(activity).nextStartedActivityForResult?.intent?.also { started = it } != null }
        assertEquals(FaafsCardInfoActivity::class.java.name, started!!.component!!.className)
    }

    @Test
    fun repayingTheWholeBalanceEarlyChargesTheEarlyRepaymentAmount() {
        val activity = openHome()
        activity.findViewById<View>(R.id.flex_home_pay_btn).performClick()

        val repayment = activity.shown<FlexEarlyRepaymentFragment>().binding
        awaitUntil { repayment.flexRepaymentLoader.visibility != View.VISIBLE && repayment.flexRepaymentConfirmCta.isEnabled }
        repayment.flexRepaymentConfirmCta.performClick()
        activity.tap(activity.getString(R.string.yes))
        activity.awaitText(activity.getString(R.string.flex_early_repayment_success_title))

        val charge = backend.store.getAsJsonObject("customer").getAsJsonObject("credit").getAsJsonArray("accounts")[0]
            .asJsonObject.getAsJsonArray("charges").single().asJsonObject
        assertEquals(20000, charge.getAsJsonObject("amount")["minorUnits"].asInt)
        assertEquals("card-1", charge["fundingSourceId"].asString)
    }

    @Test
    fun aZeroAmountCannotBeRepaidEarly() {
        val activity = openHome()
        activity.findViewById<View>(R.id.flex_home_pay_btn).performClick()

        val repayment = activity.shown<FlexEarlyRepaymentFragment>().binding
        awaitUntil { repayment.flexRepaymentLoader.visibility != View.VISIBLE && repayment.flexRepaymentConfirmCta.isEnabled }
        // "0" is as much a zero amount as "0.00": there is nothing to repay, so the confirm CTA turns off.
        repayment.flexRepaymentInputEdittext.setText("0")
        assertTrue(awaitUntil { !repayment.flexRepaymentConfirmCta.isEnabled })
    }
}
