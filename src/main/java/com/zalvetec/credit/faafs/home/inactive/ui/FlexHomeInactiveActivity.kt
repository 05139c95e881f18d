/*
 * Hosts the inactive flex home screens inside a NavHostFragment whose start screen is picked at
 * runtime from view model state. onCreate inflates the layout, finds the host fragment, wires
 * retry and back to view model actions, and then subscribes to states and events. An Empty state
 * sends Load, and a Loaded state builds the navigation graph at its destination. Events then
 * either navigate within the host or finish the activity as canceled.
 */
package com.zalvetec.credit.faafs.home.inactive.ui

import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.ActivityFlexHomeInactiveBinding
import com.zalvetec.credit.faafs.home.inactive.ui.FlexHomeInactiveEvent.NavigateBack
import com.zalvetec.credit.faafs.home.inactive.ui.FlexHomeInactiveEvent.NavigateToInactiveFlexHome
import com.zalvetec.credit.faafs.home.inactive.ui.FlexHomeInactiveEvent.NavigateToSettings
import com.zalvetec.credit.faafs.home.inactive.ui.FlexHomeInactiveEvent.NavigateToStatements
import com.zalvetec.credit.faafs.home.inactive.ui.FlexHomeInactiveIntent.Back
import com.zalvetec.credit.faafs.home.inactive.ui.FlexHomeInactiveIntent.Load
import com.zalvetec.credit.faafs.home.inactive.ui.FlexHomeInactiveState.Empty
import com.zalvetec.credit.faafs.home.inactive.ui.FlexHomeInactiveState.Error
import com.zalvetec.credit.faafs.home.inactive.ui.FlexHomeInactiveState.Loaded
import com.zalvetec.credit.faafs.home.inactive.ui.FlexHomeInactiveState.Loading
import com.zalvetec.navigation.credit.FlexHomeInactiveActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType.onEventsOfType
import com.zalvetec.presenter.ext.ViewPresenterOfType.onStatesOfType
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class FlexHomeInactiveActivity : AppCompatActivity() {

    private val viewModel: FlexHomeInactiveViewModel by viewModel()

    private lateinit var binding: ActivityFlexHomeInactiveBinding

    private lateinit var navHostFragment: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFlexHomeInactiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast assumes the layout's container is a NavHostFragment. setupNavigation and every
        // navigate helper go through this field, so it must be set before the listeners start.
        navHostFragment = supportFragmentManager.findFragmentById(
            R.id.flex_home_inactive_container,
        ) as NavHostFragment
        setupView()
        listenToStates()
        listenToEvents()
    }

    private fun setupView() {
        // Retry sends the same Load action that an Empty state sends, so a failed fetch can be
        // tried again.
        binding.flexHomeInactiveErrorView.setOnRetryClicked { viewModel.onAction(Load) }
        // Back presses reach this callback and are sent to the view model, which can answer with
        // NavigateBack to finish the activity.
        onBackPressedDispatcher.addCallback {
            viewModel.onAction(Back)
        }
    }

    private fun listenToStates() {
        onStatesOfType<FlexHomeInactiveState>(viewModel) { state ->
            updateView(state)
            // Loading and Error only need the visibility set by updateView. Empty sends Load, so
            // the first state starts the fetch.
            when (state) {
                Loading, Error -> Unit
                Empty -> viewModel.onAction(Load)
                is Loaded -> setupNavigation(state.destination)
            }
        }
    }

    internal fun updateView(state: FlexHomeInactiveState) {
        // Error shows only the error view. Every other state shows the container. For example,
        // Loading shows both the container and the loader, while Loaded shows the container alone.
        val showError = state is Error
        binding.flexHomeInactiveErrorView.isVisible = showError
        binding.flexHomeInactiveContainer.isVisible = !showError
        binding.flexHomeInactiveLoader.isVisible = state is Empty || state is Loading
    }

    internal fun setupNavigation(destination: Int) {
        val inflater = navHostFragment.navController.navInflater
        // The graph is inflated again on each call with its start destination replaced, so one
        // graph resource can open on different screens. setGraph then resets the controller to
        // start there.
        val graph = inflater.inflate(R.navigation.nav_flex_home_inactive).apply {
            setStartDestination(destination)
        }
        navHostFragment.navController.setGraph(graph, bundleOf())
    }

    private fun listenToEvents() {
        onEventsOfType<FlexHomeInactiveEvent>(viewModel) { event ->
            when (event) {
                // Finishes through the navigation contract with a canceled result.
                NavigateBack -> FlexHomeInactiveActivityContract.finishActivityWithCanceled(this)
                NavigateToSettings -> navigateToSettings()
                // Each navigate call pushes the fragment onto the host's current back stack.
                NavigateToInactiveFlexHome -> navigateToFlexHomeInactive()
                NavigateToStatements -> navigateToStatements()
            }
        }
    }

    private fun navigateToFlexHomeInactive() {
        navHostFragment.navController.navigate(R.id.flexHomeInactiveFragment)
    }

    private fun navigateToSettings() {
        navHostFragment.navController.navigate(R.id.flexHomeInactiveSettingsFragment)
    }

    private fun navigateToStatements() {
        navHostFragment.navController.navigate(R.id.flexHomeInactiveStatementsFragment)
    }
}
