/*
 * Forwards one kind of activity result to the tabbed wallet view model so it can act on a finished
 * manage-account request.
 */
package com.britenix.curve.v2.wallet.utils

import com.zalvetec.wallet.tabbed.ui.TabbedWalletViewModel

internal class WalletFragmentActivityResultHelper(private val tabbedWalletViewModel: TabbedWalletViewModel) {

    fun onActivityResult(
        requestCode: Int,
        resultCode: Int
    ) {
        if (requestCode == 1008) {
            // Only result codes 200 and 201 are acted on; any other result for request 1008 is
            // dropped.
            when (resultCode) {
                200,
                201 ->
                    tabbedWalletViewModel.propagateRequestManageAccountResult()
            }
        }
    }
}
