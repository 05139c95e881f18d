/*
 * Runs a repayment setup flow inside one navigation host, whose start screen and arguments are
 * chosen by the view model rather than fixed by the graph. On creation it reads the launch params
 * and sends them to the view model as an Init intent. The view model answers with events that set
 * the start destination, show a success dialog or close the screen. Child screens report back
 * through the three navigation handler interfaces, and the activity chains them: a chosen plan
 * length leads to the repayment day options, a set day leads to the card screen, and a card name
 * goes to the view model.
 */
package com.zalvetec.credit.faafs.setuprepayments

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.ActivityFaafsSetupRepaymentsBinding
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter
import com.zalvetec.credit.ibl.repaymentcard.ui.CreditIBLSetRepaymentCardFragmentArgs
import com.zalvetec.credit.ibl.repaymentplan.ui.FlexChoosePlanLengthFragmentArgs
import com.zalvetec.design.dialog.SuccessDialog
import com.zalvetec.navigation.credit.FaafsSetupRepaymentsActivityContract
import com.zalvetec.navigation.credit.FlexRepaymentCardNavigationHandler
import com.zalvetec.navigation.credit.FlexRepaymentDayNavigationHandler
import com.zalvetec.navigation.credit.FlexRepaymentPlanNavigationHandler
import org.koin.androidx.viewmodel.ext.android.viewModel

class FaafsSetupRepaymentsActivity :
    AppCompatActivity(),
    FlexRepaymentCardNavigationHandler,
    FlexRepaymentPlanNavigationHandler,
    FlexRepaymentDayNavigationHandler {
    private lateinit var binding: ActivityFaafsSetupRepaymentsBinding

    private val viewModel by viewModel<FaafsSetupRepaymentsViewModel>()

    /**
     * The host view comes from the inflated layout, so this must not be first read before
     * setContentView runs in onCreate.
     */
    private val navController by lazy {
        findNavController(
            R.id.faafs_setup_repayments_nav_host
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaafsSetupRepaymentsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Events are subscribed to before Init is sent, so the listener is in place when the view
        // model answers Init.
        listenToEvents()
        val params =
            FaafsSetupRepaymentsActivityContract.getParams(this)
        viewModel.onAction(FaafsSetupRepaymentsIntent.Init(params))
    }

    private fun listenToEvents() {
        with(CurveFlexErrorEventHandlerViewPresenter) {
            onEventsWithError(
                viewModel,
                snackbarView = binding.root,
                onAction = { intent: FaafsSetupRepaymentsIntent -> viewModel.onAction(intent) }
            ) { viewEvent: FaafsSetupRepaymentsEvent ->
                when (viewEvent) {
                    is FaafsSetupRepaymentsEvent.SetupNavigation -> setStartDestination(
                        viewEvent.startDestination,
                        viewEvent.args
                    )

                    is FaafsSetupRepaymentsEvent.ShowSuccessDialog -> {
                        SuccessDialog.Builder()
                            .setTitle(getString(viewEvent.titleResId))
                            .setSubtitle(
                                viewEvent.args?.let { getString(viewEvent.subtitleResId, *it.toTypedArray()) }
                                    ?: getString(viewEvent.subtitleResId)
                            )
                            .setPositiveButtonText(getString(com.zalvetec.credit.R.string.ok))
                            .setDialogType(SuccessDialog.SuccessDialogType.PERSISTENT)
                            .dismissListener {
                                // Completion is reported on any dismissal of the persistent
                                // dialog, not only on the positive button.
                                viewModel.onAction(FaafsSetupRepaymentsIntent.SetupCompleteClick)
                            }
                            .build()
                            .show(supportFragmentManager)
                    }

                    is FaafsSetupRepaymentsEvent.GoBack -> close()
                }
            }
        }
    }

    override fun goToChangeRepaymentPlan() {
        navController.navigate(
            R.id.action_faafsSetupRepaymentsIntroFragment_to_flexChoosePlanLengthFragment,
            FlexChoosePlanLengthFragmentArgs(true).toBundle()
        )
    }

    override fun goToSetRepaymentCard() {
        // This navigates by destination id rather than by an action, so the call does not rely on
        // an action from the current screen.
        navController.navigate(
            R.id.creditIBLSetRepaymentCardFragment,
            CreditIBLSetRepaymentCardFragmentArgs(true).toBundle()
        )
    }

    override fun goToSetRepaymentDayOptions() {
        navController.navigate(R.id.action_flexChoosePlanLengthFragment_to_flexSetDefaultRepaymentDayOptionsFragment)
    }

    override fun onRepaymentCardSet(cardName: String) =
        viewModel.onAction(FaafsSetupRepaymentsIntent.SetCardName(cardName))

    override fun onRepaymentPlanSet(termLength: Int) {
        // The term length is recorded in the view model before the day options screen opens.
        viewModel.onAction(FaafsSetupRepaymentsIntent.SetTermLength(termLength))
        goToSetRepaymentDayOptions()
    }

    override fun onRepaymentDaySet() {
        goToSetRepaymentCard()
    }

    /**
     * The graph is inflated again from its resource so the start destination can be overridden.
     * Passing args to setGraph hands them to that start destination.
     */
    private fun setStartDestination(startDestination: Int, args: Bundle?) {
        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.faafs_setup_repayments_nav_host
        ) as NavHostFragment

        val navGraph = navHostFragment.navController.navInflater.inflate(
            R.navigation.nav_faafs_setup_repayments
        )

        navGraph.setStartDestination(startDestination)

        navHostFragment.navController.setGraph(navGraph, args)
    }

    fun close() {
        // GoBack and any other call to close both end the activity with RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
