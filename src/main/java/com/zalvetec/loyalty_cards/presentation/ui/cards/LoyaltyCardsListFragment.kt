/*
 * Shows the loyalty card list screen: a recycler view, swipe-to-refresh and a button to add a
 * card. Cards are reloaded through viewModel.refreshCards on every resume and on every swipe. A
 * DatasetLoaded state sends the list to the adapter, and events control the refresh spinner and
 * navigation to the top-merchant or error screen. Tapping a card records an analytics event and
 * then opens the card details screen with that card.
 */
package com.zalvetec.loyalty_cards.presentation.ui.cards

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.loyaltycards.LoyaltyCardEvents
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.loyalty_cards.R
import com.zalvetec.loyalty_cards.databinding.FragmentLoyaltyCardsListBinding
import com.zalvetec.loyalty_cards.presentation.ui.DEFAULT_NAV_OPTIONS
import com.zalvetec.loyalty_cards.presentation.ui.error.ErrorData
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates

class LoyaltyCardsListFragment : Fragment(R.layout.fragment_loyalty_cards_list) {

    private val trackEvent: TrackCurveEventUseCase by inject()
    private val viewModel: LoyaltyCardsViewModel by viewModel()
    private val binding: FragmentLoyaltyCardsListBinding by FragmentViewBindingDelegate(this, FragmentLoyaltyCardsListBinding::bind)
    /**
     * The adapter is created lazily on its first use in setupUI. By then the fragment is attached,
     * so requireContext and findNavController in the tap handler can be used.
     */
    private val loyaltyAdapter: LoyaltyCardsListAdapter by lazy {
        LoyaltyCardsListAdapter(
            requireContext().resources.getDimension(R.dimen.space_x1).toInt(),
            onTap = { card ->
                trackEvent(LoyaltyCardEvents.loyaltyListCardButtonTap)
                findNavController().navigate(
                    LoyaltyCardsListFragmentDirections.goToCardDetails(card),
                    DEFAULT_NAV_OPTIONS.build()
                )
            }
        )
    }

    private fun goToAddCard() {
        trackEvent(LoyaltyCardEvents.loyaltyListAddCardButtonTap)
        findNavController().navigate(LoyaltyCardsListFragmentDirections.actionToAddCard(), DEFAULT_NAV_OPTIONS.build())
    }

    private fun goToError(error: ErrorData) {
        findNavController().navigate(LoyaltyCardsListFragmentDirections.actionListToError(error), DEFAULT_NAV_OPTIONS.build())
    }

    private fun setupToolbar() {
        // This asks the activity to rebuild its options menu. If the fragment has no activity,
        // nothing happens.
        activity?.invalidateOptionsMenu()
    }

    private fun setupUI() = with(binding) {
        // A swipe passes false, the same as onResume, so the Loading event this causes shows the
        // spinner.
        this.loyaltyCardsSwipeRefresh.setOnRefreshListener { viewModel.refreshCards(false) }
        this.loyaltyCardsRecycler.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = loyaltyAdapter
        }
        this.loyaltyCardsFloatingActionButton.setOnClickListener { goToAddCard() }
    }

    /**
     * Bind appBar buttons action
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // setHasOptionsMenu is called before super.onCreate.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    /**
     * Refresh the data on Resume.
     */
    override fun onResume() {
        super.onResume()
        setupToolbar()
        // This runs on every resume, including a return from the details, add-card or error
        // screens, so the list is always reloaded. onViewCreated runs first, so the observers are
        // registered before this first refresh.
        viewModel.refreshCards(silently = false)
    }

    /**
     * Bind appBar and UI
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupUI()

        // Only DatasetLoaded is handled and other states are ignored. The screen-view event is
        // recorded each time a dataset arrives, including after every refresh.
        onStates(viewModel) { state ->
            if (state is LoyaltyCardsState.DatasetLoaded) {
                trackEvent(LoyaltyCardEvents.loyaltyListScreenView)
                loyaltyAdapter.submitList(state.cardList)
                // The add button is made visible here, once a list has been loaded.
                binding.loyaltyCardsFloatingActionButton.isVisible = true
                binding.loyaltyCardsSwipeRefresh.isRefreshing = false
            }
        }
        onEvents(viewModel) {
            when (it) {
                is LoyaltyCardsEvent.Loading -> if (!it.silent) binding.loyaltyCardsSwipeRefresh.isRefreshing = true
                // When there are no cards, the spinner is stopped and the user is sent to the
                // top-merchant screen instead of an empty list.
                LoyaltyCardsEvent.OnNoCards -> {
                    binding.loyaltyCardsSwipeRefresh.isRefreshing = false
                    findNavController().navigate(
                        LoyaltyCardsListFragmentDirections.actionToTopMerchant(),
                        DEFAULT_NAV_OPTIONS.build()
                    )
                }
                is LoyaltyCardsEvent.OnUnknownError -> {
                    // Both error events stop the spinner and open the same error screen, passing
                    // along their error data.
                    binding.loyaltyCardsSwipeRefresh.isRefreshing = false
                    goToError(it.error)
                }
                is LoyaltyCardsEvent.OnNoNetwork -> {
                    binding.loyaltyCardsSwipeRefresh.isRefreshing = false
                    goToError(it.error)
                }
            }
        }
    }
}
