/*
 * Hosts the transfer-amount navigation graph. It reads origin and destination cards from a bundle
 * in the launch intent, hands them to the graph as start arguments, and ties the toolbar's up
 * button to the NavController, finishing the activity once the graph has nothing left to pop.
 */
package com.zalvetec.select_transfer_amount

import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.setupActionBarWithNavController
import com.zalvetec.select_transfer_card.R
import com.zalvetec.select_transfer_card.databinding.ActivitySelectTransferAmountBinding

class SelectTransferAmountActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySelectTransferAmountBinding

    /**
     * Lazy, so the lookup only runs after setContentView has attached the nav host fragment's
     * view.
     */
    private val navController: NavController by lazy {
        Navigation.findNavController(this, R.id.transfer_amount_nav_host_fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectTransferAmountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pass the origin/destination cards from the intent as start arguments of the nav graph
        val args = intent.getBundleExtra(EXTRA_BUNDLE_TRANSFER_CARDS)
        // If the extra bundle or either card is missing, that argument is put in as null.
        val bundle = bundleOf(
            ARG_ORIGIN_CARD to args?.getParcelable<Parcelable>(ORIGIN_TRANSFER_CARD),
            ARG_DESTINATION_CARD to args?.getParcelable<Parcelable>(DESTINATION_TRANSFER_CARD),
        )
        navController.setGraph(R.navigation.nav_transfer_amount, bundle)

        setupToolbar()
    }

    override fun onSupportNavigateUp(): Boolean {
        val navigatedUp = navController.navigateUp()
        // navigateUp returns false at the graph's start destination, so the activity closes
        // instead.
        if (!navigatedUp) {
            finish()
        }
        return navigatedUp
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.selectTransferAmountToolbar)
        setupActionBarWithNavController(navController)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The three public keys are for callers building the launch intent; the private ones are the
     * graph's start argument names.
     */
    companion object {
        const val ORIGIN_TRANSFER_CARD = "origin_transfer_card"
        const val DESTINATION_TRANSFER_CARD = "destination_transfer_card"
        const val EXTRA_BUNDLE_TRANSFER_CARDS = "extra_bundle_transfer_cards"
        private const val ARG_ORIGIN_CARD = "originCard"
        private const val ARG_DESTINATION_CARD = "destinationCard"
    }
}
