/*
 * Hosts the offers pagination screen. It reads the launch params, wraps their grouped offer JSON
 * in navigation arguments, and starts the pagination nav graph at the offers fragment with those
 * arguments.
 */
package com.zalvetec.rewards.ui.offersPagination

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import com.zalvetec.navigation.rewards.OffersPaginationActivityContract
import com.zalvetec.rewards.R
import com.zalvetec.rewards.databinding.ActivityPaginationOffersBinding

class OffersPaginationActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPaginationOffersBinding
    private lateinit var params: OffersPaginationActivityContract.Params

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPaginationOffersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Throws IllegalArgumentException if the activity was started without contract params.
        params = requireNotNull(OffersPaginationActivityContract.getParams(this))

        val groupedOfferJson = params.pagingGroupedOfferJson
        val args = OffersPaginationFragmentArgs(groupedOfferJson).toBundle()
        // Must run after setContentView, because the nav host container is looked up in the
        // inflated layout.
        val navController = findNavController(R.id.pagination_offers_container)
        val graph = navController.navInflater.inflate(R.navigation.pagination_offer_graph).apply {
            setStartDestination(R.id.offersPaginationFragment)
        }
        // Passing args to setGraph hands them to the start destination, which reads them back
        // through fromBundle.
        navController.setGraph(graph, args)
    }
}
