/*
 * Builds the NavDirections for the two navigation actions leaving the smart rules list: to rule
 * details carrying a SmartRule, and to rule types carrying Params. Each direction pairs a fixed
 * action id with an arguments Bundle holding its single value under a fixed key. Callers go
 * through the companion factories, since the private constructor stops the outer class from being
 * created.
 */
package com.zalvetec.smartrules.ui.list

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.zalvetec.data.smartrules.model.SmartRule
import com.zalvetec.smartrules.R
import com.zalvetec.smartrules.ui.types.SmartRulesTypesFragment.Params

import java.io.Serializable

class SmartRulesListFragmentDirections private constructor() {
  data class ActionSmartRulesListFragmentToSmartRulesDetailsFragment(
    val smartRule: SmartRule
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_smartRulesListFragment_to_smartRulesDetailsFragment

    /**
     * A new Bundle is built on every read, so changes to a returned Bundle never reach later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The argument type is checked at runtime, preferring Parcelable over Serializable; if
        // SmartRule is neither, the failure surfaces only when arguments is read, not when the
        // direction is created.
        if (Parcelable::class.java.isAssignableFrom(SmartRule::class.java)) {
          result.putParcelable("smartRule", this.smartRule as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SmartRule::class.java)) {
          result.putSerializable("smartRule", this.smartRule as Serializable)
        } else {
          throw UnsupportedOperationException(SmartRule::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionSmartRulesListFragmentToSmartRulesTypesFragment(
    val params: Params
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_smartRulesListFragment_to_smartRulesTypesFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same rule as for the details action, stored under the key "params", which the receiving
        // destination must read under that exact name.
        if (Parcelable::class.java.isAssignableFrom(Params::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Params::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Factories return the NavDirections interface rather than the concrete data class, so callers
     * depend only on actionId and arguments.
     */
    fun actionSmartRulesListFragmentToSmartRulesDetailsFragment(smartRule: SmartRule):
        NavDirections = ActionSmartRulesListFragmentToSmartRulesDetailsFragment(smartRule)

    fun actionSmartRulesListFragmentToSmartRulesTypesFragment(params: Params):
        NavDirections = ActionSmartRulesListFragmentToSmartRulesTypesFragment(params)
  }
}
