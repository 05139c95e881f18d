/*
 * Shows grouped reward offers under a row of category filter chips, and switches between loading,
 * error and success views as the view model publishes states. onViewCreated wires the list, the
 * state and event observers and the retry button before it sends FetchAllRewards and
 * StartTracking. On Success, each category becomes a chip. The built chips go back to the view
 * model together with the navigation argument's category. The view model answers with events that
 * check a chip, render filtered offers or open a reward's detail screen, and checking a chip sends
 * its index and title as FilterRewards.
 */
package com.zalvetec.rewards.ui.all_offers

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.children
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.rewards.RewardDetailActivityContract
import com.zalvetec.rewards.R
import com.zalvetec.rewards.databinding.FragmentAllRewardsBinding
import com.zalvetec.rewards.models.GroupedOffers
import com.zalvetec.rewards.models.OfferCategory
import com.zalvetec.rewards.ui.shared.adapters.RewardsAdapter
import com.zalvetec.rewards.ui.shared.decorators.GroupedOfferHubRecyclerDecoration
import com.zalvetec.rewards.ui.shared.renderer.GroupedRewardsRenderer
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AllRewardsFragment : Fragment(R.layout.fragment_all_rewards) {

    private val viewModel: AllRewardsViewModel by viewModel()
    private val groupedRewardsRenderer: GroupedRewardsRenderer by inject()

    private val rewardsAdapter = RewardsAdapter()

    private val binding: FragmentAllRewardsBinding by FragmentViewBindingDelegate(this, FragmentAllRewardsBinding::bind)
    /**
     * The category from the navigation arguments, forwarded with the built chips in
     * setupChipGroup.
     */
    val args: AllRewardsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAdapter()
        onStateListener()
        onEventListener()
        setupListeners()

        // These intents are sent only after the observers above are registered, so the handlers
        // are already attached when the view model responds.
        viewModel.onAction(AllRewardsIntent.FetchAllRewards)
        viewModel.onAction(AllRewardsIntent.StartTracking)
    }

    private fun createNavigationChip(chipId: Int, icon: Int, title: String, chipGroup: ChipGroup): Chip {
        // The chip is inflated with attachToRoot false so the caller decides when to add it. The
        // chipGroup parent still supplies its layout params.
        val button = layoutInflater.inflate(
            com.zalvetec.design.R.layout.layout_chip_nav_item,
            chipGroup,
            false
        ) as Chip
        button.id = chipId
        button.text = title

        // If getDrawable returns null, the chip keeps its default checked icon. Otherwise a
        // wrapped copy is tinted with the theme's crvColorOnSecondary colour.
        ContextCompat.getDrawable(button.context, icon)?.let {
            val wrapped = DrawableCompat.wrap(it)
            DrawableCompat.setTint(
                wrapped,
                ContextExtensions.getThemeAttrColor(button.context, com.zalvetec.design.R.attr.crvColorOnSecondary)
            )
            button.checkedIcon = wrapped
        }

        // Only the checked transition sends an intent, so the uncheck fired on the previously
        // selected chip is ignored. The index is read from the chip's current position in the
        // group at check time, so the third chip sends index 2.
        button.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                val index = chipGroup.indexOfChild(button)
                val id = chipGroup[index].id
                viewModel.onAction(AllRewardsIntent.FilterRewards(index, title))
            }
        }
        return button
    }

    // State Handlers
    private fun handleErrorState(@StringRes title: Int, @StringRes description: Int, isActionable: Boolean) {
        // The error image and the retry button are shown only when isActionable is true. The
        // success and loading views are hidden.
        showErrorState()
        hideSuccessState()
        hideLoadingState()

        with(binding.allRewardsErrorCollectionView) {
            this.title.text = getString(title)
            this.description.text = getString(description)
            this.image.isVisible = isActionable
        }
        binding.availableRewardsErrorRetryButton.isVisible = isActionable
    }

    private fun handleLoadingState() {
        showLoadingState()
        hideSuccessState()
        hideErrorState()
    }

    private fun handleSuccessState(categories: List<OfferCategory>) {
        showSuccessState()
        hideErrorState()
        hideLoadingState()

        // With no categories, this hides the filter row that showSuccessState made visible just
        // above. Otherwise one chip is built per category.
        if (categories.isEmpty()) binding.allRewardsFilterScrollView.isVisible = false
        else if (categories.isNotEmpty()) setupChipGroup(categories)
    }

    // State Visibility
    private fun hideErrorState() {
        binding.allRewardsErrorContainer.isVisible = false
    }

    private fun hideLoadingState() {
        binding.allRewardsProgressBar.isVisible = false
    }

    private fun hideSuccessState() {
        binding.allRewardsRecyclerView.isVisible = false
        binding.allRewardsFilterScrollView.isVisible = false
    }

    private fun launchRewardDetail(offerId: String) {
        RewardDetailActivityContract.startActivity(
            requireContext(),
            RewardDetailActivityContract.Params(offerId)
        )
    }

    // Event and State listeners
    private fun onEventListener() {
        onEvents(viewModel) {
            when (it) {
                is AllRewardsEvent.FilteredOffers -> renderOffers(it.offers)
                is AllRewardsEvent.SelectedCategoryIndex -> selectCategory(it.index)
                is AllRewardsEvent.LaunchRewardDetailScreen -> launchRewardDetail(it.offerId)
            }
        }
    }

    private fun onStateListener() {
        onStates(viewModel) {
            when (it) {
                is AllRewardsState.Error ->
                    handleErrorState(it.title, it.description, it.isActionable)
                is AllRewardsState.Loading -> handleLoadingState()
                is AllRewardsState.Success -> handleSuccessState(it.categories)
            }
        }
    }

    private fun renderOffers(offers: List<GroupedOffers>) {
        // The renderer turns the offer groups into adapter items and is given a callback that
        // forwards group-level intents to the view model. The items are then handed to the adapter
        // with addItems.
        val items = groupedRewardsRenderer.renderHub(offers) { viewModel.onGroupRewardsIntent(it) }
        rewardsAdapter.addItems(items)
    }

    private fun selectCategory(index: Int) {
        // An index of -1 falls back to the first chip (child 0). Checking a chip runs its listener
        // from createNavigationChip, which sends FilterRewards for that position.
        if (index == -1) {
            binding.allRewardsFilter.check(binding.allRewardsFilter.getChildAt(0).id)
        } else {
            binding.allRewardsFilter.check(binding.allRewardsFilter.getChildAt(index).id)
        }
    }

    // Setups
    private fun setupAdapter() {
        with(binding.allRewardsRecyclerView) {
            // A vertical, non-reversed list with the shared hub decoration between groups.
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(GroupedOfferHubRecyclerDecoration())
            adapter = rewardsAdapter
        }
    }

    private fun setupChipGroup(categories: List<OfferCategory>) {
        // Each chip's id is its category's hashCode, and selectCategory checks chips by reading
        // that id back from the child.
        categories.forEach { category ->
            val navButton = createNavigationChip(
                chipId = category.hashCode(),
                icon = R.drawable.ic_outline_list_24,
                title = category.name,
                chipGroup = binding.allRewardsFilter
            )
            binding.allRewardsFilter.addView(navButton)
        }
        // The chips are collected after all of them are added, in display order, so list positions
        // match the indexes used by FilterRewards and selectCategory.
        val items = binding.allRewardsFilter.children.map { (it as Chip) }.toList()
        viewModel.onAction(AllRewardsIntent.SelectedCategory(args.category, items))
    }

    private fun setupListeners() {
        // Retry repeats the initial fetch. The new states arriving through onStates drive the view
        // changes.
        binding.availableRewardsErrorRetryButton.setOnClickListener {
            viewModel.onAction(AllRewardsIntent.FetchAllRewards)
        }
    }

    private fun showErrorState() {
        binding.allRewardsErrorContainer.isVisible = true
    }

    private fun showLoadingState() {
        binding.allRewardsProgressBar.isVisible = true
    }

    private fun showSuccessState() {
        binding.allRewardsRecyclerView.isVisible = true
        binding.allRewardsFilterScrollView.isVisible = true
    }
}
