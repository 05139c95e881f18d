/*
 * Holds the view state for taking out a loan; every field defaults to null, meaning nothing has
 * been set yet.
 */
package com.zalvetec.credit.ibl.takeoutloan.ui

import com.zalvetec.navigation.credit.CreditIBLTakeOutALoanActivityContract
import com.zalvetec.presenter.ViewState

/**
 * Extends ViewState, so copy() gives the updated states.
 */
data class CreditIBLTakeOutALoanState(
  val termLength: Int? = null,
  val merchantTransactionId: String? = null,
  val flexLoanTermsParams: CreditIBLTakeOutALoanActivityContract.FlexLoanTermsParams? = null
) : ViewState()
