/*
 * Hosts the cashback flow: it inflates the layout, finds the navigation host, wires listeners,
 * then sends Init to the view model. Each view-model state decides which of the loading, error,
 * nav host and toolbar views are visible. Each view-model event restarts the navigation graph at a
 * new start destination. Back from the toolbar or the system pops the nav back stack and finishes
 * with a canceled result once nothing is left. navHostFragment must be assigned before the
 * listeners run, because the events and back() use it.
 */
package com.zalvetec.cashback.root.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.zalvetec.cashback.R
import com.zalvetec.cashback.databinding.ActivityCashbackBinding
import com.zalvetec.cashback.upgrade.ui.UpgradeCashbackFragment
import com.zalvetec.cashback.upgrade.ui.UpgradeCashbackFragmentArgs
import com.zalvetec.navigation.cashback.CashbackActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.viewModel

class CashbackRootActivity :
    AppCompatActivity() {

    lateinit var binding: ActivityCashbackBinding
    private val viewModel: CashbackRootViewModel by viewModel()

    private lateinit var navHostFragment: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCashbackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHost = supportFragmentManager.findFragmentById(R.id.cashback_nav_host)
        // The cast throws if the container holds no NavHostFragment, so the layout must host one
        // under this id.
        navHostFragment = navHost as NavHostFragment

        setupListeners()
        onEventListeners()
        onStateListeners()

        viewModel.onAction(CashbackRootIntent.Init)
    }

    private fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener {
            back()
        }

        // The callback takes over system back, so the activity only closes through back().
        onBackPressedDispatcher.addCallback {
            back()
        }

        // Retry sends the same Init intent as onCreate, which restarts the whole state cycle.
        binding.cashbackErrorRetry.setOnClickListener {
            viewModel.onAction(CashbackRootIntent.Init)
        }
    }

    private fun onEventListeners() = with(ViewPresenterOfType) {
        onEventsOfType<CashbackRootEvent>(viewModel) { event ->
            when (event) {
                is CashbackRootEvent.NavigateToActiveCashback -> {
                    // An empty bundle means the start destination gets no arguments.
                    navigateTo(R.id.active_cashback, Bundle())
                }
                is CashbackRootEvent.NavigateToSelectRetailers -> {
                    navigateTo(R.id.retailers, Bundle())
                }
                is CashbackRootEvent.NavigateToUpgrade -> {
                    // The event's four fields are packed into the upgrade fragment's Params and
                    // passed as its start arguments.
                    val args = UpgradeCashbackFragmentArgs(
                        UpgradeCashbackFragment.Params(
                            event.minimumTier,
                            event.termsUrl,
                            event.limits,
                            event.selectionPeriodDays
                        )
                    ).toBundle()
                    navigateTo(R.id.upgrade_cashback, args)
                }
            }
        }
    }

    private fun onStateListeners() = with(ViewPresenterOfType) {
        onStatesOfType<CashbackRootState>(viewModel) { state ->
            binding.loading.visibility =
                state.takeIf { it is CashbackRootState.Loading }?.let { View.VISIBLE }
                    ?: View.GONE

            binding.error.visibility =
                state.takeIf { it is CashbackRootState.Error }?.let { View.VISIBLE }
                    ?: View.GONE

            binding.cashbackNavHost.visibility =
                state.takeIf { it is CashbackRootState.Loaded }?.let { View.VISIBLE }
                    ?: View.GONE

            // The toolbar shows in every state except Loaded, so once content loads, only the
            // fragments and system back remain.
            binding.toolbar.visibility =
                state.takeIf { it !is CashbackRootState.Loaded }?.let { View.VISIBLE }
                    ?: View.GONE

            // The title and description are string resource ids, resolved only when the state is
            // an error.
            if (state is CashbackRootState.Error) {
                binding.cashbackErrorCollectionView.title.text =
                    getString(state.title)
                binding.cashbackErrorCollectionView.description.text =
                    getString(state.description)
            }
        }
    }

    private fun back() {
        // popBackStack returns false when there is nothing to pop, and only then does the activity
        // finish as canceled.
        if (!navHostFragment.navController.popBackStack()) {
            CashbackActivityContract.finishActivityWithCanceled(this)
        }
    }

    // Restarts the cashback graph with the given destination as its start.
    private fun navigateTo(fragmentDestinationId: Int, bundle: Bundle?) {
        // The graph is inflated fresh on each call, so a changed start destination does not alter
        // a shared graph.
        val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_cashback)
        navGraph.setStartDestination(fragmentDestinationId)
        // This drops any saved back-stack state for the destination, so the restarted graph does
        // not restore an older stack.
        navHostFragment.navController.clearBackStack(fragmentDestinationId)
        // setGraph replaces the current graph, and the bundle becomes the start destination's
        // arguments.
        navHostFragment.navController.setGraph(navGraph, bundle)
    }
}
