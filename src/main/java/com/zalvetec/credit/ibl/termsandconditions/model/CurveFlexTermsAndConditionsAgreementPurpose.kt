/*
 * Sealed Parcelable stating why a flex terms agreement is requested; @Parcelize generates the
 * parcel code for each case.
 */
package com.zalvetec.credit.ibl.termsandconditions.model

import android.os.Parcelable
import com.zalvetec.navigation.credit.CreditIBLTakeOutALoanActivityContract
import kotlinx.parcelize.Parcelize

sealed class CurveFlexTermsAndConditionsAgreementPurpose : Parcelable {
  /**
   * All three fields are non-null here, unlike the nullable fields of the take-out-a-loan state.
   */
  @Parcelize
  data class TakeOutALoanFlow(
    val flexLoanTerms: CreditIBLTakeOutALoanActivityContract.FlexLoanTermsParams,
    val termLength: Int,
    val merchantTransactionId: String
  ) : CurveFlexTermsAndConditionsAgreementPurpose()

  @Parcelize
  object RunningAccount : CurveFlexTermsAndConditionsAgreementPurpose()
}
