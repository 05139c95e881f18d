/*
 * Hosts the smart rules screens in a navigation host whose graph is set only when the view model
 * sends a navigate event. That event picks the intro or the list as the start destination and
 * passes the US-user flag as a graph argument. Once the graph is set, the toolbar is bound to its
 * controller. Both system back and the toolbar button pop the back stack, finishing the activity
 * when nothing is left to pop.
 */
package com.zalvetec.smartrules.ui.main

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.zalvetec.smartrules.R
import com.zalvetec.smartrules.databinding.ActivitySmartRulesTypesBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.uniflow.android.livedata.onStates
import io.uniflow.android.livedata.onEvents

internal class SmartRulesActivity :
    AppCompatActivity(),
    SmartRulesActivityInteractor {

    private lateinit var binding: ActivitySmartRulesTypesBinding

    private val viewModel: SmartRulesViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySmartRulesTypesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Events are subscribed to before the check is triggered, so the navigate event it sends
        // reaches this activity.
        listenToEvents()
        viewModel.checkInitialScreen()
    }

    override fun onBackPressed() {
        popBackStackOrFinish(findNavController(R.id.smart_rules_nav_host))
    }

    private fun popBackStackOrFinish(navController: NavController): Boolean {
        // popBackStack returns false when there is nothing to pop, such as on the start
        // destination, and then the activity finishes instead.
        if (navController.popBackStack().not()) finish()
        return true
    }

    override fun showDialog(
        title: Int,
        message: Int,
        positive: Int,
        negative: Int,
        positiveCallback: (DialogInterface) -> Unit,
        negativeCallback: (DialogInterface) -> Unit
    ) {
        // Because the dialog is not cancelable, it closes only through one of its two buttons, and
        // each button passes the dialog interface to its own callback.
        MaterialAlertDialogBuilder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positive) { dialogInterface, _ ->
                positiveCallback(dialogInterface)
            }
            .setNegativeButton(negative) { dialogInterface, _ ->
                negativeCallback(dialogInterface)
            }
            .setCancelable(false)
            .show()
    }

    private fun listenToEvents() = onEvents(viewModel) { event ->
        when (event) {
            is SmartRulesEvent.Navigate.Intro ->
                setStartDestination(R.id.smartRulesIntroFragment, event.isUsUser)
            is SmartRulesEvent.Navigate.SmartRulesList ->
                setStartDestination(R.id.smartRulesListFragment, event.isUsUser)
        }
    }

    private fun setStartDestination(destination: Int, isUsUser: Boolean) {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.smart_rules_nav_host) as NavHostFragment

        // A fresh graph is inflated so the start destination can be changed before setGraph, which
        // also hands isUsUser to that destination.
        val graph = navHostFragment.navController.navInflater
            .inflate(R.navigation.nav_smart_rules)

        graph.setStartDestination(destination)

        val args = bundleOf(IS_US_USER_ARG to isUsUser)

        navHostFragment.navController.setGraph(graph, args)

        setupToolbar(navHostFragment.navController)
    }

    private fun setupToolbar(navController: NavController) {
        // With an empty top-level set, no destination counts as top level, so the toolbar shows an
        // up button on every screen, including the start one.
        val appBarConfiguration = AppBarConfiguration.Builder(
            emptySet<Int>()
        ).build()

        binding.toolbar.setupWithNavController(navController, appBarConfiguration)

        // Overrides the default up handling so the toolbar button acts like back and finishes the
        // activity at the root.
        binding.toolbar.setNavigationOnClickListener {
            popBackStackOrFinish(navController)
        }
    }

    companion object {
        private const val IS_US_USER_ARG = "isUSUser"
    }
}
