/*
 * Screen that forwards user actions to the view model as intents and carries out the events it
 * sends back. Button and toolbar taps become OnActivateFlex and OnBack, and the view model answers
 * with navigation events. NavigateToActivateFlex starts the repayment-setup activity, and only a
 * RESULT_OK from it is reported back as OnRepaymentsSetupFinish. Close replaces the whole task
 * with the main activity.
 */
package com.zalvetec.credit.debittocredit.activateflex.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentDebitToCreditActivateFlexBinding
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.credit.FaafsSetupRepaymentsActivityContract
import com.zalvetec.navigation.main_activity.MainActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.viewModel

class DebitToCreditActivateFlexFragment :
    Fragment(R.layout.fragment_debit_to_credit_activate_flex) {

    private val binding by FragmentViewBindingDelegate(this, FragmentDebitToCreditActivateFlexBinding::bind)
    private val viewModel by viewModel<DebitToCreditActivateFlexViewModel>()

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment starts; a cancelled setup sends nothing.
     */
    private val faafsSetupRepaymentsLauncher = registerForActivityResult(
        FaafsSetupRepaymentsActivityContract.activityResultContract
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.onAction(DebitToCreditActivateFlexIntent.OnRepaymentsSetupFinish)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listenToEvents()
        setupView()
    }

    private fun listenToEvents() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onEventsOfType<DebitToCreditActivateFlexEvent>(viewModel) {
                when (it) {
                    DebitToCreditActivateFlexEvent.NavigateToActivateFlex -> faafsSetupRepaymentsLauncher.launch(
                        FaafsSetupRepaymentsActivityContract.Params(false)
                    )

                    // Routed through the dispatcher so any registered back callbacks run, as they
                    // would for the system back button.
                    DebitToCreditActivateFlexEvent.GoBack -> activity?.onBackPressedDispatcher?.onBackPressed()

                    is DebitToCreditActivateFlexEvent.Close -> activity?.let {
                        startActivity(
                            MainActivityContract.getIntent(
                                it,
                                ActivityContract.Empty,
                            ).apply {
                                // CLEAR_TASK with NEW_TASK drops every activity in the current
                                // task, so the main screen becomes its only root.
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                        )
                        // Also finishes the host activity; both steps are skipped when the
                        // fragment is detached, because activity is then null.
                        it.finish()
                    }
                }
            }
        }
    }

    private fun setupView() {
        binding.d2cActivateFlexBtn.setOnClickListener {
            viewModel.onAction(DebitToCreditActivateFlexIntent.OnActivateFlex)
        }

        binding.toolbar.setNavigationOnClickListener {
            viewModel.onAction(DebitToCreditActivateFlexIntent.OnBack)
        }
    }
}
