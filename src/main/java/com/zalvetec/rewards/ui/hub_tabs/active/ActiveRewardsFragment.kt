/*
 * Shows the Active Rewards tab. It drives the screen from the view model's Loading, Error and
 * Success states, switching one of three view groups (progress bar, error container, list plus
 * auto-activate row) on and the others off. One-off events from the view model open the reward
 * detail or pagination screens, show a confirmation dialog, or update the auto-activate switch.
 * The hub-wide shared view model links the tabs: a successful reward detail result asks the hub to
 * refresh, and the hub's Refresh event makes this tab download its rewards again.
 */
package com.zalvetec.rewards.ui.hub_tabs.active

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.core.json.JsonExt
import com.zalvetec.core.json.moshi
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.rewards.OffersPaginationActivityContract
import com.zalvetec.navigation.rewards.RewardDetailActivityContract
import com.zalvetec.rewards.R
import com.zalvetec.rewards.databinding.FragmentActiveRewardsBinding
import com.zalvetec.rewards.models.GroupedOffers
import com.zalvetec.rewards.models.PagingGroupedOffer
import com.zalvetec.rewards.ui.hub_tabs.shared.RewardsHubEvent
import com.zalvetec.rewards.ui.hub_tabs.shared.RewardsHubIntent
import com.zalvetec.rewards.ui.hub_tabs.shared.RewardsHubViewModel
import com.zalvetec.rewards.ui.shared.adapters.RewardsAdapter
import com.zalvetec.rewards.ui.shared.decorators.GroupedOfferHubRecyclerDecoration
import com.zalvetec.rewards.ui.shared.renderer.GroupedRewardsRenderer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Displays the content for the Active Rewards tab.
 */
class ActiveRewardsFragment : Fragment(R.layout.fragment_active_rewards) {

    // region injected

    private val viewModel: ActiveRewardsViewModel by viewModel()

    // region private properties

    private val sharedViewModel: RewardsHubViewModel by sharedViewModel()

    /**
     * Turns the grouped offers of a Success state into adapter items, wiring each item's actions
     * back to the view model.
     */
    private val groupedRewardsRenderer: GroupedRewardsRenderer by inject()

    // region view binding

    private val binding: FragmentActiveRewardsBinding by FragmentViewBindingDelegate(this, FragmentActiveRewardsBinding::bind)

    // endregion

    private val rewardsAdapter = RewardsAdapter()

    /**
     * Registered while the fragment is constructed, which the Activity Result API allows; the
     * empty callback means whatever the pagination screen returns is discarded.
     */
    private val offersPaginationLauncher: ActivityResultLauncher<OffersPaginationActivityContract.Params> =
        registerForActivityResult(OffersPaginationActivityContract.activityResultContract) {}

    /**
     * Assigned in onAttach; calling launchRewardDetail before that would throw because the
     * property is still uninitialized.
     */
    private lateinit var rewardDetail: ActivityResultLauncher<RewardDetailActivityContract.Params>

    // endregion

    // region android sdk functions

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration must happen before the fragment is started, so onAttach is used. Only an OK
        // result triggers a hub refresh, which returns here as RewardsHubEvent.Refresh and
        // re-downloads the list.
        rewardDetail =
            registerForActivityResult(RewardDetailActivityContract.activityResultContract) { response ->
                if (response.resultCode == Activity.RESULT_OK) {
                    sharedViewModel.onAction(RewardsHubIntent.RefreshInformation)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter and all observers are set up before the intents below are dispatched, so the
        // first state and events find the views and listeners ready.
        setupAdapter()
        onStateListener()
        onEventListener()
        onSharedEventListener()
        setupListeners()

        // Download is requested first, then tracking is started.
        viewModel.onAction(ActiveRewardsIntent.DownloadActiveRewards)
        viewModel.onAction(ActiveRewardsIntent.StartTracking)
    }

    // endregion

    // region private functions

    private fun displayDialog(
        title: Int,
        message: Int,
        positiveButton: Pair<Int, ActiveRewardsIntent>,
        negativeButton: Pair<Int, ActiveRewardsIntent?>,
    ) {
        // Only the positive choice reaches the view model, by dispatching its intent before
        // closing; the negative button just closes the dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(positiveButton.first) { dialogInterface, _ ->
                viewModel.onAction(positiveButton.second)
                dialogInterface.dismiss()
            }
            .setNegativeButton(negativeButton.first) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .show()
    }

    /**
     * isActionable controls both the illustration and the retry button, so a non-actionable error
     * such as the empty list case shows text only and offers no retry.
     */
    private fun handleErrorState(title: Int, description: Int, isActionable: Boolean) {
        showErrorState()
        hideSuccessState()
        hideLoadingState()

        // title and description are string resource ids and are resolved here with getString.
        with(binding.activeRewardsErrorCollectionView) {
            this.title.text = getString(title)
            this.description.text = getString(description)
            image.visibility = if (isActionable) View.VISIBLE else View.GONE
        }

        binding.activeRewardsErrorRetryButton.visibility =
            if (isActionable) View.VISIBLE else View.GONE
    }

    /**
     * Shows only the progress bar and hides the list, the auto-activate row and the error
     * container.
     */
    private fun handleLoadingState() {
        showLoadingState()
        hideSuccessState()
        hideErrorState()
    }

    private fun handleSuccessState(
        groupedOffersList: List<GroupedOffers>,
        autoActivateOffersValue: Boolean,
        autoActivateOffersEnabled: Boolean,
        isAutoActivateOffersDisplayLoading: Boolean,
    ) {
        showSuccessState()
        hideErrorState()
        hideLoadingState()

        // An empty list is not shown as an empty success; it is turned into a non-actionable error
        // with the no-offer strings.
        if (groupedOffersList.isNotEmpty()) {
            groupedRewardsRenderer
                .renderHub(groupedOffersList) {
                    // Each interaction inside a rendered group is passed on as an intent to the
                    // view model.
                    viewModel.onGroupRewardsIntent(it)
                }
                .also { rewardsAdapter.addItems(it) }

            updateToggle(isAutoActivateOffersDisplayLoading, autoActivateOffersValue)
            // showSuccessState only makes the list visible, so the auto-activate row appears only
            // on this path and only when the feature is enabled.
            binding.activeRewardsItem.visibility = if (autoActivateOffersEnabled) View.VISIBLE else View.GONE
        } else {
            // After showSuccessState, this switches the screen back to error: the list is hidden
            // again and the error container shown.
            handleErrorState(R.string.rewards_no_offer, R.string.rewards_no_offer_description, false)
        }
    }

    /**
     * Hides the whole error container, which also hides the retry button inside it.
     */
    private fun hideErrorState() {
        binding.activeRewardsErrorContainer.visibility = View.GONE
    }

    private fun hideLoadingState() {
        binding.activeRewardsProgressBar.visibility = View.GONE
    }

    /**
     * Hides the auto-activate row together with the list, so neither error nor loading leaves it
     * on screen.
     */
    private fun hideSuccessState() {
        binding.activeRewardsItem.visibility = View.GONE
        binding.activeRewardsRecyclerView.visibility = View.GONE
    }

    private fun launchRewardDetail(offerId: String) {
        rewardDetail.launch(RewardDetailActivityContract.Params(offerId))
    }

    /**
     * Handle events raised by the [viewModel].
     */
    private fun onEventListener() {
        // Events are one-off actions rather than screen state, so they navigate or show UI instead
        // of swapping view groups.
        onEvents(viewModel) { event ->
            when (event) {
                is ActiveRewardsEvent.LaunchRewardDetailScreen -> launchRewardDetail(event.offerId)
                is ActiveRewardsEvent.OpenRewardPaginationScreen -> openRewardPaginationScreen(event.pagingGroupedOffer)
                is ActiveRewardsEvent.DialogError -> displayDialog(event.title, event.message, event.positiveButton, event.negativeButton)
                is ActiveRewardsEvent.UpdateToggleStatus ->
                    updateToggle(event.isAutoActivateOffersDisplayLoading, event.autoActivateOffersValue)
            }
        }
    }

    private fun onSharedEventListener() {
        onEvents(sharedViewModel) { event ->
            when (event) {
                // The hub broadcasts Refresh to its tabs; this tab answers by reloading its own
                // rewards.
                RewardsHubEvent.Refresh -> viewModel.onAction(ActiveRewardsIntent.DownloadActiveRewards)
            }
        }
    }

    /**
     * Handle state updates from [viewModel].
     */
    private fun onStateListener() {
        onStates(viewModel) { state ->
            when (state) {
                is ActiveRewardsState.Error -> handleErrorState(state.title, state.description, state.isActionable)
                is ActiveRewardsState.Loading -> handleLoadingState()
                is ActiveRewardsState.Success -> handleSuccessState(
                    state.groupedOffersList,
                    state.autoActivateOffersValue,
                    state.autoActivateOffersEnabled,
                    state.isAutoActivateOffersDisplayLoading,
                )
            }
        }
    }

    /**
     * The contract's parameter carries the offer group as a JSON string, so it is serialized here
     * with the shared Moshi instance.
     */
    private fun openRewardPaginationScreen(pagingGroupedOffer: PagingGroupedOffer) {
        offersPaginationLauncher.launch(
            OffersPaginationActivityContract.Params(
                moshi.adapter(PagingGroupedOffer::class.java).toJson(pagingGroupedOffer),
            ),
        )
    }

    private fun setupAdapter() {
        with(binding.activeRewardsRecyclerView) {
            // A vertical list in normal order, with the hub decoration adding the grouping
            // spacing.
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(GroupedOfferHubRecyclerDecoration())
            adapter = rewardsAdapter
        }
    }

    private fun setupListeners() {
        with(binding) {
            // Retry simply repeats the initial download request.
            activeRewardsErrorRetryButton.setOnClickListener {
                viewModel.onAction(ActiveRewardsIntent.DownloadActiveRewards)
            }
            // This listener is replaced in updateToggle, which attaches the same action after
            // every programmatic change.
            activeRewardsItemToggle.toggle.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onAction(ActiveRewardsIntent.UpdateAutoActivateOffers(isChecked))
            }
        }
    }

    private fun showErrorState() {
        binding.activeRewardsErrorContainer.visibility = View.VISIBLE
    }

    private fun showLoadingState() {
        binding.activeRewardsProgressBar.visibility = View.VISIBLE
    }

    private fun showSuccessState() {
        binding.activeRewardsRecyclerView.visibility = View.VISIBLE
    }

    private fun updateToggle(isAutoActivateOffersDisplayLoading: Boolean, autoActivateOffersValue: Boolean) {
        // While a change is pending, the loader replaces the switch so it cannot be toggled again.
        if (isAutoActivateOffersDisplayLoading) {
            binding.activeRewardsItemToggleLoader.visibility = View.VISIBLE
            binding.activeRewardsItemToggle.visibility = View.GONE
        } else {
            binding.activeRewardsItemToggleLoader.visibility = View.GONE
            binding.activeRewardsItemToggle.visibility = View.VISIBLE

            // Reset the listener before setting checked to avoid a feedback loop
            binding.activeRewardsItemToggle.toggle.setOnCheckedChangeListener(null)
            // With a listener attached, this assignment would fire UpdateAutoActivateOffers for a
            // value that came from the view model itself, sending it straight back as a user
            // change.
            binding.activeRewardsItemToggle.toggle.isChecked = autoActivateOffersValue
            // Reattach the listener
            binding.activeRewardsItemToggle.toggle.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onAction(ActiveRewardsIntent.UpdateAutoActivateOffers(isChecked))
            }
        }
    }

    //endregion
}
