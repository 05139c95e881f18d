/*
 * Shows an error screen whose title, description and retry target all come from the navigation
 * arguments. The title and description are string resource ids resolved when the view is created.
 * The retry button chooses a destination from the argument's action, and every destination gets
 * the same params. The card-selection route also needs the subscription details; without them the
 * button does nothing.
 */
package com.zalvetec.upgradesubscription.ui.error

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.upgradesubscription.R
import com.zalvetec.upgradesubscription.databinding.FragmentUpgradeSubscriptionErrorBinding
import com.zalvetec.upgradesubscription.domain.ErrorAction

class UpgradeSubscriptionErrorFragment : Fragment(R.layout.fragment_upgrade_subscription_error) {

    private val binding by FragmentViewBindingDelegate(this, FragmentUpgradeSubscriptionErrorBinding::bind)

    /**
     * navArgs reads the fragment's arguments Bundle lazily on first access, so args must not be
     * touched before arguments are set.
     */
    private val args: UpgradeSubscriptionErrorFragmentArgs by navArgs()

    private fun navigateToProductSelection() {
        val direction =
            UpgradeSubscriptionErrorFragmentDirections.actionErrorFragmentToProductSelection(
                args.params
            )
        findNavController().navigate(direction)
    }

    private fun navigateToSelectCard() {
        // Null subscription details mean no navigation at all, so a SELECT_CARD error reached
        // without details leaves the retry button with no effect.
        args.subscriptionDetails?.let { subscriptionDetails ->
            val direction =
                UpgradeSubscriptionErrorFragmentDirections.actionErrorFragmentToSelectCardFragment(
                    args.params,
                    subscriptionDetails
                )
            findNavController().navigate(direction)
        }
    }

    private fun setupUI() {
        // Both values are @StringRes ids, so getString throws Resources.NotFoundException if an id
        // is not a string resource.
        binding.upgradeSubscriptionErrorCollectionView.title.text = getString(args.title)
        binding.upgradeSubscriptionErrorCollectionView.description.text = getString(args.description)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.upgradeSubscriptionRetry.setOnClickListener {
            // UNKNOWN is also what the args hold when no action key was passed, so a missing
            // action falls back to product selection.
            when (args.action) {
                ErrorAction.UNKNOWN -> navigateToProductSelection()
                ErrorAction.PRODUCT_SELECTION -> navigateToProductSelection()
                ErrorAction.SELECT_CARD -> navigateToSelectCard()
            }
        }
        setupUI()
    }
}
