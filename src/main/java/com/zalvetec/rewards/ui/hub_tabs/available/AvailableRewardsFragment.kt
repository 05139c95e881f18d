/*
 * Shows the available-rewards tab by rendering AvailableRewardsViewModel states. Each state
 * handler shows one of three views (progress bar, list or error container) and hides the other
 * two. One-shot events from the view model become screen launches. Offers in a Success state pass
 * through GroupedRewardsRenderer, whose item callbacks go back to the view model as group intents.
 * A view model scoped to the host activity links this tab to the hub: its Refresh event downloads
 * the list again, and an OK result from the detail screen asks the hub to refresh.
 */
package com.zalvetec.rewards.ui.hub_tabs.available

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.core.json.moshi
import com.zalvetec.navigation.rewards.AllRewardsActivityContract
import com.zalvetec.navigation.rewards.OffersPaginationActivityContract
import com.zalvetec.navigation.rewards.RewardDetailActivityContract
import com.zalvetec.rewards.R
import com.zalvetec.rewards.databinding.FragmentAvailableRewardsBinding
import com.zalvetec.rewards.models.GroupedOffers
import com.zalvetec.rewards.models.PagingGroupedOffer
import com.zalvetec.rewards.ui.hub_tabs.shared.RewardsHubEvent
import com.zalvetec.rewards.ui.hub_tabs.shared.RewardsHubIntent
import com.zalvetec.rewards.ui.hub_tabs.shared.RewardsHubViewModel
import com.zalvetec.rewards.ui.shared.adapters.RewardsAdapter
import com.zalvetec.rewards.ui.shared.decorators.GroupedOfferHubRecyclerDecoration
import com.zalvetec.rewards.ui.shared.renderer.GroupedRewardsRenderer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates

class AvailableRewardsFragment : Fragment(R.layout.fragment_available_rewards) {

    /**
     * Registered in onAttach, which still comes before the fragment is created, as the Activity
     * Result API requires. Launching before onAttach would read an uninitialized lateinit.
     */
    private lateinit var rewardDetail: ActivityResultLauncher<RewardDetailActivityContract.Params>
    /**
     * Registered in a property initializer at construction time. The pagination screen's result is
     * ignored.
     */
    private val offersPaginationLauncher: ActivityResultLauncher<OffersPaginationActivityContract.Params> =
        registerForActivityResult(OffersPaginationActivityContract.activityResultContract) {}

    private val viewModel by viewModel<AvailableRewardsViewModel>()
    /**
     * Koin scopes this view model to the host activity, so other fragments of that activity get
     * the same RewardsHubViewModel instance.
     */
    private val sharedViewModel by sharedViewModel<RewardsHubViewModel>()
    private val groupedRewardsRenderer by inject<GroupedRewardsRenderer>()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        rewardDetail = registerForActivityResult(RewardDetailActivityContract.activityResultContract) { result ->
            // A RESULT_OK from the detail screen asks the hub to refresh its information.
            if (result.resultCode == Activity.RESULT_OK) {
                sharedViewModel.onAction(RewardsHubIntent.RefreshInformation)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter and observers are wired before the two actions below. As a result, a Success
        // state that reaches handleSuccessState finds the adapter already attached to the list.
        setupAdapter()
        onStateListener()
        onEventListener()
        onSharedEventListener()
        setupListeners()

        viewModel.onAction(AvailableRewardsIntent.DownloadAvailableRewards)
        viewModel.onAction(AvailableRewardsIntent.StartTracking)
    }

    private fun handleLoadingState() =
        with(binding) {
            showLoadingState()
            hideSuccessState()
            hideErrorState()
        }

    private fun handleSuccessState(groupedOffersList: List<GroupedOffers>) =
        with(binding) {
            showSuccessState()
            hideErrorState()
            hideLoadingState()

            // The renderer converts the grouped offers into adapter items, and each item's
            // interactions come back as intents passed to onGroupRewardsIntent.
            rewardsAdapter.addItems(groupedRewardsRenderer.renderHub(groupedOffersList) { intent ->
                viewModel.onGroupRewardsIntent(intent)
            })
        }

    /**
     * title and description are string resource ids. errorVisibility comes from isActionable and
     * controls both the error image and the retry button, so a non-actionable error shows text
     * only.
     */
    private fun handleErrorState(title: Int, description: Int, errorVisibility: Boolean) =
        with(binding) {
            showErrorState()
            hideSuccessState()
            hideLoadingState()
            availableRewardsErrorCollectionView.apply {
                this.title.setText(getString(title))
                this.description.setText(getString(description))
                image.isVisible = errorVisibility
            }
            availableRewardsErrorRetryButton.isVisible = errorVisibility
        }

    private fun launchRewardDetail(offerId: String) {
        rewardDetail.launch(RewardDetailActivityContract.Params(offerId))
    }

    private fun openRewardPaginationScreen(pagingGroupedOffer: PagingGroupedOffer) {
        // The offer group is sent as a JSON string built with the shared Moshi instance, so the
        // receiving screen must decode it back into PagingGroupedOffer.
        offersPaginationLauncher.launch(
            OffersPaginationActivityContract.Params(
                moshi.adapter(PagingGroupedOffer::class.java).toJson(pagingGroupedOffer),
            ),
        )
    }

    private fun launchAllOffers(category: String) {
        // Started directly rather than through a result launcher, so the all-rewards screen
        // returns nothing here.
        AllRewardsActivityContract.startActivity(
            requireContext(),
            AllRewardsActivityContract.Params(category),
        )
    }

    private fun onEventListener() =
        onEvents(viewModel) { event ->
            when (event) {
                is AvailableRewardsEvent.LaunchRewardDetailScreen -> launchRewardDetail(
                    event.offerId
                )
                is AvailableRewardsEvent.LaunchAllRewardsScreen -> launchAllOffers(event.category)
                is AvailableRewardsEvent.OpenRewardPaginationScreen -> openRewardPaginationScreen(event.pagingGroupedOffer)
            }
        }

    /**
     * A Refresh from the hub runs the same download that onViewCreated and the retry button
     * request.
     */
    private fun onSharedEventListener() =
        onEvents(sharedViewModel) { event ->
            when (event) {
                is RewardsHubEvent.Refresh -> viewModel.onAction(AvailableRewardsIntent.DownloadAvailableRewards)
            }
        }

    private fun onStateListener() = onStates(
        viewModel,
    ) { state ->
        when (state) {
            is AvailableRewardsState.Error -> handleErrorState(
                state.title,
                state.description,
                state.isActionable
            )
            is AvailableRewardsState.Loading -> handleLoadingState()
            is AvailableRewardsState.Success -> handleSuccessState(state.groupedOffersList)
        }
    }

    /**
     * Declared after the methods that use it, but only read from onViewCreated onward, once a view
     * exists to bind.
     */
    private val binding by FragmentViewBindingDelegate(this, FragmentAvailableRewardsBinding::bind)
    /**
     * Created once per fragment instance, so the same adapter is attached again if the view is
     * recreated.
     */
    private val rewardsAdapter: RewardsAdapter = RewardsAdapter()

    private fun setupAdapter() = binding.availableRewardsRecyclerView.run {
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        addItemDecoration(GroupedOfferHubRecyclerDecoration())
        adapter = rewardsAdapter
    }

    private fun setupListeners() = with(binding) {
        availableRewardsErrorRetryButton.setOnClickListener {
            viewModel.onAction(AvailableRewardsIntent.DownloadAvailableRewards)
        }
    }

    private fun showLoadingState() {
        binding.availableRewardsProgressBar.isVisible = true
    }

    private fun hideLoadingState() {
        binding.availableRewardsProgressBar.isVisible = false
    }

    private fun showSuccessState() {
        binding.availableRewardsRecyclerView.isVisible = true
    }

    private fun hideSuccessState() {
        binding.availableRewardsRecyclerView.isVisible = false
    }

    private fun showErrorState() {
        binding.availableRewardsErrorContainer.isVisible = true
    }

    private fun hideErrorState() {
        binding.availableRewardsErrorContainer.isVisible = false
    }
}
