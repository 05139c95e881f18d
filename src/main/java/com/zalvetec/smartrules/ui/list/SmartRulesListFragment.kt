/*
 * Shows the user's smart rules as a swipeable list and, in a second panel, as a drag-to-reorder
 * priority list, with an on/off toggle and a create button. The view model drives the screen:
 * gestures and clicks go to it, and it answers through states and one-off events. States rebuild
 * both lists and switch panels. Events navigate, show dialogs or snackbars, or undo a swipe.
 * onViewCreated wires the views, starts observing, then calls init, and the upgrade screen's
 * result calls init again to reload.
 */
package com.zalvetec.smartrules.ui.list

import android.animation.LayoutTransition
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.VERTICAL
import com.zalvetec.core.ext.NavigationExt.navigateSafely
import com.zalvetec.data.smartrules.model.SmartRule
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.domain.entity.subscription.Tier
import com.zalvetec.navigation.subscription.product_selector.ProductSelectorRootActivityContract
import com.zalvetec.smartrules.R
import com.zalvetec.smartrules.databinding.FragmentSmartRulesListBinding
import com.zalvetec.smartrules.ui.list.prioritization.SmartRulesPrioritizationItemTouchHelper
import com.zalvetec.smartrules.ui.list.prioritization.SmartRulesPrioritizationListAdapter
import com.zalvetec.smartrules.ui.main.SmartRulesActivityInteractor
import com.zalvetec.smartrules.ui.types.SmartRulesTypesFragment
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.core.content.res.ResourcesCompat
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates

class SmartRulesListFragment : Fragment(R.layout.fragment_smart_rules_list) {
    private val binding by FragmentViewBindingDelegate(this, FragmentSmartRulesListBinding::bind)

    private val viewModel by viewModel<SmartRulesListViewModel>()

    /**
     * Registered once, as the fragment is constructed, as the Activity Result API requires. The
     * view model reloads whatever result comes back.
     */
    private val productSelectorRootActivityLauncher: ActivityResultLauncher<ProductSelectorRootActivityContract.Params> =
        registerForActivityResult(ProductSelectorRootActivityContract.activityResultContract) {
            viewModel.init()
        }

    /**
     * Created on first use in setupView. A row click goes to the view model, and each row asks the
     * view model for the currency symbol of its rule.
     */
    private val smartRulesListAdapter by lazy {
        SmartRulesListAdapter(
            onSmartRuleClick = { viewModel.onSmartRuleClicked(it) },
            getSmartRuleCurrencySymbol = { smartRule -> viewModel.getSmartRuleCurrencySymbol(smartRule) },
        )
    }

    /**
     * A row's onDrag callback hands that row to prioritizationItemTouchHelper, which starts the
     * drag at once.
     */
    private val smartRuleTypeAdapter by lazy {
        SmartRulesPrioritizationListAdapter(
            onDrag = {
                prioritizationItemTouchHelper.startDrag(it)
            }
        )
    }

    /**
     * Created with the fragment and attached to the priority list in setupPrioritizationView. Each
     * move step during a drag first moves the row on screen through notifyItemMoved, then reports
     * the same positions to the view model. onMoveFinished reports the positions the callback
     * gives when the move ends.
     */
    private val prioritizationItemTouchHelper =
        ItemTouchHelper(
            SmartRulesPrioritizationItemTouchHelper(
                onMove = { fromPosition: Int, toPosition: Int ->
                    notifyItemMoved(fromPosition, toPosition)
                    viewModel.onSmartRuleMove(fromPosition, toPosition)
                },
                onMoveFinished = { fromPosition: Int, toPosition: Int ->
                    viewModel.onSmartRuleMoveFinished(fromPosition, toPosition)
                }
            )
        )

    /**
     * Views and adapters are wired before observing starts, and init runs last so that what it
     * emits reaches observers that are already registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()

        listenToStates()
        listenToEvents()

        viewModel.init()
    }

    /**
     * Makes size changes of the list panel and of its inner layout animate over
     * ANIMATION_DURATION. LayoutTransition has CHANGING off by default, so it must be enabled
     * here. This runs on every Loaded state, and each call installs a new transition.
     */
    private fun enableListAnimations() {
        LayoutTransition().apply {
            setDuration(ANIMATION_DURATION)
            enableTransitionType(LayoutTransition.CHANGING)
        }.also {
            binding.smartRulesListPanel.layoutTransition = it
            binding.smartRulesListPanel.layout.layoutTransition = it
        }
    }

    private fun listenToEvents() {
        // Each branch maps one kind of one-off view model event to a single UI action.
        onEvents(viewModel) {
            when (it) {
                is SmartRulesListEvent.NavigateToSmartRulesTypes -> {
                    navigateToSmartRulesTypes(it.asRoot, it.preferredCurrency)
                }
                is SmartRulesListEvent.NavigateToSmartRuleDetails -> {
                    navigateToSmartRuleDetails(it.smartRule)
                }
                is SmartRulesListEvent.NavigateToUpgradePrompt -> {
                    navigateToSmartRulesUpgradePrompt(it.minimumTier, it.currentLimit)
                }
                is SmartRulesListEvent.GoBack -> {
                    // Going through the dispatcher lets any registered back callbacks run; with no
                    // activity attached, nothing happens.
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
                is SmartRulesListEvent.ShowDialog -> {
                    // The loading overlay is hidden so it does not stay under the dialog. If the
                    // host activity is not a SmartRulesActivityInteractor, no dialog is shown.
                    binding.loadingView.isVisible = false
                    (activity as? SmartRulesActivityInteractor)?.showDialog(
                        it.titleRes,
                        it.messageRes,
                        it.positiveButton,
                        it.negativeButton,
                        it.positiveCallback,
                        it.negativeCallback
                    )
                }
                is SmartRulesListEvent.ShowErrorSnackBar -> {
                    showErrorSnackBar(it.messageRes)
                }
                is SmartRulesListEvent.CancelRuleRemoval -> {
                    cancelRuleRemoval(it.rulePosition, it.withAnError)
                }
                is SmartRulesListEvent.SmartRulesProfileLoading -> {
                    toggleLoadingFab(true)
                }
                is SmartRulesListEvent.SmartRuleMoved -> {
                    // Lets the view model move a priority row itself, through the same adapter
                    // call that a drag uses.
                    notifyItemMoved(it.fromPosition, it.toPosition)
                }
            }
        }
    }

    private fun listenToStates() {
        // Only Loading and Loaded are handled. Loading blocks the create button behind the
        // overlay, and Loaded refreshes everything.
        onStates(viewModel) {
            when (it) {
                is SmartRulesListState.Loading -> {
                    binding.addSmartRule.isEnabled = false
                    binding.loadingView.isVisible = true
                }
                is SmartRulesListState.Loaded -> {
                    val smartRulesListToggleState = it.smartRulesEnabled

                    // A null value leaves the toggle and its loader as they are. A known value
                    // sets the toggle's checked state, shows the toggle and hides the loader.
                    if (smartRulesListToggleState != null) {
                        binding.smartRulesListToggle.toggle.isChecked = smartRulesListToggleState
                        binding.smartRulesListToggle.isVisible = true
                        binding.smartRulesListToggleLoader.isVisible = false
                    }

                    binding.addSmartRule.isEnabled = true
                    binding.loadingView.isVisible = false

                    smartRulesListAdapter.submitList(it.smartRules)

                    enableListAnimations()

                    // Without this flag, the priority list keeps its current contents and order.
                    if (it.shouldUpdateView) {
                        smartRuleTypeAdapter.submitList(it.smartRulesTypes)
                    }

                    // While reordering, the create button and the toggle are disabled and only the
                    // priority panel is shown. Otherwise only the list panel is shown.
                    binding.addSmartRule.isEnabled = !it.isOnPrioritization
                    binding.smartRulesPrioritizationPanel.isVisible = it.isOnPrioritization
                    binding.smartRulesListPanel.isVisible = !it.isOnPrioritization
                    binding.smartRulesListToggle.toggle.isEnabled = !it.isOnPrioritization

                    updatePrioritizationViewWith(it)
                }
            }
        }
    }

    private fun navigateToSmartRuleDetails(smartRule: SmartRule) =
        findNavController().navigateSafely(SmartRulesListFragmentDirections.actionSmartRulesListFragmentToSmartRulesDetailsFragment(smartRule))

    private fun navigateToSmartRulesTypes(navigateAsRoot: Boolean, preferredCurrency: String) {
        val directions =
            SmartRulesListFragmentDirections.actionSmartRulesListFragmentToSmartRulesTypesFragment(
                SmartRulesTypesFragment.Params(preferredCurrency)
            )
        // When navigating as root, the list is popped off the back stack
        val options = NavOptions.Builder()
            .setPopUpTo(
                R.id.smartRulesListFragment,
                true
            )
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right)
            .build()

        findNavController().navigateSafely(
            directions,
            if (navigateAsRoot) {
                options
            } else {
                null
            }
        )
    }

    /**
     * Both loading indicators are cleared before the product selector opens, so the screen is not
     * left loading when the user comes back.
     */
    private fun navigateToSmartRulesUpgradePrompt(minimumTier: Int?, currentLimit: Int?) {
        toggleLoadingFab(false)
        binding.loadingView.isVisible = false
        productSelectorRootActivityLauncher.launch(
            ProductSelectorRootActivityContract.Params(
                ProductSelectorRootActivityContract.Origin.SmartRulesLimit(
                    currentLimit = currentLimit
                ),
                tier = Tier.getTierByValue(minimumTier),
            )
        )
    }

    /**
     * Rebinding the row at rulePosition brings a swiped-away row back into view, since
     * ItemTouchHelper leaves it off screen until the adapter reports a change. The error snackbar
     * is shown first only when withAnError is set.
     */
    private fun cancelRuleRemoval(rulePosition: Int, withAnError: Boolean) {
        if (withAnError) {
            showErrorSnackBar(R.string.generic_error_title)
        }
        smartRulesListAdapter.notifyItemChanged(rulePosition)
    }

    private fun notifyItemMoved(fromPosition: Int, toPosition: Int) {
        smartRuleTypeAdapter.notifyItemMoved(fromPosition, toPosition)
    }

    private fun setupPrioritizationView() {
        binding.smartRulesTypesList.apply {
            adapter = smartRuleTypeAdapter

            // Vertical scrolling is turned off, so the priority list never scrolls itself, not
            // even while a dragged row nears its edge.
            layoutManager = object : LinearLayoutManager(requireContext(), VERTICAL, false) {
                override fun canScrollVertically() = false
            }

            prioritizationItemTouchHelper.attachToRecyclerView(this)
        }
    }

    /**
     * Runs on each view creation. The rules list gets a vertical layout and its own swipe helper,
     * and each swipe is reported to the view model.
     */
    private fun setupView() {
        binding.smartRulesListRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), VERTICAL, false)
            adapter = smartRulesListAdapter
        }

        ItemTouchHelper(
            SmartRulesListItemTouchHelper { viewModel.onSmartRuleSwiped(it) }
        ).attachToRecyclerView(binding.smartRulesListRecyclerView)

        binding.addSmartRule.setOnClickListener { viewModel.onAddSmartRuleClicked() }

        binding.smartRulesListPriorityBtn.setOnClickListener { viewModel.onEditPriorityClicked() }

        setupPrioritizationView()

        // A click listener rather than a checked-change listener, so setting isChecked in
        // listenToStates does not call back into the view model.
        binding.smartRulesListToggle.toggle.setOnClickListener { viewModel.onSmartRulesToggleChanged() }
    }

    /**
     * Clears both loading indicators first, because an error ends whatever load was showing. The
     * bar uses the theme's error and on-error colors.
     */
    private fun showErrorSnackBar(messageResId: Int) {
        toggleLoadingFab(false)
        binding.loadingView.isVisible = false

        Snackbar
            .make(binding.root, messageResId, Snackbar.LENGTH_LONG)
            .setBackgroundTint(requireContext().getThemeAttrColor(R.attr.crvColorError))
            .setTextColor(requireContext().getThemeAttrColor(R.attr.crvColorOnError))
            .show()
    }

    /**
     * In loading mode the create button shows no text or icon and is not clickable, while
     * fabLoading is shown. Leaving the mode restores the add icon and the create label.
     */
    private fun toggleLoadingFab(loading: Boolean) {
        binding.addSmartRule.isClickable = !loading
        binding.fabLoading.isVisible = loading

        if (loading) {
            binding.addSmartRule.text = null
            binding.addSmartRule.icon = null
        } else {
            binding.addSmartRule.setIconResource(R.drawable.ic_outline_add_24)
            binding.addSmartRule.text = getString(R.string.smart_rules_list_create)
        }
    }

    /**
     * Styles the priority button for two modes. Outside prioritization it offers edit priority on
     * a faint background; during prioritization it offers done on a fully opaque background.
     * Visibility follows isEditPriorityAvailable in both modes.
     */
    private fun updatePrioritizationViewWith(
        state: SmartRulesListState.Loaded,
    ) {
        with(binding) {
            smartRulesListPriorityBtn.isVisible = state.isEditPriorityAvailable

            // The same background color is set in both modes, and only its alpha below differs.
            smartRulesListPriorityBtn.setBackgroundColor(requireContext().getThemeAttrColor(R.attr.crvColorSecondary))

            if (!state.isOnPrioritization) {
                smartRulesListPriorityBtn.iconTint = ColorStateList.valueOf(
                    requireContext().getThemeAttrColor(R.attr.crvColorOnBackground)
                )
                smartRulesListPriorityBtn.text = getString(R.string.smart_rules_list_edit_priority)

                smartRulesListPriorityBtn.setTextColor(
                    requireContext().getThemeAttrColor(R.attr.crvColorOnBackground)
                )

                // The alpha is 255 scaled by the alpha_fill_tertiary fraction and truncated by
                // toInt. For example, a fraction of 0.12 gives 30.6, so the alpha is 30.
                smartRulesListPriorityBtn.background.alpha =
                    (255 * ResourcesCompat.getFloat(smartRulesListPriorityBtn.resources, R.dimen.alpha_fill_tertiary))
                        .toInt()

                smartRulesListPriorityBtn.setIconResource(R.drawable.ic_outline_list_24)
            } else {
                smartRulesListPriorityBtn.iconTint = ColorStateList.valueOf(
                    requireContext().getThemeAttrColor(R.attr.crvColorOnSecondary)
                )
                smartRulesListPriorityBtn.text = getString(R.string.smart_rules_list_done)

                smartRulesListPriorityBtn.setTextColor(
                    requireContext().getThemeAttrColor(R.attr.crvColorOnSecondary)
                )

                smartRulesListPriorityBtn.background.alpha = 255

                smartRulesListPriorityBtn.setIconResource(R.drawable.ic_round_done_24)
            }
        }
    }

    companion object {
        /**
         * Milliseconds, used by the LayoutTransition that enableListAnimations installs.
         */
        private const val ANIMATION_DURATION = 450L
        private const val MAX_ALPHA = 255
    }
}
