/*
 * Hosts the add-card navigation graph and passes it the merchant this activity was started with.
 * The graph is set in code so that the merchant bundle can be supplied as the start destination's
 * arguments. A denied permission result sends the flow to manual input with the same merchant.
 */
package com.zalvetec.loyalty_cards.presentation.ui.addcard

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import com.zalvetec.loyalty_cards.R
import com.zalvetec.loyalty_cards.databinding.ActivityAddLoyaltyCardNavHostBinding
import com.zalvetec.loyalty_cards.presentation.ui.addcard.scanner.LoyaltyAddCardScannerFragmentDirections

internal class LoyaltyAddCardNavHostActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAddLoyaltyCardNavHostBinding
    private val args: LoyaltyAddCardNavHostActivityArgs by navArgs()
    /**
     * Same key that LoyaltyAddCardNavHostActivityArgs uses for the merchant.
     */
    private val merchantKey = "merchant"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddLoyaltyCardNavHostBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val bundle = bundleOf(merchantKey to args.merchant)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.add_loyalty_card_navhost) as NavHostFragment
        navHostFragment.navController.setGraph(R.navigation.add_loyalty_card_navigation, bundle)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the first result is checked. A denial skips super, so fragments do not receive this
        // result. An empty result array, as from an interrupted request, or a grant goes on to
        // super as usual.
        if(grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            navigateToManualInput()
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun navigateToManualInput() {
        // The action comes from the scanner fragment's directions, so it resolves only while the
        // scanner is the current destination.
        findNavController(R.id.add_loyalty_card_navhost).navigate(
            LoyaltyAddCardScannerFragmentDirections.goToManualInput(merchant = args.merchant)
        )
    }

}
