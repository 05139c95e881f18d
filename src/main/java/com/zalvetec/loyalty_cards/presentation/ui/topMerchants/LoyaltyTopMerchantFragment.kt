/*
 * Shows a grid of popular merchants loaded through the view model and sends the user on from it.
 * When the view is created it logs a screen view, sets up the grid and the add-card button,
 * subscribes to the view model's states and events, and then requests the list. A Loading event
 * hides the scroll content behind a progress bar. A Loaded state shows the content again and hands
 * the merchants to the adapter. No-merchant, no-network and unhandled-error events all navigate to
 * the empty destination. Tapping a merchant logs an analytics event with its name, and the view
 * model can answer with GoToAddCard to open add-card for that merchant.
 */
package com.zalvetec.loyalty_cards.presentation.ui.topMerchants

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.loyaltycards.LoyaltyCardEvents
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.loyalty_cards.R
import com.zalvetec.loyalty_cards.databinding.FragmentLoyaltyCardsTopMerchantBinding
import com.zalvetec.loyalty_cards.presentation.ui.DEFAULT_NAV_OPTIONS
import com.zalvetec.loyalty_cards.presentation.ui.cards.LoyaltyCardsListFragmentDirections
import com.zalvetec.loyalty_cards.presentation.ui.merchants.adapter.LoyaltyMerchantListEntry
import com.zalvetec.loyalty_cards.presentation.ui.topMerchants.adapter.LoyaltyTopMerchantListAdapter
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import io.uniflow.core.flow.data.UIEvent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyTopMerchantFragment : Fragment(R.layout.fragment_loyalty_cards_top_merchant) {

    private val trackEvent: TrackCurveEventUseCase by inject()
    private val viewModel: LoyaltyTopMerchantViewModel by viewModel()
    private val binding by FragmentViewBindingDelegate(this, FragmentLoyaltyCardsTopMerchantBinding::bind)
    private var topMerchantsList: List<LoyaltyMerchantListEntry> = listOf()
    /**
     * Lazy, so the adapter and its click lambda are built on first use in setupUI. Each tap logs
     * the merchant's name before passing the entry to the view model.
     */
    private val topMerchAdapter by lazy {
        LoyaltyTopMerchantListAdapter {
            trackEvent.invoke(LoyaltyCardEvents.loyaltyPopularMerchantSelectedButtonTap(it.name))
            viewModel.onTopMerchantSelected(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackEvent.invoke(LoyaltyCardEvents.loyaltyListNoCardsScreenView)

        setupUI()
        // Only the Loaded state is handled here and other states are ignored. Loading, empty and
        // navigation outcomes arrive as one-off events instead.
        onStates(viewModel) { state ->
            if (state is LoyaltyTopMerchantsListState.Loaded) onLoadedState(state)
        }
        onEvents(viewModel) { onLoadingEvent(it) }
        viewModel.getTopMerchantsList()
    }

    private fun setupUI() {

        // Opens add-card with no merchant preselected. It uses the card list's directions, not
        // this fragment's ActionToAddCard.
        binding.loyaltyMerchantsAddAnotherCardButton.setOnClickListener {
            findNavController().navigate(
                directions = LoyaltyCardsListFragmentDirections.actionToAddCard(),
                navOptions = DEFAULT_NAV_OPTIONS.build(),
            )
        }

        binding.loyaltyTopMerchantsGrid.apply {
            // The column count comes from an integer resource, so resource qualifiers can change
            // it per configuration.
            layoutManager = GridLayoutManager(context, resources.getInteger(R.integer.loyalty_top_merchant_grid_span_count))
            adapter = topMerchAdapter
        }
    }

    private fun onLoadedState(state: LoyaltyTopMerchantsListState.Loaded) {
        hideLoading()
        topMerchantsList = state.merchants
        topMerchAdapter.submitList(state.merchants)
    }

    /**
     * No-merchant, no-network and unhandled-error events share one branch, and each leaves for the
     * empty screen. The when has no else, so any other UIEvent does nothing.
     */
    private fun onLoadingEvent(event: UIEvent) {
        when (event) {
            is LoyaltyTopMerchantsListEvent.Loading -> showLoading()
            is LoyaltyTopMerchantsListEvent.NoMerchants,
            LoyaltyTopMerchantsListEvent.NoNetwork,
            LoyaltyTopMerchantsListEvent.UnhandledError,
            -> findNavController().navigate(
                directions = LoyaltyTopMerchantFragmentDirections.actionToEmpty(),
                navOptions = DEFAULT_NAV_OPTIONS.build(),
            )
            is LoyaltyTopMerchantsListEvent.GoToAddCard -> {
                // Passes the tapped merchant so the add-card destination receives it under its
                // "merchant" argument.
                findNavController().navigate(
                    directions = LoyaltyTopMerchantFragmentDirections.actionToAddCard(merchant = event.merchant),
                    navOptions = DEFAULT_NAV_OPTIONS.build(),
                )
            }
        }
    }

    /**
     * The progress bar and the content are swapped as a pair. The scroll container is GONE rather
     * than INVISIBLE, so it takes no space while loading.
     */
    private fun showLoading() {
        binding.loadingProgressBar.visibility = View.VISIBLE
        binding.scrollTopMerchants.visibility = View.GONE
    }

    private fun hideLoading() {
        binding.loadingProgressBar.visibility = View.GONE
        binding.scrollTopMerchants.visibility = View.VISIBLE
    }
}
