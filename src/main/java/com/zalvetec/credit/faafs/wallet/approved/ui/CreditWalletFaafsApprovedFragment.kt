/*
 * Shows the approved-wallet screen and sends a screen-view event to its own view model once the
 * view exists. A tap on the call-to-action sends a setup-payment intent first to a view model
 * shared with the host activity, then to this screen's view model, which records the tap.
 */
package com.zalvetec.credit.faafs.wallet.approved.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentFaafsWalletApprovedBinding
import com.zalvetec.credit.faafs.wallet.ui.CreditWalletFaafsIntent
import com.zalvetec.credit.faafs.wallet.ui.CreditWalletFaafsViewModel
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditWalletFaafsApprovedFragment : Fragment(R.layout.fragment_faafs_wallet_approved) {

    private val binding by FragmentViewBindingDelegate(this, FragmentFaafsWalletApprovedBinding::bind)

    /**
     * Koin's sharedViewModel resolves this from the activity scope, so sibling fragments and the
     * parent see the same instance.
     */
    private val sharedViewModel: CreditWalletFaafsViewModel by sharedViewModel()
    private val viewModel: CreditWalletFaafsApprovedViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        // Runs on every view creation, so a return from the back stack logs the screen view again.
        viewModel.onAction(CreditWalletFaafsApprovedIntent.TrackScreenView)
    }

    private fun setupListeners() {
        binding.emptyFaafsApprovedCta.setOnClickListener {
            sharedViewModel.onAction(CreditWalletFaafsIntent.SetupPayment)
            viewModel.onAction(CreditWalletFaafsApprovedIntent.SetupPayment)
        }
    }

    companion object {
        fun newInstance(): CreditWalletFaafsApprovedFragment = CreditWalletFaafsApprovedFragment()
    }
}
