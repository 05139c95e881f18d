/*
 * Shows the settings screen for the inactive state and routes its two controls through the view
 * model. A tap becomes an intent passed to onAction, and the view model answers with a matching
 * event. The event handler here then either navigates up or starts the terms-and-conditions
 * activity. The fragment never navigates straight from a click, so the view model decides what
 * each tap does.
 */
package com.zalvetec.credit.faafs.home.inactive.ui.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentFlexInactiveSettingsBinding
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.credit.FlexTermsAndConditionsActivityContract
import com.zalvetec.navigation.credit.FlexTermsAndConditionsActivityContract.TermsAndConditionsPurpose.AccountTermsAndConditions
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.viewModel

class FlexHomeInactiveSettingsFragment : Fragment(R.layout.fragment_flex_inactive_settings) {
    private val viewModel: FlexHomeInactiveSettingsViewModel by viewModel()
    private val binding by FragmentViewBindingDelegate(this, FragmentFlexInactiveSettingsBinding::bind)

    private fun listenToEvents() {
        with(ViewPresenterOfType) {
            // Collection is tied to viewLifecycleOwner rather than the fragment. Only events of
            // this screen's sealed type reach the handler.
            viewLifecycleOwner.onEventsOfType<FlexHomeInactiveSettingsEvent>(viewModel) { event ->
                when (event) {
                    is FlexHomeInactiveSettingsEvent.NavigateBack -> findNavController().navigateUp()
                    is FlexHomeInactiveSettingsEvent.NavigateToTermsAndConditions -> navigateToTermsAndConditions()
                }
            }
        }
    }

    private fun navigateToTermsAndConditions() {
        // Terms open as a separate activity, not a navigation destination, with the account-terms
        // purpose flagged isInactive = true.
        FlexTermsAndConditionsActivityContract.startActivity(
            callingContext = requireContext(),
            params = AccountTermsAndConditions(isInactive = true)
        )
    }

    private fun setupView() {
        with(binding) {
            // Clicks only forward intents, and navigation waits for the event that comes back.
            flexHomeInactiveSettingsTcs.setOnClickListener {
                viewModel.onAction(
                    intent = FlexHomeInactiveSettingsIntent.OnTermsAndConditions
                )
            }

            flexHomeInactiveSettingsToolbar.setNavigationOnClickListener {
                viewModel.onAction(
                    intent = FlexHomeInactiveSettingsIntent.OnBack
                )
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Both steps need the created view and its lifecycle owner, so they run here.
        setupView()
        listenToEvents()
    }
}
