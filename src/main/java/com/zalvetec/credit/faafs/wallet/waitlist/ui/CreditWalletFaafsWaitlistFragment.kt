/*
 * Fragment that shows the fixed waitlist layout; newInstance builds it without arguments, and its
 * view model is resolved lazily through Koin.
 */
package com.zalvetec.credit.faafs.wallet.waitlist.ui

import androidx.fragment.app.Fragment
import com.zalvetec.credit.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditWalletFaafsWaitlistFragment : Fragment(R.layout.fragment_faafs_wallet_waitlist) {

   private val viewModel: CreditWalletFaafsWaitlistViewModel by viewModel()

   companion object {
      fun newInstance() =
         CreditWalletFaafsWaitlistFragment()
   }
}
