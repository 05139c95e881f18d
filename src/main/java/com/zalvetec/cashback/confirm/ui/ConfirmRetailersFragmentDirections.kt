/*
 * Offers one navigation action, to the active cashback destination, with no arguments; the private
 * constructor leaves the companion as the only entry point.
 */
package com.zalvetec.cashback.confirm.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvetec.cashback.R

public class ConfirmRetailersFragmentDirections private constructor() {
  public companion object {
    public fun navigateToActiveCashback(): NavDirections =
        ActionOnlyNavDirections(R.id.navigateToActiveCashback)
  }
}
