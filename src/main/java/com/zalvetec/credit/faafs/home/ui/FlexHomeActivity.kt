/*
 * Hosts the flex home screen and lets its navigation view model choose where navigation starts.
 * onCreate sets the layout and then subscribes to the model's events. When a SetupNavigation event
 * arrives, the nav graph is inflated and given the event's start destination. The graph is then
 * installed on the NavHostFragment in the layout's container.
 */
package com.zalvetec.credit.faafs.home.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.ActivityFlexHomeBinding
import com.zalvetec.credit.faafs.home.ui.navigation.FlexHomeNavigationEvent
import com.zalvetec.credit.faafs.home.ui.navigation.FlexHomeNavigationViewModel
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.core.os.bundleOf

class FlexHomeActivity: AppCompatActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityFlexHomeBinding
    private val viewModel by viewModel<FlexHomeNavigationViewModel>()

    // Listens to the view model's events while the activity is started.
    private fun listenToEvents() {
        with(ViewPresenterOfType) {
            onEventsOfType<FlexHomeNavigationEvent>(viewModel) { event ->
                when (event) {
                    is FlexHomeNavigationEvent.SetupNavigation -> {
                        setupNavigation(event)
                    }
                }
            }
        }
    }

    private fun setupNavigation(event: FlexHomeNavigationEvent.SetupNavigation) {
        val activity = this
        // The cast throws ClassCastException if the container holds no NavHostFragment. It also
        // needs setContentView to have run first.
        val navHostFragment = activity.supportFragmentManager.findFragmentById(
            R.id.flex_home_container
        ) as NavHostFragment
        val graph = navHostFragment.navController.navInflater.inflate(
            R.navigation.nav_flex_home
        ).apply {
            // This replaces the start destination declared in the navigation XML. It must be set
            // before setGraph, which reads it when the graph is installed.
            setStartDestination(event.startDestination)
        }
        // The empty bundle gives the start destination no arguments.
        navHostFragment.navController.setGraph(graph, bundleOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFlexHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Called after setContentView so the NavHostFragment exists when an event arrives.
        listenToEvents()
    }
}
