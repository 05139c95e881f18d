/*
 * Exposes one navigation action, from choosing the plan length to the default repayment day
 * options, which carries only its action ID and no arguments.
 */
package com.zalvetec.credit.ibl.repaymentplan.ui

import com.zalvetec.credit.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class FlexChoosePlanLengthFragmentDirections private constructor() {
  companion object {
    fun actionFlexChoosePlanLengthFragmentToFlexSetDefaultRepaymentDayOptionsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_flexChoosePlanLengthFragment_to_flexSetDefaultRepaymentDayOptionsFragment)
  }
}
