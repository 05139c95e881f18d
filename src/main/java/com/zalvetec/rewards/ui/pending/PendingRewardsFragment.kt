/*
 * Shows the user's pending rewards, driving the screen from the view model's states and events. On
 * view creation it sets up the toolbar, subscribes to states and events, and then sends the
 * download intent. The Loading, Success and Error states switch between the progress bar, the list
 * with its total and disclaimer, and the error container. Tapping a list item sends an intent back
 * to the view model. The view model may answer with an event that opens the processing bottom
 * sheet.
 */
package com.zalvetec.rewards.ui.pending

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.CurrencySymbols
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.rewards.R
import com.zalvetec.rewards.databinding.FragmentPendingRewardBinding
import com.zalvetec.rewards.models.Total
import com.zalvetec.rewards.ui.pending.PendingRewardIntent.DownloadPendingRewards
import com.zalvetec.rewards.ui.pending.PendingRewardIntent.OpenPendingRewardsProcessingBottomSheet
import com.zalvetec.rewards.ui.pending.PendingRewardsEvent.OpenProcessingRewardInformation
import com.zalvetec.rewards.ui.pending.PendingRewardsState.Error
import com.zalvetec.rewards.ui.pending.PendingRewardsState.Loading
import com.zalvetec.rewards.ui.pending.PendingRewardsState.Success
import com.zalvetec.rewards.ui.pending.ui.PendingRewardItem
import com.zalvetec.rewards.ui.pending.ui.PendingRewardItemAdapter
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import java.util.Currency
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * This fragment handles pending rewards offers.
 */
class PendingRewardsFragment : Fragment(R.layout.fragment_pending_reward) {
    /**
     * Koin resolves the view model and scopes it to this fragment, so it outlives view recreation.
     */
    private val viewModel: PendingRewardsViewModel by viewModel()
    /**
     * The binding comes from the delegate using the generated bind function, so it needs the
     * fragment's view to exist.
     */
    private val binding: FragmentPendingRewardBinding by FragmentViewBindingDelegate(this, FragmentPendingRewardBinding::bind)

    /**
     * Handles the error state for a fragment.
     *
     * @param title An error title.
     * @param description An error description.
     * @param isRetryButtonVisible A boolean indicating whether the retry button and the error image should be visible or not.
     */
    private fun handleErrorState(title: Int, description: Int, isRetryButtonVisible: Boolean) {
        with(binding) {
            // The error view replaces everything else: the caption and list are hidden, and the
            // spinner is cleared so it does not stay over the error.
            pendingRewardsCaption.isVisible = false
            errorContainer.isVisible = true
            scrollView.isVisible = false
            handleLoadingState(false)
            errorCollectionView.apply {
                this.title.text = getString(title)
                this.description.text = getString(description)
                // The image and the retry button share one flag: Error states always pass true,
                // and the empty-list case passes false, which leaves only the title and
                // description.
                image.isVisible = isRetryButtonVisible
            }
            errorRetryButton.isVisible = isRetryButtonVisible

            // The listener is set again on each call; retry just sends the same download intent
            // that onViewCreated sends.
            errorRetryButton.setOnClickListener { viewModel.onAction(DownloadPendingRewards) }
        }
    }

    /**
     * Handles the loading state.
     *
     * @param isLoading A boolean indicating whether the loading state is active or not.
     */
    private fun handleLoadingState(isLoading: Boolean) {
        binding.progressBar.isVisible = isLoading
        // The caption is hidden whether loading starts or ends; only the non-empty success branch
        // shows it again, after this call.
        binding.pendingRewardsCaption.isVisible = false
    }

    /**
     * Handles the success state of the fragment.
     *
     * @param offers A list of offerStructures to display the pending rewards.
     * @param total A total pending rewards.
     */
    private fun handleSuccessState(total: Total, offers: List<PendingRewardItem>) {
        handleLoadingState(false)

        // An empty list is not shown as an empty list but as the error layout.
        if (offers.isNotEmpty()) {
            binding.errorContainer.isVisible = false
            binding.scrollView.isVisible = true
            viewModel.trackRewardPendingOffersView()
            // A new adapter is built on every Success state, so the list is replaced rather than
            // updated in place.
            PendingRewardItemAdapter(
                onItemClick = {
                    viewModel.onAction(OpenPendingRewardsProcessingBottomSheet(it))
                },
            ).apply {
                update(offers)

                with(binding.pendingRewardsRecyclerView) {
                    this.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    adapter = this@apply

                    binding.pendingRewardsCaption.apply {
                        // The disclaimer string takes REWARDS_BOOST_CASHBACK_DAYS as its only
                        // format argument.
                        text = this@PendingRewardsFragment.getString(
                            R.string.rewards_pending_rewards_disclaimer,
                            REWARDS_BOOST_CASHBACK_DAYS,
                        )
                        isVisible = true
                    }

                    // The total's currency code becomes a display symbol, minorUnits becomes a
                    // Long amount, and exponent gives the number of minor digits. For example,
                    // 1234 with exponent 2 stands for 12.34. Currency.getInstance throws
                    // IllegalArgumentException for an unknown code.
                    binding.pendingRewardsTitle.title.text = getString(
                        R.string.rewards_pending_rewards_title,
                        CurrencyFormatUtil.formatCurrency(
                            symbol = CurrencySymbols.getDisplaySymbol(Currency.getInstance(total.currency)),
                            amount = total.minorUnits.toLong(),
                            minorUnits = total.exponent,
                        ),
                    )
                }
            }
        } else {
            // For an empty result, the empty view is tracked instead of the offers view.
            viewModel.trackRewardPendingOffersEmptyView()
            binding.pendingRewardsCaption.isVisible = false
            handleErrorState(
                R.string.rewards_no_pending_rewards_error_title,
                R.string.rewards_no_pending_rewards_error_subtitle,
                false,
            )
        }
    }


    /**
     * This method listens for events emitted from the viewModel.
     */
    private fun onEventListener() {
        // Only OpenProcessingRewardInformation is handled; it opens the processing bottom sheet.
        onEvents(viewModel) { event ->
            when (event) {
                is OpenProcessingRewardInformation -> openProcessingRewardInformation()
            }
        }
    }

    /**
     * This method listens for state changes in the viewModel and updates the views accordingly.
     */
    private fun onStateListener() {
        // Each state decides the whole screen: Error always shows retry, Loading only toggles the
        // spinner, and Success either fills the list or falls back to the no-retry error view.
        onStates(viewModel) { state ->
            when (state) {
                is Error -> handleErrorState(state.title, state.description, true)
                is Loading -> handleLoadingState(true)
                is Success -> handleSuccessState(state.total, state.pendingRewardItemList)
            }
        }
    }


    /**
     * Display processing information.
     */
    private fun openProcessingRewardInformation() =
        PendingRewardsProcessingBottomDialog.newInstance().show(childFragmentManager, null)

    /**
     * This method sets up the action bar.
     */
    private fun setupActionBar() {
        (activity as AppCompatActivity).run {
            // The cast assumes the host activity is an AppCompatActivity and throws
            // ClassCastException otherwise.
            setSupportActionBar(binding.idToolbar)
            supportActionBar?.run {
                // The title is blanked so only the back arrow with its custom drawable shows.
                title = ""
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_back)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActionBar()

        // Observers are registered before the first download intent is sent.
        onStateListener()

        onEventListener()

        // This runs on every onViewCreated, so rewards are downloaded again whenever the view is
        // recreated.
        viewModel.onAction(DownloadPendingRewards)
    }

    companion object {
        /**
         * This value is used only as the format argument of the disclaimer caption.
         */
        const val REWARDS_BOOST_CASHBACK_DAYS = 84
    }
}
