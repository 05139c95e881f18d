/*
 * Navigates up in the fragment's nav graph; when nothing is left to pop, finishes the activity as
 * cancelled.
 */
package com.zalvetec.cashback

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.navigation.cashback.CashbackActivityContract

internal fun Fragment.backOrCloseCashback() {
  val canShowCardDetails = findNavController().navigateUp()
  if (!canShowCardDetails) {
    requireActivity().let(CashbackActivityContract::finishActivityWithCanceled)
  }
}
