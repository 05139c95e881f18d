/*
 * Hosts the loyalty cards navigation, and each time it resumes it moves away from the empty-state
 * and top-merchant screens to the card list.
 */
package com.zalvetec.loyalty_cards.presentation.ui

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.loyalty_cards.R

internal class LoyaltyNavHostFragment : Fragment(R.layout.fragment_loyalty_cards_nav_host) {

    override fun onResume() {
        super.onResume()
        val currentDestination = findNavController().currentDestination
        // Only these two destinations are redirected; resuming on any other destination leaves the
        // current screen as it is.
        if (currentDestination == findNavController().graph.findNode(R.id.loyaltyEmptyFragment) ||
            currentDestination == findNavController().graph.findNode(R.id.loyaltyTopMerchantFragment)) {
            findNavController().navigate(
                R.id.loyaltyCardsListFragment,
                null,
                DEFAULT_NAV_OPTIONS.build()
            )
        }
    }

}
