/*
 * Screen for the rejected wallet state. It inflates a fixed layout and, whenever its view is
 * created, asks its view model to record a screen-view event.
 */
package com.zalvetec.credit.faafs.wallet.rejected.ui

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.zalvetec.credit.R

import org.koin.androidx.viewmodel.ext.android.viewModel

internal class CreditWalletFaafsRejectedFragment : Fragment(R.layout.fragment_faafs_wallet_rejected) {
    /**
     * Koin supplies the view model lazily, on first access.
     */
    private val viewModel: CreditWalletFaafsRejectedViewModel by viewModel()

    companion object {
        fun newInstance(): CreditWalletFaafsRejectedFragment = CreditWalletFaafsRejectedFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so coming back from the back stack records the event
        // again.
        viewModel.onAction(CreditWalletFaafsRejectedIntent.TrackScreenView)
    }
}
