/*
 * Shows the employment types as a selectable list and turns the view model's output into screen
 * updates and navigation. Taps on list items, the toolbar and the continue button are sent to the
 * view model as intents. The view model answers with states, which refresh the list and the
 * button, and with events, which navigate. The view is wired in onViewCreated, which builds views
 * and click listeners before it starts observing.
 */
package com.zalvetec.commercial.ui.employmenttypes

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvetec.commercial.model.EmploymentTypeItem
import com.zalvetec.commercial.ui.business.BusinessScreenFragment
import com.zalvetec.commercial.ui.consent.CommercialCardConsentFragment
import com.zalvetec.commercial.ui.employmenttypes.adapter.EmploymentTypeListAdapter
import com.zalvetec.commercial_card.R
import com.zalvetec.commercial_card.databinding.FragmentEmploymentTypeBinding
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.commercialCard.CommercialCardContract
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmploymentTypeFragment : Fragment(R.layout.fragment_employment_type) {
    private val viewModel: EmploymentTypeViewModel by viewModel()
    private val binding by FragmentViewBindingDelegate(this, FragmentEmploymentTypeBinding::bind)

    /**
     * The click lambda only forwards the tapped item. Selection is not kept here: it comes back in
     * a Loaded state, and updateUI redraws it.
     */
    private val employmentTypeListAdapter = EmploymentTypeListAdapter {
        viewModel.onAction(EmploymentTypeIntent.OnItemSelected(it))
    }

    /**
     * VM Actions
     */
    private fun navigateBack() {
        val navController = findNavController()
        // navigateUp returns false when the nav controller has no earlier destination to return
        // to. In that case the whole activity finishes and reports NavigateBack to its caller.
        if (!navController.navigateUp()) {
            CommercialCardContract.finishActivityWithResult(
                requireActivity(),
                CommercialCardContract.CommercialCardResult.NavigateBack
            )
        }
    }

    private fun navigateToConsentScreen(employmentTypeCode: Int) {
        val navController = findNavController()
        // The selected employment type code travels to the next screen inside Params, passed
        // through the generated directions action.
        val args = CommercialCardConsentFragment.Params(employmentTypeCode)
        val page = EmploymentTypeFragmentDirections.actionNavigateToConsentScreen(args)
        navController.navigate(page)
    }

    private fun navigateToWeMeanScreen(employmentTypeCode: Int) {
        val navController = findNavController()
        val args = BusinessScreenFragment.Params(employmentTypeCode)
        val page = EmploymentTypeFragmentDirections.actionNavigateToWeMeanBusiness(args)
        navController.navigate(page)
    }

    /**
     * Event Listeners
     */
    private fun onEventListeners() {
        with(ViewPresenterOfType) {
            // Events are collected against viewLifecycleOwner, so navigation calls only run while
            // this fragment's view exists.
            viewLifecycleOwner.onEventsOfType<EmploymentTypeEvent>(viewModel) { event ->
                when (event) {
                    is EmploymentTypeEvent.GoBack -> navigateBack()
                    is EmploymentTypeEvent.NavigateToConsentScreen -> navigateToConsentScreen(event.employmentTypeCode)
                    is EmploymentTypeEvent.NavigateToWeMeanScreen -> navigateToWeMeanScreen(event.employmentTypeCode)
                }
            }
        }
    }

    /**
     * UI State Listeners
     */
    private fun onStateListeners() {
        with(ViewPresenterOfType) {
            // An Init state makes the fragment send the Init intent back, so loading starts once
            // the view is observing. A Loaded state supplies the list and also decides whether
            // continue is enabled.
            viewLifecycleOwner.onStatesOfType<EmploymentTypeState>(viewModel) { state ->
                when (state) {
                    is EmploymentTypeState.Init -> viewModel.onAction(EmploymentTypeIntent.Init)
                    is EmploymentTypeState.Loaded -> updateUI(state.employmentTypes)
                }
            }
        }
    }

    /**
     * Listeners (Connect UI with View Model)
     */
    private fun setupListeners() {
        binding.employmentTypeToolbar.setNavigationOnClickListener {
            viewModel.onAction(EmploymentTypeIntent.OnBackPressed)
        }
    }

    /**
     * UI Setup
     */
    private fun setupUI() {
        binding.employmentTypesRecyclerview.apply {
            adapter = employmentTypeListAdapter
            // Item animations are turned off, so selecting an item and resubmitting the list
            // redraws rows without change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = employmentTypeListAdapter
        }

        // Continue sends only an intent. The view model decides which screen follows and sends it
        // back as an event.
        binding.ctaContinue.setOnClickListener {
            viewModel.onAction(EmploymentTypeIntent.OnContinuePressed)
        }
    }

    /**
     * UI Updater
     */
    private fun updateUI(employmentTypes: List<EmploymentTypeItem>) {
        // Update the Adapter (List)
        employmentTypeListAdapter.submitList(employmentTypes)

        // Determine if CTA can be clicked
        binding.ctaContinue.isEnabled = employmentTypes.any { it.isSelected }
    }

    /**
     * LifeCycle
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupListeners()
        // State observation starts after setupUI, so the adapter is already attached when the
        // first Loaded list is submitted.
        onStateListeners()
        onEventListeners()
    }
}
