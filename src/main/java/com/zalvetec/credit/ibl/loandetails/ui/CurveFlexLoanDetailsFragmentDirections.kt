/*
 * Builds the two navigation actions that leave the loan details screen: one to the payment
 * schedule screen and one to the pay-early screen. Each action is a data class that pairs an
 * action id from R.id with an arguments Bundle, and that Bundle is rebuilt on every read of
 * arguments. The companion's factory functions return these actions typed as NavDirections. The
 * payment schedule action writes the same keys, under the same storage rules, as
 * CurveFlexLoanDetailsFragmentArgs. The private constructor means the outer class cannot be
 * instantiated from outside.
 */
package com.zalvetec.credit.ibl.loandetails.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvetec.credit.R
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.navigation.credit.CurveFlexLoanDetailsActivityContract.LoanDetailsInfo
import java.io.Serializable

class CurveFlexLoanDetailsFragmentDirections private constructor() {
  data class ActionCurveFlexLoanDetailsFragmentToCurveFlexPaymentScheduleFragment(
    val loanDetailsInfo: LoanDetailsInfo,
    val isFaafs: Boolean,
  ) : NavDirections {
    /**
     * The navigation controller uses this action id to pick the destination and the transition.
     */
    override val actionId: Int = R.id.action_curveFlexLoanDetailsFragment_to_curveFlexPaymentScheduleFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same Parcelable-first choice as the Args class, and the keys must match the
        // ones the destination reads.
        if (Parcelable::class.java.isAssignableFrom(LoanDetailsInfo::class.java)) {
          result.putParcelable("loanDetailsInfo", this.loanDetailsInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoanDetailsInfo::class.java)) {
          result.putSerializable("loanDetailsInfo", this.loanDetailsInfo as Serializable)
        } else {
          throw UnsupportedOperationException(LoanDetailsInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFaafs", this.isFaafs)
        return result
      }
  }

  data class ActionCurveFlexLoanDetailsFragmentToFlexPayEarlyFragment(
    val loanId: String,
    val loanName: String,
    val loanCategoryIcon: Int,
    val loanRemainingAmount: AmountData?,
    val isFaafs: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.action_curveFlexLoanDetailsFragment_to_flexPayEarlyFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // loanId and loanName are non-null Strings, and loanCategoryIcon is stored as a plain Int.
        result.putString("loanId", this.loanId)
        result.putString("loanName", this.loanName)
        result.putInt("loanCategoryIcon", this.loanCategoryIcon)
        if (Parcelable::class.java.isAssignableFrom(AmountData::class.java)) {
          // loanRemainingAmount may be null, and the nullable cast lets null be put under the key,
          // so the key is present even when no amount is given.
          result.putParcelable("loanRemainingAmount", this.loanRemainingAmount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AmountData::class.java)) {
          result.putSerializable("loanRemainingAmount", this.loanRemainingAmount as Serializable?)
        } else {
          throw UnsupportedOperationException(AmountData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // isFaafs is passed along with both actions, so each destination gets the same flag.
        result.putBoolean("isFaafs", this.isFaafs)
        return result
      }
  }

  companion object {
    fun actionCurveFlexLoanDetailsFragmentToCurveFlexPaymentScheduleFragment(
      loanDetailsInfo: LoanDetailsInfo,
      isFaafs: Boolean,
    ): NavDirections = ActionCurveFlexLoanDetailsFragmentToCurveFlexPaymentScheduleFragment(loanDetailsInfo, isFaafs)

    /**
     * Takes its parameters in the same order as the data class constructor it calls.
     */
    fun actionCurveFlexLoanDetailsFragmentToFlexPayEarlyFragment(
      loanId: String,
      loanName: String,
      loanCategoryIcon: Int,
      loanRemainingAmount: AmountData?,
      isFaafs: Boolean,
    ): NavDirections =
        ActionCurveFlexLoanDetailsFragmentToFlexPayEarlyFragment(loanId, loanName, loanCategoryIcon,
            loanRemainingAmount, isFaafs)
  }
}
