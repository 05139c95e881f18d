/*
 * Shows the screen used when the user has no loyalty cards. Each time its view is created it
 * records a screen-view analytics event, then makes the image in the empty collection view open
 * the add-card destination. The view binding comes from a delegate tied to this fragment, and the
 * event tracker is injected through Koin.
 */
package com.zalvetec.loyalty_cards.presentation.ui.empty

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.loyaltycards.LoyaltyCardEvents
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.loyalty_cards.R
import com.zalvetec.loyalty_cards.databinding.FragmentLoyaltyCardsEmptyBinding
import com.zalvetec.loyalty_cards.presentation.ui.DEFAULT_NAV_OPTIONS
import com.zalvetec.loyalty_cards.presentation.ui.cards.LoyaltyCardsListFragmentDirections
import org.koin.android.ext.android.inject

/**
 * Screen needs to be displayed when user does not add any loyalty card.
 */
internal class LoyaltyEmptyFragment : Fragment(R.layout.fragment_loyalty_cards_empty) {

    private val binding by FragmentViewBindingDelegate(this, FragmentLoyaltyCardsEmptyBinding::bind)

    private val trackEvent by inject<TrackCurveEventUseCase>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Marks this fragment as contributing to the options menu, and does so before the
        // superclass onCreate runs.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so coming back to this screen after its view was
        // destroyed records the event again.
        trackEvent(LoyaltyCardEvents.loyaltyNoPopularMerchantListScreenView)

        setupUI()
    }

    private fun setupUI() {
        // The click listener is attached only while the fragment has a context; with no context,
        // the image stays inert.
        context?.let {
            binding.loyaltyCardsEmptyCollectionView.image.setOnClickListener {
                // Uses the list screen's add-card action with the shared default navigation
                // options, so this screen does not define its own transition.
                findNavController().navigate(
                    LoyaltyCardsListFragmentDirections.actionToAddCard(), DEFAULT_NAV_OPTIONS.build()
                )
            }
        }
    }

}
