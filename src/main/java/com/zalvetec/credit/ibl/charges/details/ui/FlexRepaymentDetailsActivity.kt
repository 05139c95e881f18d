/*
 * Hosts the Flex repayment details flow in one fragment container, choosing the first screen from
 * the launch params and then acting as the navigation handler that its fragments call to move
 * between screens. onCreate reads the purpose once, on a fresh start only, and maps it to a
 * details purpose. Each navigate method builds a fragment and swaps it into
 * R.id.fragment_container. Details screens go through showDetails, while the declined and
 * processing result screens are always pushed onto the back stack. close finishes the activity,
 * and the support action opens the customer support help center.
 */
package com.zalvetec.credit.ibl.charges.details.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.core.logs.LOG
import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.charges.details.model.FlexRepaymentDetailsPurpose
import com.zalvetec.credit.ibl.charges.details.model.FlexRepaymentResult
import com.zalvetec.credit.ibl.charges.details.result.ui.FlexRepaymentResultFragment
import com.zalvetec.credit.model.Amount
import com.zalvetec.credit.model.Currency
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.navigation.credit.FlexRepaymentDetailsActivityContract
import com.zalvetec.navigation.credit.FlexRepaymentDetailsNavigationHandler

class FlexRepaymentDetailsActivity :
    AppCompatActivity(R.layout.activity_scheduled_charge_details),
    FlexRepaymentDetailsNavigationHandler {
    // Launch params are required; a missing value fails on first access.
    private val purpose: FlexRepaymentDetailsActivityContract.FlexChargeDetailsPurpose? by lazy {
        FlexRepaymentDetailsActivityContract.getParams(this)
            ?: throw IllegalStateException("Activity $this has no params")
    }

    override fun close() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing fragments and back stack
        // itself, so returning here keeps a second initial screen from being placed on top of
        // them.
        if (savedInstanceState != null) return

        // Smart casts don't apply to a delegated property, hence the explicit casts in the
        // branches below; the first read here resolves the lazy params.
        when (purpose) {
            is FlexRepaymentDetailsActivityContract.FlexChargeDetailsPurpose.PastCharge -> {
                navigateToPastRepaymentDetails(
                    (purpose as FlexRepaymentDetailsActivityContract.FlexChargeDetailsPurpose.PastCharge).id,
                )
            }

            // ScheduledCharge carries no data, so it is matched by equality rather than with an is
            // check.
            FlexRepaymentDetailsActivityContract.FlexChargeDetailsPurpose.ScheduledCharge -> {
                navigateToNextRepaymentDetails()
            }

            is FlexRepaymentDetailsActivityContract.FlexChargeDetailsPurpose.OverdueRepayment -> {
                navigateToOverdueRepayment((purpose as FlexRepaymentDetailsActivityContract.FlexChargeDetailsPurpose.OverdueRepayment).amount)
            }

            null -> LOG.e("Curve Flex: FlexRepaymentDetailsActivity => FlexChargeDetailsPurpose is null")
        }
    }

    override fun navigateToNextRepaymentDetails() {
        showDetails(FlexRepaymentDetailsPurpose.NextRepayment)
    }

    override fun navigateToPastRepaymentDetails(chargeId: String) {
        showDetails(FlexRepaymentDetailsPurpose.PastRepayment(chargeId))
    }

    /**
     * Converts the navigation contract's amount into the credit model Amount, copying amount and
     * exponent and wrapping the currency's value in Currency.
     */
    override fun navigateToOverdueRepayment(amount: FlexRepaymentDetailsActivityContract.Amount) {
        showDetails(
            FlexRepaymentDetailsPurpose.OverdueRepayment(
                Amount(
                    amount.amount,
                    Currency(amount.currency.value),
                    amount.exponent,
                ),
            ),
        )
    }

    /**
     * Each details screen replaces the container's fragment; changes after the first screen go
     * on the back stack, so Back returns to the previous screen.
     */
    private fun showDetails(detailsPurpose: FlexRepaymentDetailsPurpose) {
        // The container check runs before replace, so the first call from onCreate finds no
        // fragment and adds nothing to the back stack, and Back from that first screen leaves the
        // activity.
        supportFragmentManager
            .beginTransaction()
            .apply { if (supportFragmentManager.findFragmentById(R.id.fragment_container) != null) addToBackStack("FlexRepaymentDetailsFragment") }
            .replace(
                R.id.fragment_container,
                FlexRepaymentDetailsFragment.newInstance(detailsPurpose),
            ).commit()
    }

    /**
     * Result screens are always added to the back stack, so Back returns to the details screen
     * that led to them.
     */
    override fun navigateToRepaymentDeclined() {
        supportFragmentManager
            .beginTransaction()
            .addToBackStack("FlexRepaymentResultFragment")
            .replace(
                R.id.fragment_container,
                FlexRepaymentResultFragment.newInstance(FlexRepaymentResult.DECLINED),
            ).commit()
    }

    override fun navigateToRepaymentProcessing() {
        supportFragmentManager
            .beginTransaction()
            .addToBackStack("FlexRepaymentResultFragment")
            .replace(
                R.id.fragment_container,
                FlexRepaymentResultFragment.newInstance(FlexRepaymentResult.PROCESSING),
            ).commit()
    }

    override fun navigateToFlexSupport() {
        CustomerSupportLauncher.openDranebexHelpCenter()
    }
}
