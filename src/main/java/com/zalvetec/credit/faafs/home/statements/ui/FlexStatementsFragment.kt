/*
 * Displays a list of statements, driven by a view model that receives intents and emits states and
 * one-off events. Setup wires list taps and the toolbar back button to intents, and hosts a
 * Compose loading view. Each state decides which of the empty container, the list and the loader
 * is visible, and the initial state asks the view model to load. Events either navigate up or open
 * a statement URL in a custom tab.
 */
package com.zalvetec.credit.faafs.home.statements.ui

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentFlexStatementsBinding
import com.zalvetec.credit.faafs.home.statements.ui.adapter.FlexStatementsListAdapter
import com.zalvetec.credit.faafs.home.view.FlexStatementsLoadingView
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.viewModel

class FlexStatementsFragment : Fragment(R.layout.fragment_flex_statements) {

    private val binding by FragmentViewBindingDelegate(this, FragmentFlexStatementsBinding::bind)

    private val viewModel: FlexStatementsViewModel by viewModel()
    /**
     * Created in setupView. updateView submits to it, so states must not be observed before setup
     * has run.
     */
    private lateinit var statementsAdapter: FlexStatementsListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup comes first because state handling can call updateView, which needs the adapter
        // built here.
        setupView()
        listenToStates()
        listenToEvents()
    }

    private fun setupView() = with(binding) {
        statementsAdapter = FlexStatementsListAdapter {
            val action = FlexStatementsIntent.OnStatement(it)
            viewModel.onAction(action)
        }
        flexStatementsList.adapter = statementsAdapter
        flexStatementsToolbar.setNavigationOnClickListener {
            viewModel.onAction(FlexStatementsIntent.OnBack)
        }

        flexStatementsLoader.apply {
            // Ties disposal of the Compose loader to the view tree's lifecycle, so it is torn down
            // with the fragment's view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                FlexStatementsLoadingView()
            }
        }
    }

    private fun updateView(state: FlexStatementsState.Loaded) {
        statementsAdapter.submitList(state.statements)
    }

    private fun listenToEvents() {
        with(ViewPresenterOfType) {
            // Scoped to the view lifecycle, so events are only handled while the view exists.
            viewLifecycleOwner.onEventsOfType<FlexStatementsEvent>(viewModel) {
                when (it) {
                    FlexStatementsEvent.NavigateBack -> findNavController().navigateUp()
                    is FlexStatementsEvent.OpenStatement -> {
                        // If the fragment has no context, the open request is dropped silently.
                        context?.let { context -> CustomTabLauncher.openCustomTab(context, it.statementUrl) }
                    }
                }
            }
        }
    }

    private fun listenToStates() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onStatesOfType<FlexStatementsState>(viewModel) {
                with(binding) {
                    // Exactly one of the three views is visible for each state: Init and Loading
                    // both show the loader.
                    flexStatementsEmptyContainer.isVisible = it is FlexStatementsState.Empty
                    flexStatementsList.isVisible = it is FlexStatementsState.Loaded
                    flexStatementsLoader.isVisible = it is FlexStatementsState.Loading || it is FlexStatementsState.Init
                    when (it) {
                        FlexStatementsState.Loading -> {}
                        FlexStatementsState.Init -> {
                            // The initial state triggers the first load
                            viewModel.onAction(FlexStatementsIntent.Load)
                        }
                        is FlexStatementsState.Loaded -> updateView(it)
                        FlexStatementsState.Empty -> {}
                    }
                }
            }
        }
    }
}
