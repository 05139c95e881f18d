package com.zalvetec.credit.ibl.loantermsandconditionsdocument.ui

import android.net.Uri
import com.zalvetec.presenter.ViewEvent

/**
 * CurveFlex loan terms and conditions document screen events
 */
internal sealed class CurveFlexLoanDetailsTermsAndConditionsDocumentEvent : ViewEvent() {

  /**
   * Go back to the CurveFlex loan details screen
   */
  object GoBack : CurveFlexLoanDetailsTermsAndConditionsDocumentEvent()

  /**
   * Show a share dialog where user can pick an external application to share document
   * @param fileUri Document's file uri
   * @param title Document's title
   */
  data class ShareDocument(val fileUri: Uri, val title: String) : CurveFlexLoanDetailsTermsAndConditionsDocumentEvent()

  /**
   * Signals that web page download failed due to authorization issues
   */
  object OnUrlForbiddenError : CurveFlexLoanDetailsTermsAndConditionsDocumentEvent()
}
