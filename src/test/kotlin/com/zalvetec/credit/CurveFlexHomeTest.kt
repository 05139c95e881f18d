package com.zalvetec.credit

import com.britenix.curve.main.SignedInApp
import android.view.View
import backend.Backend
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.credit.AppScreens.shown
import com.zalvetec.credit.ibl.charges.chargeslist.ui.CurveFlexChargesFragment
import com.zalvetec.credit.ibl.mycredit.ui.CurveFlexActivity
import com.zalvetec.credit.ibl.mycredit.ui.IBLMyCreditPlansFragment
import com.zalvetec.navigation.credit.CurveFlexActivityContract
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import android.content.Intent
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.credit.AppScreens.tap
import com.zalvetec.credit.ibl.loandetails.ui.CurveFlexLoanDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.credit.AppScreens.layOut
import com.zalvetec.credit.AppScreens.roundedCorners
import com.zalvetec.design.panel.Panel
import androidx.viewpager2.widget.ViewPager2
import org.robolectric.Shadows.shadowOf

/** The instalment home shows the plans with their loans (a loan's row opens its details), and from there the
 * repayments made; the plans page's Past tab lists the repaid plans. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CurveFlexHomeTest {

    companion object {
        private fun gbp(minor: Int) = """{"__typename":"CanonicalAmount","minorUnits":$minor,"exponent":2,"currency":"GBP"}"""
        private val LOAN = """{"id":"loan-1","title":"Books","category":3,"status":"LIVE","outstandingAmount":${gbp(4000)},
            "interestAmount":${gbp(0)},"principalAmount":${gbp(6000)},"paidOffAmount":${gbp(2000)},"completionProgress":33.0,
            "createdAt":"2026-10-01T09:00:00Z","termLength":3,"interestRate":0.0,"type":null}"""
        private val LAMP_LOAN = """{"id":"loan-3","title":"Lamp","category":3,"status":"LIVE","outstandingAmount":${gbp(3000)},
            "interestAmount":${gbp(0)},"principalAmount":${gbp(3000)},"paidOffAmount":${gbp(0)},"completionProgress":0.0,
            "createdAt":"2026-10-15T09:00:00Z","termLength":3,"interestRate":0.0,"type":null}"""
        private val REPAID_LOAN = """{"id":"loan-2","title":"Shoes","category":3,"status":"COMPLETED","outstandingAmount":${gbp(0)},
            "interestAmount":${gbp(0)},"principalAmount":${gbp(3000)},"paidOffAmount":${gbp(3000)},"completionProgress":100.0,
            "createdAt":"2026-06-01T09:00:00Z","termLength":3,"interestRate":0.0,"type":null}"""

        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1","credit":{"status":null,"hasLoans":true,"flags":[],"requiredActions":[],
            "accounts":[{"id":"ibl-1","status":"LIVE","product":{"type":"IBL","name":"Curve Flex","balanceType":"NON_REVOLVING",
              "minTransactionAmount":${gbp(3000)}},"maxCreditGranted":${gbp(100000)},"maxCreditAvailable":${gbp(96000)},
              "repaymentSchedules":[{"dueDate":"2027-01-05T09:00:00Z","totalAmount":${gbp(2000)}}],"dueAmount":null,"overdueAmount":null,
              "permittedActions":[],"creditUtilisation":4.0,"outstandingAmount":${gbp(4000)},"accountExpiration":null,
              "loans":[$LOAN,$LAMP_LOAN],
              "loansConnection":{"__typename":"LoansConnection","data":[$LAMP_LOAN,$LOAN,$REPAID_LOAN],
                "pageInfo":{"currentPage":1,"totalPages":1,"hasNextPage":false,"hasPreviousPage":false}},
              "charges":[{"id":"charge-1","status":"CAPTURED","createdAt":"2026-11-05T09:00:00Z","updatedAt":"2026-11-05T09:00:00Z",
                "amount":${gbp(2000)},"type":"EARLY_REPAYMENT"}]}]},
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
    fun plansShowTheLoansAndLeadToTheRepayments() {
        val intent = CurveFlexActivityContract.getIntent(AppScreens.app, CurveFlexActivityContract.Params())
        val activity = AppScreens.open<CurveFlexActivity>(intent)
        val plans = activity.shown<IBLMyCreditPlansFragment>().requireView()
        activity.awaitText("Books")
        activity.tap("Books")
        var started: Intent? = null
        awaitUntil { shadowOf(activity).nextStartedActivityForResult?.intent?.also { started = it } != null }
        assertEquals(CurveFlexLoanDetailsActivity::class.java.name, started!!.component!!.className)

        plans.findViewById<View>(R.id.flex_repayments_panel_view_all_cta).performClick()
        val charges = activity.shown<CurveFlexChargesFragment>().requireView()
        activity.awaitText("JANUARY 2027")
        charges.findViewById<View>(R.id.flex_repayment_chip_past).performClick()
        activity.awaitText(activity.getString(R.string.flex_charges_past_item_early_repayment_type))
    }

    @Test
    fun theActivePlansFormOneCardRoundedAtItsTopAndBottom() {
        val intent = CurveFlexActivityContract.getIntent(AppScreens.app, CurveFlexActivityContract.Params())
        val activity = AppScreens.openShown<CurveFlexActivity>(intent)
        val plans = activity.shown<IBLMyCreditPlansFragment>().requireView()
        activity.awaitText("Lamp")
        // Newest first: Lamp opens the card and Books closes it, on the home's list and on the plans page (under October's header).
        val corners = { list: RecyclerView, positions: IntRange -> positions.map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<Panel>(R.id.list_item_curve_flex_loan_panel).roundedCorners()
        } }
        val shape = listOf(listOf("topLeft", "topRight"), listOf("bottomRight", "bottomLeft"))
        assertEquals(shape, corners(plans.findViewById(R.id.list_active_loans), 0..1))

        plans.findViewById<View>(R.id.flex_active_loans_panel_view_all_cta).performClick()
        awaitUntil { activity.findViewById<View>(R.id.flex_my_loans_viewpager) != null }
        val pager = activity.findViewById<ViewPager2>(R.id.flex_my_loans_viewpager)
        val page = { activity.layOut(); (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)
            ?.itemView?.findViewById<RecyclerView>(R.id.flex_my_loans_recyclerview) }
        assertTrue(awaitUntil { page()?.findViewHolderForAdapterPosition(2) != null })
        assertEquals(shape, corners(page()!!, 1..2))
    }

    @Test
    fun thePlansPageTurnsToThePastPlansWhenPastIsTapped() {
        val intent = CurveFlexActivityContract.getIntent(AppScreens.app, CurveFlexActivityContract.Params())
        val activity = AppScreens.openShown<CurveFlexActivity>(intent)
        val plans = activity.shown<IBLMyCreditPlansFragment>().requireView()
        activity.awaitText("Books")
        plans.findViewById<View>(R.id.flex_active_loans_panel_view_all_cta).performClick()
        awaitUntil { activity.findViewById<View>(R.id.flex_my_loans_viewpager) != null }
        val pager = activity.findViewById<ViewPager2>(R.id.flex_my_loans_viewpager)
        activity.tap(activity.getString(R.string.flex_my_loans_tab_past))
        assertTrue("the plans page stays on Active", awaitUntil { pager.currentItem == 1 })
        // The Past page (shown in the window, where the pager's turn runs) lists the repaid plan, not the live one.
        val pastPage = { activity.layOut(); (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)?.itemView?.let { AppScreens.texts(it) }.orEmpty() }
        assertTrue(pastPage().toString(), awaitUntil { "Shoes" in pastPage() })
        assertFalse(pastPage().toString(), "Books" in pastPage())
    }
}
