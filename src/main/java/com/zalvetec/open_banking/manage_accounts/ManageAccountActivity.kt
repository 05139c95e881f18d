/*
 * Starts the manage-account flow. It reads the launch parameters and asks the view model for a
 * start state. When that state arrives, it inflates the open banking nav graph with the matching
 * fragment as its start destination. Events sent by the view model become activity results, and
 * two of them also close the screen.
 */
package com.zalvetec.open_banking.manage_accounts

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.core.ext.UniflowOfType
import com.zalvetec.navigation.open_banking.ManageAccountContract
import com.zalvetec.open_banking.R
import com.zalvetec.open_banking.manage_accounts.link_card.ui.LinkCardFragmentArgs
import com.zalvetec.open_banking.manage_accounts.manage_connection.ui.AispAccountDetailsFragmentArgs
import com.zalvetec.open_banking.manage_accounts.manage_connection.ui.models.AccountUIModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ManageAccountActivity : AppCompatActivity(R.layout.activity_manage_connection) {

    private val viewModel: ManageAccountViewModel by viewModel()

    private lateinit var params: ManageAccountContract.Params

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both observers are registered before viewModel.init runs, so the state and events that
        // init and later calls produce reach them.
        listenToEvents()
        listenToStates()
        // requireNotNull throws IllegalArgumentException when the intent carries no contract
        // params, so the screen cannot start without a destination.
        params = requireNotNull(ManageAccountContract.getParams(this))
        viewModel.init(params.startDestination)
    }

    private fun listenToEvents() {
        UniflowOfType.onEvents<ManageAccountEvents>(this, viewModel) {
            when (it) {
                is ManageAccountEvents.RevokeConnectionSuccess -> {
                    setResult(200)
                    finish()
                }

                is ManageAccountEvents.LinkCardSuccess -> {
                    // Code 201 is shared with FundingSourceChanged, so the caller cannot tell a
                    // linked card from a funding change by code alone.
                    setResult(201)
                    finish()
                }

                is ManageAccountEvents.FundingSourceChanged -> {
                    // Only the result is recorded here. The screen stays open and returns 201
                    // whenever it later finishes, unless a later event overwrites it.
                    setResult(201)
                }
            }
        }
    }

    private fun listenToStates() {
        UniflowOfType.onStates<ManageAccountStates>(this, viewModel) {
            when (it) {
                is ManageAccountStates.AispAccountDetails -> startManageAispAccount(it)

                is ManageAccountStates.LinkCard -> startWithLinkCard(it.accountUIModel, it.accountConnectionId)
            }
        }
    }

    private fun setInitialNavDestination(
        @IdRes fragmentDestinationId: Int,
        parameters: Bundle?
    ) {
        // The cast throws ClassCastException if fragment_container does not hold a
        // NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)as NavHostFragment
        val navController = navHostFragment.findNavController()
        val navGraph = navController.navInflater.inflate(R.navigation.nav_graph_open_banking)
        // The start destination is changed before setGraph, so the graph opens on the chosen
        // fragment and parameters become that fragment's arguments.
        navGraph.setStartDestination(fragmentDestinationId)
        navController.setGraph(navGraph, parameters)
    }

    private fun startManageAispAccount(aispAccountDetails: ManageAccountStates.AispAccountDetails) {
        val fragmentId = R.id.fragment_manage_aisp_connection
        val args = AispAccountDetailsFragmentArgs(
            aispAccountDetails.aispConnectionId,
            aispAccountDetails.aispAccountId
        )
        setInitialNavDestination(fragmentId, args.toBundle())
    }

    private fun startWithLinkCard(accountUIModel: AccountUIModel, accountConnectionId: Int) {
        val fragmentId = R.id.fragment_link_card
        val args = LinkCardFragmentArgs(
            accountUIModel,
            accountConnectionId
        )
        setInitialNavDestination(fragmentId, args.toBundle())
    }
}
