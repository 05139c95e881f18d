/*
 * Hosts the Flex credit screens in a single fragment container and implements the navigation
 * handler that those screens call to move between them. onCreate picks the first screen from the
 * contract params. If a destination is given it opens breathing space details; otherwise it opens
 * the credit plans list. Loans and charges are pushed onto the back stack with slide animations.
 * Plans and breathing space replace the container without a back stack entry. Repayment and charge
 * details open in a separate activity through one result launcher.
 */
package com.zalvetec.credit.ibl.mycredit.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.breathingspacedetails.ui.FlexBreathingSpaceDetailsFragment
import com.zalvetec.credit.ibl.charges.chargeslist.ui.CurveFlexChargesFragment
import com.zalvetec.credit.ibl.myloans.ui.CurveFlexMyLoansFragment
import com.zalvetec.navigation.credit.CreditIBLNavigationHandler
import com.zalvetec.navigation.credit.CurveFlexActivityContract
import com.zalvetec.navigation.credit.CurveFlexActivityContract.FlexScreen
import com.zalvetec.navigation.credit.FlexRepaymentDetailsActivityContract
import com.zalvetec.navigation.credit.FlexRepaymentDetailsActivityContract.Amount
import com.zalvetec.navigation.credit.FlexRepaymentDetailsActivityContract.FlexChargeDetailsPurpose

class CurveFlexActivity :
    AppCompatActivity(R.layout.activity_ibl_my_credit), CreditIBLNavigationHandler {

    /**
     * Lazy, so the params are read from the launching intent on first use in onCreate; launching
     * without params makes that first access throw and crashes the activity.
     */
    private val params by lazy {
        CurveFlexActivityContract.getParams(this)
            ?: throw IllegalStateException("Activity $this has no params")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dest = params.destination
        // On recreation the system restores the fragments that were shown.
        if (savedInstanceState != null) return
        if (dest != null) {
            // BREATHING_SPACE is the only FlexScreen case handled here.
            when (dest) {
                FlexScreen.BREATHING_SPACE -> navigateToBreathingSpaceDetails()
            }
        } else {
            navigateToIBLMyCreditPlans()
        }
    }

    override fun close() {
        finish()
    }

    override fun navigateToBreathingSpaceDetails() {
        // No back stack entry is added, so pressing back here leaves the activity instead of
        // returning to an earlier fragment.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right,
            )
            .replace(
                R.id.fragment_container,
                FlexBreathingSpaceDetailsFragment.newInstance(),
            )
            .commit()
    }

    /**
     * The tag lets this fragment be looked up later by name; no animations or back stack entry are
     * set.
     */
    override fun navigateToIBLMyCreditPlans() {
        supportFragmentManager.commit {
            val fragment = IBLMyCreditPlansFragment.newInstance()
            val fragmentTag = "IBLMyCreditPlansFragment"
            replace(
                R.id.fragment_container,
                fragment,
                fragmentTag,
            )
        }
    }

    override fun navigateToIBLMyLoans() {
        // The four animations are enter, exit, pop enter and pop exit, so popping this entry
        // slides the previous screen back in from the left.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right,
            )
            .addToBackStack("CurveFlexMyLoansFragment")
            .replace(
                R.id.fragment_container,
                CurveFlexMyLoansFragment.newInstance(),
            )
            .commit()
    }

    override fun navigateToIBLRepayments() {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right,
            )
            .addToBackStack("CurveflexChargesFragment")
            .replace(
                R.id.fragment_container,
                CurveFlexChargesFragment.newInstance(),
            )
            .commit()
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts,
     * which the result API requires; all three detail navigations share this launcher.
     */
    private val nextRepaymentDetailsLauncher = registerForActivityResult(
        FlexRepaymentDetailsActivityContract.activityResultContract
    ) {
        // The result is not used.
    }

    override fun navigateToNextRepaymentDetails() {
        // Each launcher call differs only in the purpose: a scheduled charge here, an overdue
        // amount or a past charge id below.
        nextRepaymentDetailsLauncher.launch(
            FlexChargeDetailsPurpose.ScheduledCharge
        )
    }

    override fun navigateToOverdueRepayment(amount: Amount) {
        nextRepaymentDetailsLauncher.launch(FlexChargeDetailsPurpose.OverdueRepayment(amount))
    }

    override fun navigateToPastSuccessfulCharge(chargeId: String) {
        nextRepaymentDetailsLauncher.launch(FlexChargeDetailsPurpose.PastCharge(chargeId))
    }
}
