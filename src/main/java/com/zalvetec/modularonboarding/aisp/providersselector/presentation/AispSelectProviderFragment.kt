/*
 * Shows a searchable list of providers for one onboarding step and sends each user action to the
 * view model as an intent. Search text and list taps become intents. The view model answers with
 * states that switch which views are visible, and with one-off events that open a blocking dialog,
 * show a snackbar, finish the activity or move onboarding to a new state. Observers are registered
 * before Initialise is sent, so the states and events it produces get rendered.
 */
package com.zalvetec.modularonboarding.aisp.providersselector.presentation

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import com.zalvetec.core.ext.UniflowOfType
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.aisp.R
import com.zalvetec.modularonboarding.aisp.common.model.AispProvider
import com.zalvetec.modularonboarding.aisp.databinding.FragmentAispSelectProviderBinding
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.modularonboarding.core.ui.changeState
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AispSelectProviderFragment :
    OnboardingStepFragment(R.layout.fragment_aisp_select_provider) {

    /**
     * Koin creates the view model lazily on first use and passes it this step's journey and step
     * as parameters.
     */
    private val viewModel: AispSelectProviderViewModel by viewModel { parametersOf(journey(), step()) }

    /**
     * Built once on first access. Each row tap is wrapped in an OnProviderSelected intent, so the
     * choice is handled by the view model.
     */
    private val adapter: AispProviderListAdapter by lazy {
        AispProviderListAdapter { provider ->
            viewModel.onIntent(AispSelectProviderIntent.OnProviderSelected(provider))
        }
    }

    private val binding: FragmentAispSelectProviderBinding by FragmentViewBindingDelegate(
        this,
        FragmentAispSelectProviderBinding::bind
    )

    /**
     * Submitting and typing both send the same SearchQueryChanged intent, so filtering follows
     * every keystroke. Returning true marks the event as handled by this listener. Null text is
     * passed on unchanged.
     */
    private val queryChangedListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            viewModel.onIntent(AispSelectProviderIntent.SearchQueryChanged(query))
            return true
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            viewModel.onIntent(AispSelectProviderIntent.SearchQueryChanged(newText))
            return true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()

        listenToStates()
        listenToEvents()

        viewModel.onIntent(AispSelectProviderIntent.Initialise)
    }

    private fun listenToEvents() {
        UniflowOfType.onEvents<AispSelectProviderEvent>(this, viewModel) {
            when (it) {
                is AispSelectProviderEvent.ObstructiveError -> showError(it)
                // Close finishes the whole host activity, not only this step. Nothing happens when
                // the fragment has no activity.
                AispSelectProviderEvent.Close -> activity?.finish()
                is AispSelectProviderEvent.NextStep -> changeState(it.onboardingState)
                is AispSelectProviderEvent.CooperativeError -> showSnackbar(it)
            }
        }
    }

    private fun listenToStates() {
        UniflowOfType.onStates<AispSelectProviderState>(this, viewModel) {
            when (it) {
                is AispSelectProviderState.ProvidersData -> renderData(it.providers)
                AispSelectProviderState.Empty -> renderEmptyState()
                AispSelectProviderState.Loading -> showLoading()
            }
        }
    }

    /**
     * Only the loader and the non-loading group are toggled here. The list and the empty text keep
     * the visibility last set by renderData or renderEmptyState.
     */
    private fun showLoading() {
        with(binding) {
            aispSelectProviderLoading.isVisible = true
            aispSelectProviderNonLoadingGroup.isVisible = false
        }
    }

    private fun hideLoading() {
        with(binding) {
            aispSelectProviderLoading.isVisible = false
            aispSelectProviderNonLoadingGroup.isVisible = true
        }
    }

    /**
     * Empty and ProvidersData each leave exactly one of the list and the empty text visible.
     */
    private fun renderEmptyState() {
        hideLoading()
        binding.aispSelectProviderList.isVisible = false
        binding.aispSelectProviderEmptyTextView.isVisible = true
    }

    private fun renderData(data: List<AispProvider>) {
        adapter.submitList(data)
        hideLoading()
        binding.aispSelectProviderEmptyTextView.isVisible = false
        binding.aispSelectProviderList.isVisible = true
    }

    private fun setupUI() {
        binding.aispSelectProviderSearchView.setOnQueryTextListener(queryChangedListener)
        binding.aispSelectProviderList.adapter = adapter
    }

    /**
     * The dialog cannot be cancelled, so the user must pick a button. Each button pair holds the
     * label first and the intent second. The intent is sent before the dialog is dismissed.
     */
    private fun showError(obstructive: AispSelectProviderEvent.ObstructiveError) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(obstructive.title)
            .setMessage(obstructive.message)
            .setCancelable(false)
            .setPositiveButton(obstructive.positiveCta.first) { dialog, _ ->
                viewModel.onIntent(obstructive.positiveCta.second)
                dialog.dismiss()
            }
            .setNegativeButton(obstructive.negativeCta.first) { dialog, _ ->
                viewModel.onIntent(obstructive.negativeCta.second)
                dialog.dismiss()
            }.show()
    }

    private fun showSnackbar(cooperative: AispSelectProviderEvent.CooperativeError) {
        // Skipped when detached. Colours are read from the error theme attributes.
        activity?.let { activty ->
            with(ContextExtensions) {
                val backgroundColor =
                    activty.getThemeAttrColor(R.attr.crvColorError)
                val onBackgroundColor =
                    activty.getThemeAttrColor(R.attr.crvColorOnError)

                Snackbar.make(binding.root, cooperative.message, Snackbar.LENGTH_LONG)
                    .setBackgroundTint(backgroundColor)
                    .setTextColor(onBackgroundColor)
                    .show()
            }
        }
    }
}
