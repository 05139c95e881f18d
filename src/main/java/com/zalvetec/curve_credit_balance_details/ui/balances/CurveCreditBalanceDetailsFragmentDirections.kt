/*
 * Builds the navigation action from the balance details screen to the statements details screen,
 * carrying the statements as a parcelable array argument.
 */
package com.zalvetec.curve_credit_balance_details.ui.balances

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.zalvetec.curve_credit_balance_details.R
import com.zalvetec.data.curve_credit_data.domain.model.Statement

class CurveCreditBalanceDetailsFragmentDirections private constructor() {
  data class ActionCurveCreditBalanceDetailsFragmentToCurveCreditStatementsDetailsFragment(
    val statementsList: Array<Statement>?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_curveCreditBalanceDetailsFragment_to_curveCreditStatementsDetailsFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Stores the array under the "statementsList" key, which the destination must read by the
        // same name; a null list is stored as null, so the destination receives no statements.
        result.putParcelableArray("statementsList", statementsList as Array<Parcelable>?)
        return result
      }
  }

  companion object {
    public fun actionCurveCreditBalanceDetailsFragmentToCurveCreditStatementsDetailsFragment(statementsList: Array<Statement>?): NavDirections =
        ActionCurveCreditBalanceDetailsFragmentToCurveCreditStatementsDetailsFragment(statementsList)
  }
}
