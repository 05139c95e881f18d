/*
 * Builds the navigation action from the repayment-day options screen to the repayment-card screen,
 * carrying the isFaafs flag in the Bundle that the navigation library hands to the destination.
 */
package com.zalvetec.credit.ibl.repaymentday.ui

import android.os.Bundle

import com.zalvetec.credit.R

import androidx.navigation.NavDirections

/**
 * With the constructor private, the companion factory is the only way to obtain these directions.
 */
class FlexSetDefaultRepaymentDayOptionsFragmentDirections private constructor() {
  public data class ActionFlexSetDefaultRepaymentDayOptionsFragmentToCreditIBLSetRepaymentCardFragment(
    public val isFaafs: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_flexSetDefaultRepaymentDayOptionsFragment_to_creditIBLSetRepaymentCardFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination has to read the flag with this exact key, or it gets its own default
        // instead.
        result.putBoolean("isFaafs", this.isFaafs)
        return result
      }
  }

  public companion object {
    public fun actionFlexSetDefaultRepaymentDayOptionsFragmentToCreditIBLSetRepaymentCardFragment(isFaafs: Boolean = false): NavDirections = ActionFlexSetDefaultRepaymentDayOptionsFragmentToCreditIBLSetRepaymentCardFragment(isFaafs)
  }
}
