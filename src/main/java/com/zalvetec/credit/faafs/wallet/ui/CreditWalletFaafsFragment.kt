/*
 * Hosts one child fragment chosen by the FAAFS status held in its arguments. newInstance stores
 * the status and id in the arguments bundle. onViewCreated reads them back and passes them to
 * setupView, which asks the factory for a child fragment and places it in the container.
 */
package com.zalvetec.credit.faafs.wallet.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zalvetec.credit.R
import com.zalvetec.credit.api.faafs.model.FaafsStatus
import com.zalvetec.credit.faafs.wallet.factory.CreditWalletFaafsFragmentFactory

class CreditWalletFaafsFragment :
    Fragment(R.layout.fragment_faafs_wallet) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val status = arguments?.getParcelable<FaafsStatus>(FAAFS_STATUS_ARG)
        val faafsId = arguments?.getString(FAAFS_ID)

        setupView(status, faafsId)
    }

    private fun setupView(faafsStatus: FaafsStatus?, faafsId: String?) {
        // The status class name doubles as the child fragment tag
        val tag = (faafsStatus)?.javaClass?.simpleName ?: ""
        // This skips the transaction when the child manager already holds a fragment with this
        // tag, such as one restored after the view is created again. A null status gives an empty
        // tag.
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            // When the factory returns null, no transaction runs and the container stays empty.
            CreditWalletFaafsFragmentFactory.createStatusFragment(faafsStatus, faafsId)?.also {
                childFragmentManager.beginTransaction()
                    .replace(R.id.faafs_wallet_container, it, tag)
                    .commit()
            }
        }
    }

    companion object {
        private const val FAAFS_STATUS_ARG = "FAAFS_STATUS_ARG"
        private const val FAAFS_ID = "FAAFS_ID"

        fun newInstance(faafsStatus: FaafsStatus?, faafsId: String): CreditWalletFaafsFragment {
            return CreditWalletFaafsFragment().apply {
                arguments = bundleOf(FAAFS_STATUS_ARG to faafsStatus, FAAFS_ID to faafsId)
            }
        }
    }
}
