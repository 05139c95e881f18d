/*
 * Shows a static wallet under-review screen and sends one screen-view intent to its view model,
 * which is resolved lazily through Koin.
 */
package com.zalvetec.credit.faafs.wallet.underreview.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalvetec.credit.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditWalletFaafsUnderReviewFragment : Fragment(R.layout.fragment_faafs_wallet_under_review) {

    private val viewModel by viewModel<CreditWalletFaafsUnderReviewViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so coming back from the back stack logs another screen
        // view.
        viewModel.onAction(CreditWalletFaafsUnderReviewIntent.TrackScreenView)
    }

    companion object {
        fun newInstance(): CreditWalletFaafsUnderReviewFragment = CreditWalletFaafsUnderReviewFragment()
    }
}
