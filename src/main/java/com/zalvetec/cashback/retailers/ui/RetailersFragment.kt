/*
 * Runs the cashback retailer selection screen, with RetailersViewModel as the only source of
 * truth. States from the view model go through listenToStates, which redraws the toolbar, error
 * panel, category list, paged retailer list, selected-retailer strip, review button and upgrade
 * button. Events go through listenToEvents, which turns them into dialogs or navigation. User
 * input (category taps, retailer toggles, search queries, back presses, review clicks) goes back
 * to the view model as method calls. The Paging adapter's load states are also forwarded to the
 * view model, and a pages-updated listener keeps list and loading visibility in step with the
 * latest state.
 */
package com.zalvetec.cashback.retailers.ui

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.CallSuper
import androidx.annotation.MainThread
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.SearchView
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.cashback.R
import com.zalvetec.cashback.backOrCloseCashback
import com.zalvetec.cashback.confirm.ui.ConfirmRetailersFragment
import com.zalvetec.cashback.databinding.FragmentCashbackRetailersBinding
import com.zalvetec.cashback.model.Retailer
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.domain.entity.subscription.Tier
import com.zalvetec.navigation.subscription.product_selector.ProductSelectorRootActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Takes its navigation arguments as Params. The preselected retailers seed the first load, and the
 * selection period is passed on unchanged to the confirmation screen.
 */
internal class RetailersFragment : Fragment(R.layout.fragment_cashback_retailers) {

    // ------------------------------- dependencies ---------------------------------------------

    private val viewModel: RetailersViewModel by viewModel()

    // ------------------------------- fields/properties ----------------------------------------

    @VisibleForTesting
    internal val binding by FragmentViewBindingDelegate(this, FragmentCashbackRetailersBinding::bind)
    private val args: RetailersFragmentArgs by navArgs()

    /**
     * Created lazily on the fragment rather than the view, so it outlives view recreation. A
     * tapped category is forwarded to viewModel.setCategory.
     */
    @VisibleForTesting
    internal val categoriesAdapter: CategoriesAdapter by lazy { CategoriesAdapter(::onCategorySelected) }

    /**
     * Receives PagingData submissions from listenToStates. Its loadStateFlow and pages-updated
     * callbacks drive the empty view and list visibility in setupUi.
     */
    @VisibleForTesting
    internal val retailersAdapter: RetailersPagingAdapter by lazy {
        RetailersPagingAdapter(
            onRetailerSelected = ::onRetailerToggled,
        )
    }

    /**
     * This footer-wrapped adapter is the one attached to the RecyclerView, while data is submitted
     * to retailersAdapter directly. The footer's retry action calls retailersAdapter.retry.
     */
    private val retailersAdapterWithFooter by lazy {
        retailersAdapter.withLoadStateFooter(RetailersLoadingErrorAdapter(::onRetryPaging))
    }

    /**
     * Removing a chip from the selected strip deselects that retailer through the view model.
     */
    @VisibleForTesting
    internal val selectedRetailersAdapter: SelectedRetailersAdapter by lazy {
        SelectedRetailersAdapter(onRetailerDeleted = ::onRetailerDeselected)
    }

    /**
     * Registered as a property initializer because activity result launchers have to be registered
     * before the fragment is created. Only RESULT_OK forces a fresh load, so a cancelled upgrade
     * leaves the current state untouched.
     */
    private val upgradeLauncher = registerForActivityResult(ProductSelectorRootActivityContract.activityResultContract) { result ->
        if (result.resultCode == Activity.RESULT_OK) viewModel.load(
            force = true,
        )
    }

    // ------------------------------- operations -----------------------------------------------

    private fun back() = viewModel.onNavigateBackRequested()

    /**
     * The positive button leaves the cashback flow and discards the selection. The negative button
     * only dismisses the dialog and keeps the user on this screen.
     */
    private fun confirmNavigateBack(@StringRes title: Int, @StringRes description: Int) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(description)
            .setPositiveButton(R.string.cashback_retailers_discard_confirm) { dialog, _ ->
                backOrCloseCashback()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Maps each RetailersEvent variant to a one-off UI action: a discard confirmation, an
     * immediate exit, or navigation to the review screen.
     */
    private fun listenToEvents() = with(ViewPresenterOfType) {
        onEventsOfType<RetailersEvent>(viewModel) { event ->
            when (event) {
                is RetailersEvent.ConfirmNavigateBack -> confirmNavigateBack(event.title, event.description)
                // Leaves without a dialog, unlike ConfirmNavigateBack.
                RetailersEvent.NavigateBack -> backOrCloseCashback()
                is RetailersEvent.NavigateToReview -> onReviewRetailers(event.retailers)
            }
        }
    }

    /**
     * Each state redraws every widget. That is why most branches set both the visible and the
     * hidden case: a view shown by an earlier state must be hidden again explicitly.
     */
    private fun listenToStates() = with(ViewPresenterOfType) {
        onStatesOfType<RetailersState>(viewModel) { state ->
            with(binding) {
                // The title is a string resource id carried by the state.
                toolbar.setTitle(getString(state.title))

                // set error if present
                if (state.status is RetailersState.Status.Error) {
                    error.isVisible = true

                    // The listener is rebound with each error state, so the button always uses the
                    // retry kind of the latest error. InitialLoad forces a full reload, while
                    // RetailerSearch only retries failed paging loads.
                    errorTryAgain.setOnClickListener {
                        when (state.status.retry) {
                            RetailersState.Status.Error.Retry.InitialLoad -> viewModel.load(force = true)
                            RetailersState.Status.Error.Retry.RetailerSearch -> onRetryPaging()
                        }
                    }
                } else error.isVisible = false

                // set categories list
                val isSelectingRetailers = state.categories.isNotEmpty()
                categoriesAdapter.submitList(state.categories)
                categoriesList.isVisible = isSelectingRetailers

                // set retailers list (only hidden here, shown once pages are updated)
                retailersAdapter.submitData(viewLifecycleOwner.lifecycle, state.retailersPagingData)
                // This line only ever hides the list; showing it is left to the pages-updated
                // listener in setupUi. For example, an Idle state with categories whose new
                // PagingData has not produced items yet (itemCount 0) hides the list until pages
                // arrive.
                if (!(isSelectingRetailers && state.status is RetailersState.Status.Idle && retailersAdapter.itemCount > 0)) retailersList.isVisible = false

                // set cashback tier upgrade callout
                stackConfirmUpgrade.isVisible = isSelectingRetailers

                // set list of selected retailers
                selectedRetailersAdapter.submitList(state.selectedRetailers)
                // The strip needs both an enabled selection and at least one chosen retailer, so
                // an empty selection hides it.
                selectedRetailersList.isVisible = state.selectionState is RetailersState.SelectionState.Enabled && state.selectedRetailers.isNotEmpty()

                // set button to review the selected retailers
                if (state.selectionState is RetailersState.SelectionState.Enabled) {
                    // The format arguments are the current count and the maximum, e.g. 2 selected
                    // of 5 allowed.
                    buttonReviewRetailers.text = getString(state.selectionState.text, state.selectedRetailers.size, state.selectionState.maximumRetailersSelection)
                    // The button's enabled flag follows hasReachedMaximumSelectedRetailers
                    // directly.
                    buttonReviewRetailers.isEnabled = state.hasReachedMaximumSelectedRetailers()
                    buttonReviewRetailers.isVisible = true
                } else buttonReviewRetailers.isVisible = false

                // set cashback tier upgrade button
                when (val selectionState = state.selectionState) {
                    is RetailersState.SelectionState.Disabled -> buttonUpgrade.apply {
                        isVisible = true
                        // The click captures the minimum tier from this state; onUpgradeClicked
                        // converts the Int into a Tier before launching.
                        setOnClickListener { onUpgradeClicked(selectionState.minimumUpgradeTier) }
                    }

                    is RetailersState.SelectionState.Enabled -> buttonUpgrade.isVisible = false
                }

                // set loading indicator
                if (state.status is RetailersState.Status.Loading && state.categories.isNotEmpty()) loading.isVisible = true
                else if (state.status is RetailersState.Status.Error) loading.isVisible = false
            }
        }
    }

    @VisibleForTesting
    internal fun onCategorySelected(item: RetailersState.CategoryWithSelection) = viewModel.setCategory(item)

    @VisibleForTesting
    internal fun onRetailerDeselected(retailer: Retailer) = viewModel.deselectRetailer(retailer)

    @VisibleForTesting
    internal fun onRetailerToggled(item: RetailersState.RetailerWithSelection) = viewModel.toggleRetailerSelection(item)

    /**
     * Re-runs failed page loads of the paging adapter. Both the list footer and the error panel's
     * RetailerSearch retry use it.
     */
    @VisibleForTesting
    internal fun onRetryPaging() = retailersAdapter.retry()

    /**
     * Passes the chosen retailers plus the selection period from this screen's own arguments to
     * the confirmation screen.
     */
    private fun onReviewRetailers(retailers: List<Retailer>) =
        findNavController().navigate(RetailersFragmentDirections.navigateToConfirmRetailers(ConfirmRetailersFragment.Params(
            retailers = retailers,
            selectionPeriodDays = args.params.selectionPeriodDays,
        )))

    /**
     * The result comes back through upgradeLauncher, which reloads only on success.
     */
    @VisibleForTesting
    internal fun onUpgradeClicked(minimumUpgradeTier: Int) = upgradeLauncher.launch(ProductSelectorRootActivityContract.Params(
        origin = ProductSelectorRootActivityContract.Origin.NewCashback,
        tier = Tier.getTierByValue(minimumUpgradeTier),
    ))

    private fun setupSearchView() {
        val searchItem = binding.toolbar.menu.findItem(R.id.search)
        // If the menu item has no SearchView as its action view, no query listener is installed
        // and search text never reaches the view model.
        val searchView = searchItem?.actionView as? SearchView

        // Returning true marks the click as handled after telling the view model the search bar
        // was selected.
        searchItem.setOnMenuItemClickListener {
            viewModel.onSearchBarSelected()
            true
        }

        searchView?.apply {
            queryHint = getString(R.string.cashback_retailers_search_hint)

            // Both submit and every text change push the query, so results update while typing. A
            // null query is sent as an empty string.
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    viewModel.setQuery(query.orEmpty())
                    return true
                }

                override fun onQueryTextChange(query: String?): Boolean {
                    viewModel.setQuery(query.orEmpty())
                    return true
                }
            })
        }
    }

    private fun setupUi() = with(binding) {
        // set loading progress indicator
        loading.apply {
            // Ties disposal of the Compose content to the view tree's lifecycle, so the progress
            // indicator is released together with the fragment view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { CircularProgressIndicator() }
        }

        // disable item animations on the retailers list
        retailersList.itemAnimator = null

        // set listener to list loading state for error and empty tracking
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view lifecycle scope, so collection stops when the view is
            // destroyed. Each refresh state is reported to the view model, which decides the
            // resulting status.
            retailersAdapter.loadStateFlow.collect { loadState ->
                when (loadState.refresh) {
                    is LoadState.Error -> viewModel.onRetailersLoadError()
                    LoadState.Loading -> viewModel.onRetailersLoading()
                    is LoadState.NotLoading -> viewModel.onRetailersNotLoading()
                }

                // show the empty view once the end of the list is reached without any items
                val notLoading = loadState.append is LoadState.NotLoading
                // Empty is shown only when appending has finished, the end is reached and there
                // are zero items. For example, a search with no matches gives append
                // NotLoading(endOfPaginationReached = true) with itemCount 0, so empty is shown;
                // while more pages may follow, it stays hidden.
                val hasNoItems = notLoading && loadState.append.endOfPaginationReached && retailersAdapter.itemCount < 1
                empty.isVisible = hasNoItems
            }
        }

        // refresh list and loading visibility once new pages are shown
        val pagesUpdatedListener: () -> Unit = {
            retailersList.invalidateItemDecorations()
            val state = viewModel.getState() as RetailersState
            retailersList.isVisible = state.categories.isNotEmpty() && state.status is RetailersState.Status.Idle && retailersAdapter.itemCount > 0
            loading.isVisible = state.categories.isNotEmpty() && state.status is RetailersState.Status.Loading
        }
        // The listener reads the current state from getState() at callback time rather than
        // capturing one. This is the only place that shows retailersList and the loading indicator
        // after pages land.
        retailersAdapter.addOnPagesUpdatedListener(pagesUpdatedListener)

        // set system back button action
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { back() }

        // set the toolbar navigation click listener
        toolbar.setNavigationOnClickListener { back() }

        // set categories list
        categoriesList.apply {
            // Categories scroll horizontally as chips.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            addItemDecoration(VerticalItemDecoration())
            adapter = categoriesAdapter
        }

        // set retailers list
        retailersList.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(RetailerItemDecoration())
            adapter = retailersAdapterWithFooter
        }

        // set list of selected retailers
        val selectedRetailersObserver = object : RecyclerView.AdapterDataObserver() {

            // Inserting at position 0 (e.g. the first chip into an empty strip) does not scroll;
            // later insertions scroll to reveal the new item.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // scroll to newly inserted items, except when they are inserted at the start
                if (itemCount > 0 && positionStart != 0) selectedRetailersList.smoothScrollToPosition(positionStart)
            }
        }
        // The adapters live as long as the fragment, not the view. Both this observer and the
        // pages listener are therefore removed in the view lifecycle's onDestroy below, so they do
        // not keep references to destroyed views.
        selectedRetailersAdapter.registerAdapterDataObserver(selectedRetailersObserver)

        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                retailersAdapter.removeOnPagesUpdatedListener(pagesUpdatedListener)
                selectedRetailersAdapter.unregisterAdapterDataObserver(selectedRetailersObserver)
            }
        })

        selectedRetailersList.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            addItemDecoration(VerticalItemDecoration())
            adapter = selectedRetailersAdapter
        }

        // set button to launch confirmation action
        buttonReviewRetailers.setOnClickListener { viewModel.reviewRetailers() }
    }

    // ------------------------------- overrides/overloads --------------------------------------

    @MainThread
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Subscriptions and UI setup run before init and load, so collectors, listeners and
        // adapters are in place when the view model starts emitting.
        super.onViewCreated(view, savedInstanceState)

        listenToEvents()
        listenToStates()
        setupUi()
        setupSearchView()
        viewModel.init()
        // The first load seeds the selection with the retailers passed in the navigation
        // arguments.
        viewModel.load(preselectedRetailers = args.params.preselectedRetailers)
    }

    // ------------------------------- nested definitions ---------------------------------------

    @Parcelize
    internal data class Params(
        val preselectedRetailers: List<Retailer>,
        val selectionPeriodDays: Int,
    ) : Parcelable
}
