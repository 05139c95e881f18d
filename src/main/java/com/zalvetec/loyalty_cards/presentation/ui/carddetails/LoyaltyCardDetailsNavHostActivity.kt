/*
 * Hosts the card details navigation graph. It reads the card from the activity's own arguments and
 * hands it to the graph's start destination.
 */
package com.zalvetec.loyalty_cards.presentation.ui.carddetails

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import com.zalvetec.loyalty_cards.R

class LoyaltyCardDetailsNavHostActivity : AppCompatActivity(R.layout.activity_card_details_nav_host) {

    private val args: LoyaltyCardDetailsNavHostActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        // This call must run first, because it inflates the constructor's layout, which holds the
        // nav host found below.
        super.onCreate(savedInstanceState)

        val cardDetailsFragment =
            LoyaltyCardDetailsFragmentArgs(args.card)

        // The card is handed to the graph's start destination as its arguments
        findNavController(R.id.card_details_navhost)
            .setGraph(R.navigation.card_details_navigation, cardDetailsFragment.toBundle())
    }

    /**
     * Back closes the whole activity instead of popping destinations inside the nav host.
     */
    override fun onBackPressed() {
        finish()
    }
}
