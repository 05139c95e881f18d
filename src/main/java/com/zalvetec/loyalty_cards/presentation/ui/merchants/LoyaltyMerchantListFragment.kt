/*
 * Shows a screen for picking a loyalty merchant: a vertical list with letter separators and an
 * optional grid of top merchants, both filled from the view model's states. onViewCreated sets up
 * the toolbar, search and lists, subscribes to states (list contents) and to events (refresh
 * spinner, error snackbars, navigation to the scanner or manual input), and only then calls
 * viewModel.init. Taps in either adapter are logged as analytics events and passed to the view
 * model, which replies with navigation events. A merchant from the navigation arguments is kept
 * once and handed to init on the first view creation.
 */
package com.zalvetec.loyalty_cards.presentation.ui.merchants

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.loyaltycards.LoyaltyCardEvents
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.loyalty_cards.R
import com.zalvetec.loyalty_cards.databinding.FragmentLoyaltyMerchantListBinding
import com.zalvetec.loyalty_cards.presentation.model.LoyaltyMerchant
import com.zalvetec.loyalty_cards.presentation.model.TextSeparator
import com.zalvetec.loyalty_cards.presentation.ui.DEFAULT_NAV_OPTIONS
import com.zalvetec.loyalty_cards.presentation.ui.merchants.adapter.LoyaltyMerchantListAdapter
import com.zalvetec.loyalty_cards.presentation.ui.merchants.adapter.LoyaltyMerchantListEntry
import com.zalvetec.loyalty_cards.presentation.ui.topMerchants.adapter.LoyaltyTopMerchantListAdapter
import com.google.android.material.snackbar.Snackbar
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * View used to pick a loyalty merchant from a list.
 * Users can also search for merchants or use the QR/Barcode scanner.
 */
class LoyaltyMerchantListFragment : Fragment(R.layout.fragment_loyalty_merchant_list) {

    /**
     * Read in onCreate to seed consumableQuickMerchant.
     */
    private val args: LoyaltyMerchantListFragmentArgs by navArgs()
    /**
     * Valid only while the fragment's view exists, so it is used only from view callbacks and the
     * listeners they install.
     */
    private val binding by FragmentViewBindingDelegate(this, FragmentLoyaltyMerchantListBinding::bind)

    // Analytics
    private val trackEvent: TrackCurveEventUseCase by inject()

    // Merchants
    private var merchantsList: List<LoyaltyMerchantListEntry> = emptyList()
    private val viewModel: LoyaltyMerchantListViewModel by viewModel()
    /**
     * One-shot holder: set from args in onCreate and cleared in onViewCreated, so a view rebuilt
     * after returning to this fragment calls init with null instead of the argument merchant
     * again.
     */
    private var consumableQuickMerchant: LoyaltyMerchant? = null

    // Search
    private val onQueryTextListener: MerchantSearchViewQueryTextListener by lazy {
        // Lazily built on the first setupSearchView call and tied to the fragment's
        // lifecycleScope, not the view's.
        MerchantSearchViewQueryTextListener(lifecycleScope, viewModel)
    }

    private val merchAdapter by lazy {
        // The spacing dimension is converted to whole pixels by truncation before being given to
        // the adapter.
        LoyaltyMerchantListAdapter(
            resources.getDimension(R.dimen.space_x1).toInt(),
        ) { merch ->
            trackEvent(LoyaltyCardEvents.loyaltyCardsMerchantSelectedButtonTap(merch.name))
            viewModel.onMerchantTapped(merch)
        }
    }
    private val topMerchAdapter by lazy {
        LoyaltyTopMerchantListAdapter { merch ->
            trackEvent(LoyaltyCardEvents.loyaltyPopularMerchantSelectedButtonTap(merch.name))
            viewModel.onTopMerchantTapped(merch)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        consumableQuickMerchant = args.merchant
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackEvent(LoyaltyCardEvents.loyaltyCardMerchantListScreenView)

        setupToolbar()
        setupSearchView()
        setupUI()

        // Loaded always stops the spinner and replaces the list; a null topMerchants hides the
        // grid and its header, and a non-null one shows them.
        onStates(viewModel) { s ->
            when (s) {
                is LoyaltyMerchantListState.Loaded -> {
                    binding.loyaltyMerchantsSwipeRefresh.isRefreshing = false
                    merchAdapter.submitList(prepareListForAdapter(s.merchants))

                    if (s.topMerchants != null) {
                        toggleTopMerchantList(View.VISIBLE)
                        topMerchAdapter.submitList(s.topMerchants)
                    } else {
                        toggleTopMerchantList(View.GONE)
                    }
                }
                // Clears the merchant list but leaves the top merchant grid's visibility as it
                // was.
                LoyaltyMerchantListState.NoMerchants -> {
                    binding.loyaltyMerchantsSwipeRefresh.isRefreshing = false
                    merchAdapter.submitList(listOf())
                }
            }
        }

        onEvents(viewModel) { e ->
            when (e) {
                // Handle network & common API events
                is LoyaltyMerchantListEvent.Loading -> {
                    // Only a state or a network or error event turns the spinner off again.
                    binding.loyaltyMerchantsSwipeRefresh.isRefreshing = true
                }
                LoyaltyMerchantListEvent.NoNetwork -> {
                    binding.loyaltyMerchantsSwipeRefresh.isRefreshing = false
                    showErrorSnackBar(getString(R.string.loyalty_cards_no_network_snackbar))
                }
                LoyaltyMerchantListEvent.UnhandledError -> {
                    binding.loyaltyMerchantsSwipeRefresh.isRefreshing = false
                    showErrorSnackBar(getString(R.string.loyalty_cards_unknown_error_snackbar))
                }

                // Handle Merchant events
                is LoyaltyMerchantListEvent.GoToScanner -> {
                    // Opens the scanner preselected with the merchant the view model chose.
                    val action = LoyaltyMerchantListFragmentDirections.goToScanner(e.merchant)
                    findNavController().navigate(action, DEFAULT_NAV_OPTIONS.build())
                }
                is LoyaltyMerchantListEvent.GoToManualInput -> {
                    val action = LoyaltyMerchantListFragmentDirections
                        .goToManualInput(merchant = e.merchant)
                    findNavController().navigate(action, DEFAULT_NAV_OPTIONS.build())
                }
                is LoyaltyMerchantListEvent.NoTopMerchants -> {
                    // Hides the grid even if an earlier Loaded state made it visible.
                    toggleTopMerchantList(View.GONE)
                }
            }
        }

        // Called after both observers are attached, so init's results go to the handlers above;
        // the field is cleared first so the argument merchant is handed over once.
        val merchantToSelect = consumableQuickMerchant
        consumableQuickMerchant = null
        viewModel.init(merchantToSelect)
    }

    // Builds the adapter list, inserting a TextSeparator before each new initial letter
    // (see TextSeparator and LoyaltyMerchantListEntry for details), and keeps it in merchantsList.
    private fun prepareListForAdapter(merchants: List<LoyaltyMerchant>): List<LoyaltyMerchantListEntry> {
        val merchantsList = buildList<LoyaltyMerchantListEntry> {
            for ((index, merchant) in merchants.withIndex()) {
                // Previous entry's first initial, or null for index 0 (getOrNull(-1)) or when the
                // previous initials are empty. Example: initials A, a, B give separator A, A
                // merchant, a merchant, separator B, B merchant, because the comparison ignores
                // case.
                val char = merchants.getOrNull(index - 1)?.initials?.firstOrNull()
                val charNext = merchant.initials.first()

                // Add a new header in these cases:
                // - It's the first element of the list (char = null)
                // - The first letter (initials) of both entries is different
                if (char != null) {
                    if (!charNext.equals(char, ignoreCase = true)) {
                        // The separator keeps the current merchant's initial exactly as written,
                        // including its case.
                        add(TextSeparator(charNext))
                    }
                } else {
                    add(TextSeparator(charNext))
                }

                add(merchant)
            }
        }

        // The qualified this is needed because the local val shadows the merchantsList field of
        // the same name.
        return merchantsList.also { this@LoyaltyMerchantListFragment.merchantsList = it }
    }

    private fun setupSearchView() {
        binding.loyaltyMerchantsToolbar.menu
            .findItem(R.id.merchant_search)
            .apply {
                // Safe cast: if the action view is not a SearchView, the hint and the query
                // listener are skipped, but the expand listener below is still set.
                val searchView = actionView as? SearchView
                searchView?.apply {
                    queryHint = getString(R.string.search)
                    setOnQueryTextListener(onQueryTextListener)
                }

                setOnActionExpandListener(
                    object : MenuItem.OnActionExpandListener {
                        // Returning true lets the search field expand.
                        override fun onMenuItemActionExpand(item: MenuItem): Boolean = true

                        override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                            // We reload the full merchant list when user exits the search.
                            viewModel.getMerchants(silently = false)
                            // Returning true lets the collapse go ahead.
                            return true
                        }
                    }
                )
            }
    }

    private fun setupToolbar() {
        binding.loyaltyMerchantsToolbar.setNavigationOnClickListener {
            trackEvent(LoyaltyCardEvents.loyaltyMerchantCloseButtonTap)
            // Closes the whole host activity instead of popping the back stack.
            activity?.finish()
        }
    }

    private fun setupUI() {
        binding.loyaltyMerchantsSwipeRefresh.setOnRefreshListener {
            // Pull to refresh asks for merchants non-silently with fromCache set; the Loaded,
            // NoMerchants, NoNetwork or UnhandledError handlers stop the spinner.
            viewModel.getMerchants(silently = false, fromCache = true)
        }

        binding.loyaltyMerchantsRecycler.run {
            layoutManager = LinearLayoutManager(context)
            adapter = merchAdapter
        }

        binding.loyaltyTopMerchantsGrid.run {
            // The column count comes from an integer resource, so it can differ between resource
            // configurations.
            val numColumns = resources.getInteger(R.integer.loyalty_top_merchant_grid_span_count)

            layoutManager = GridLayoutManager(context, numColumns)
            adapter = topMerchAdapter
        }

        binding.loyaltyMerchantsAddAnotherCardButton.setOnClickListener {
            trackEvent(LoyaltyCardEvents.loyaltyCardAddAnotherCardButtonTap)

            // Opens the scanner with no merchant, unlike the GoToScanner event.
            val action = LoyaltyMerchantListFragmentDirections.goToScanner()
            findNavController().navigate(action, DEFAULT_NAV_OPTIONS.build())
        }
    }

    private fun showErrorSnackBar(message: String) {
        with(ContextExtensions) {
            // getThemeAttrColor comes from the ContextExtensions receiver scope; requireContext
            // throws if the fragment is no longer attached.
            val errorColor = requireContext().getThemeAttrColor(R.attr.crvColorError)
            val errorTextColor = requireContext().getThemeAttrColor(R.attr.crvColorOnError)

            Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT)
                .setBackgroundTint(errorColor)
                .setTextColor(errorTextColor)
                .show()
        }
    }

    /**
     * The grid and its section title always change together, and calling this with no argument
     * hides both.
     */
    private fun toggleTopMerchantList(visibility: Int = View.GONE) {
        binding.loyaltyTopMerchantsGrid.visibility = visibility
        binding.tvTopMerchantSection.visibility = visibility
    }
}
