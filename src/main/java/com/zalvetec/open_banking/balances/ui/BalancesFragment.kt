/*
 * Shows a list of accounts from AISP connections, or an empty state when the view model reports
 * none, and opens the flows that add, manage or link them. BalancesViewModel drives the screen:
 * states choose between the list and the empty state, and events toggle loading, show an error
 * dialog, open the card-linking bottom sheet or start the onboarding AISP journey. Two activity
 * result launchers start the onboarding and manage-account flows. When one reports a matching
 * result, the fragment refetches balances and calls the optional wallet tab refresh callback.
 * Observers and listeners are set up once per view in onViewCreated, while onResume asks for
 * initial content each time the fragment resumes.
 */
package com.zalvetec.open_banking.balances.ui

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.annotation.StringRes
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import com.zalvetec.data.openBanking.repository.models.AccountConnection
import com.zalvetec.data.openBanking.repository.models.AispConnection
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.navigation.open_banking.ManageAccountContract
import com.zalvetec.navigation.open_banking.models.ManageAccountDestination
import com.zalvetec.open_banking.InstitutionInitialsHelper
import com.zalvetec.open_banking.R
import com.zalvetec.open_banking.balances.card_linking_prompt.ui.CardLinkingBottomSheetFragment
import com.zalvetec.open_banking.balances.models.AispConnectionListModel
import com.zalvetec.open_banking.databinding.FragmentBalancesBinding
import com.zalvetec.open_banking.manage_accounts.manage_connection.ui.models.AccountConnectionUIModelMapper
import com.zalvetec.open_banking.manage_accounts.manage_connection.ui.models.AccountUIModel
import com.zalvetec.setup.CallbackManager
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class BalancesFragment: Fragment(R.layout.fragment_balances), AccountConnectionParamMapper {

    private val viewModel: BalancesViewModel by viewModel()

    /**
     * refreshWalletTabCallback is nullable and is called with ?.invoke(), so nothing happens when
     * no callback is registered.
     */
    private val callbackManager: CallbackManager by inject()

    private val binding by FragmentViewBindingDelegate(this, FragmentBalancesBinding::bind)

    private val accountConnectionUIModelMapper: AccountConnectionUIModelMapper by inject()

    /**
     * The named qualifier picks one specific Koin binding of InstitutionInitialsHelper, and the
     * adapter is built with that helper.
     */
    private val institutionInitialsHelper: InstitutionInitialsHelper by inject(named("institution_helper_name"))

    /**
     * setupViews attaches the adapter to every newly created view.
     */
    private val aispConnectedAccountsAdapter by lazy {
        // Being lazy, one adapter lives as long as the fragment and is reused when the view is
        // recreated. Its row click passes a connection id and an account id on to the account
        // details screen.
        AispConnectedAccountsListAdapter(institutionInitialsHelper) { aispConnectionId, aispAccountId ->
            navigateToManageAispConnection(aispConnectionId, aispAccountId)
        }
    }

    /**
     * Activity result launchers have to be registered while the fragment is being created, which
     * is why this is a property initializer. Only RESULT_OK refetches, bypassing the cache, and
     * then refreshes the wallet tab. A cancelled onboarding does nothing.
     */
    private val aispLauncher = registerForActivityResult(OnboardingActivityContract.activityResultContract) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.fetchAccountBalances(fromCache = false)
            callbackManager.refreshWalletTabCallback?.invoke()
        }
    }

    private val manageAccountLauncher = registerForActivityResult(ManageAccountContract.activityResultContract) { result ->
        // Result codes of the manage account flow that change the connected accounts
        if (result.resultCode == 100 ||
            result.resultCode == 200 ||
            result.resultCode == 201
        ) {
            callbackManager.refreshWalletTabCallback?.invoke()
            // This uses the default fromCache argument, unlike the explicit fromCache = false in
            // the onboarding result handler.
            viewModel.fetchAccountBalances()
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, including the return from either launched activity, so it can
        // run next to the fetch started by a result callback.
        viewModel.loadInitContent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers deliver nothing until the lifecycle is at least started, so setupViews
        // attaches the adapter before the first state can arrive, even though it is called last.
        observeStates()
        observeEvents()
        setListeners()
        setupViews()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so detaching it here stops it keeping a reference to the
        // destroyed RecyclerView.
        binding.recyclerViewAispConnectedAccounts.adapter = null
        super.onDestroyView()
    }

    private fun observeEvents() {
        // Each event maps to exactly one UI action. Events are handled as they come, unlike
        // states, which describe what the screen shows.
        onEvents(viewModel) { event ->
            when (event) {
                is BalancesEvents.ErrorFetchingBalances -> showErrorFetchingBalancesDialog(event.title, event.description)
                is BalancesEvents.ShowLoading -> showLoading()
                is BalancesEvents.HideLoading -> hideLoading()
                is BalancesEvents.OnNewAccountConnected -> openLinkCardPrompt(event.newAccountConnection)
                is BalancesEvents.LaunchConnectAccountWithAisp -> launchConnectAccountWithAisp()
            }
        }
    }

    private fun observeStates() {
        onStates(viewModel) { state ->
            if (state is BalancesStates) {
                when (state) {
                    is BalancesStates.Empty -> {
                        // showEmptyState also hides the loading view and the add-account row. The
                        // empty-state view is tracked each time this state is delivered.
                        showEmptyState()
                        hideAispConnectedAccounts()
                        viewModel.trackEmptyStateView()
                    }
                    is BalancesStates.AispConnectionsLoaded -> {
                        aispConnectionsLoaded(state.connections)
                    }
                }
            }
        }
    }

    /**
     * Flattens connections into one row per account, and each row repeats its connection's id,
     * provider info and status. For example, connections holding 2 and 1 accounts give 3 rows. A
     * connection with no accounts adds no rows. If every connection is empty, the list section is
     * still shown, with no rows, instead of the empty state.
     */
    private fun aispConnectionsLoaded(connections: List<AispConnection>) {
        val listItems = mutableListOf<AispConnectionListModel>()
        connections.forEach { connection ->
            connection.accounts.forEach { account ->
                listItems.add(
                    AispConnectionListModel(
                        connectionId = connection.id,
                        providerInfo = connection.providerInfo,
                        status = connection.status,
                        aispAccount = account
                    )
                )
            }
        }

        showAispConnectedAccounts()
        hideEmptyState()
        // The add-account row has to be made visible again here because showEmptyState hides it.
        // The loading view is left for the HideLoading event.
        binding.listItemAddAnAccount.visibility = VISIBLE
        viewModel.trackConnectedAccountsListView()
        aispConnectedAccountsAdapter.submitList(listItems)
    }

    private fun setListeners() {
        // Neither button starts a flow directly. They only notify the view model, which may answer
        // with LaunchConnectAccountWithAisp.
        binding.containerEmptyState.buttonConnectToAccount.setOnClickListener {
            viewModel.onConnectAccountFromEmptyState()
            viewModel.trackEmptyStateAddAccountClick()
        }

        binding.listItemAddAnAccount.setOnClickListener {
            viewModel.connectAccount()
            viewModel.trackConnectedAccountsAddAccountClick()
        }
    }

    private fun setupViews() {
        binding.recyclerViewAispConnectedAccounts.adapter = aispConnectedAccountsAdapter
        // Nothing is tinted when the fragment has no context. Both icons take the colour of the
        // crvColorPrimaryVariant theme attribute.
        context?.let {
            with(ContextExtensions) {
                DrawableCompat.setTint(binding.containerEmptyState.emptyStateAccountImage.drawable, it.getThemeAttrColor(R.attr.crvColorPrimaryVariant))
                DrawableCompat.setTint(binding.listItemImgPlus.image.drawable, it.getThemeAttrColor(R.attr.crvColorPrimaryVariant))
            }
        }
    }

    private fun showAispConnectedAccounts() {
        binding.recyclerViewAispConnectedAccounts.visibility = VISIBLE
        binding.sectionHeaderAispConnectedAccounts.visibility = VISIBLE
    }

    private fun hideAispConnectedAccounts() {
        binding.recyclerViewAispConnectedAccounts.visibility = GONE
        binding.sectionHeaderAispConnectedAccounts.visibility = GONE
    }

    private fun showEmptyState() {
        binding.containerEmptyState.root.visibility = VISIBLE
        binding.listItemAddAnAccount.visibility = GONE
        binding.loadingView.visibility = GONE
    }

    private fun hideEmptyState() {
        binding.containerEmptyState.root.visibility = GONE
    }

    private fun showLoading() {
        binding.loadingView.visibility = VISIBLE
    }

    private fun hideLoading() {
        binding.loadingView.visibility = GONE
    }

    /**
     * The title and description arrive from the event as string resource ids. Try again refetches
     * with the default cache argument, and dismiss only closes the dialog. No dialog is shown
     * without a context.
     */
    private fun showErrorFetchingBalancesDialog(@StringRes title: Int, @StringRes description: Int) {
        context?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(title)
                .setMessage(description)
                .setPositiveButton(R.string.try_again) { _, _ ->
                    viewModel.fetchAccountBalances()
                }
                .setNegativeButton(R.string.dismiss) { _, _ ->

                }
                .show()
        }
    }

    private fun openAispAccountDetails(connectionId: String, accountId: String) {
        manageAccountLauncher.launch(
            ManageAccountContract.Params(
                startDestination = ManageAccountDestination.AispAccountDetails(
                    aispConnectionId = connectionId,
                    aispAccountId = accountId
                )
            )
        )
    }

    /*********************************************************************************************
     * Requesting AISP from onboarding
     ********************************************************************************************/

    private fun launchConnectAccountWithAisp() {
        // The AISP journey's result comes back through aispLauncher, which refetches on success.
        aispLauncher.launch(
            OnboardingActivityContract.Params(
                journey = Journey.AISP,
            )
        )
    }

    /*********************************************************************************************
     * Card linking
     ********************************************************************************************/

    private fun openLinkCardPrompt(accountConnections: AccountConnection) {
        (childFragmentManager.findFragmentByTag("CardLinkingBottomSheetFragment") as CardLinkingBottomSheetFragment?) ?: run {
            // This runs only when no sheet with this tag is already attached, so a repeated event
            // does not stack a second bottom sheet.
            CardLinkingBottomSheetFragment.newInstance(
                accountConnection = accountConnections,
                onLinkCardClick = { accountUIModel ->
                    navigateToLinkCard(accountUIModel, accountConnections.id)
                }
            ).show(childFragmentManager, "CardLinkingBottomSheetFragment")
        }
    }

    /**
     * Unlike the AISP details flow, which uses String ids, card linking takes the Int id of the
     * AccountConnection. The UI model is turned into the navigation parameter by the injected
     * mapper.
     */
    private fun navigateToLinkCard(accountUIModel: AccountUIModel, accountConnectionId: Int) {
        // The result comes back through manageAccountLauncher, so codes 100, 200 and 201 refresh
        // the wallet tab and refetch balances.
        manageAccountLauncher.launch(
            ManageAccountContract.Params(
                startDestination = ManageAccountDestination.LinkCard(
                    accountParam = accountConnectionUIModelMapper.map(accountUIModel),
                    connectionId = accountConnectionId
                )
            )
        )
    }

    private fun navigateToManageAispConnection(aispConnectionId: String, aispAccountId: String) {
        openAispAccountDetails(aispConnectionId, aispAccountId)
    }

    companion object {
        @JvmStatic
        fun newInstance(): BalancesFragment {
            // The fragment takes no arguments, so everything it shows comes from the view model.
            return BalancesFragment()
        }
    }
}
