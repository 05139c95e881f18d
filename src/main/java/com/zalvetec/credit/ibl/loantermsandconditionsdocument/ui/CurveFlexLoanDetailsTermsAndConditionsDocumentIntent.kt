package com.zalvetec.credit.ibl.loantermsandconditionsdocument.ui

import com.zalvetec.credit.ibl.loantermsandconditions.model.FlexTermsAndConditionsType
import com.zalvetec.credit.ibl.loantermsandconditionsdocument.model.CurveFlexTermsAndConditionsDocument

/**
 * Inputs sent from the screen to its view model. Load and TrackScreenView accept null fields, so
 * handlers must cope with a missing document, total count or product type. The OnUrl intents
 * report how the web page load ended, and the forbidden case shares its name with a screen event.
 */
sealed class CurveFlexLoanDetailsTermsAndConditionsDocumentIntent {

  /**
   * Load document's data on a screen
   * @param document A document to show
   * @param totalDocuments Total number of documents in the list
   */
  data class Load(val document: CurveFlexTermsAndConditionsDocument?, val totalDocuments: Int?) : CurveFlexLoanDetailsTermsAndConditionsDocumentIntent()

  /**
   * Asks view model to track a screen view for the specified CurveFlex product type
   * @param conditionsType Product type for what a screen view needs to be sent to the tracker
   */
  data class TrackScreenView(val conditionsType: FlexTermsAndConditionsType?) : CurveFlexLoanDetailsTermsAndConditionsDocumentIntent()

  /**
   * Exports currently visible document
   */
  object ExportDocument : CurveFlexLoanDetailsTermsAndConditionsDocumentIntent()

  /**
   * Asks view model to go back to the CurveFlex loan details screen
   */
  object GoBack : CurveFlexLoanDetailsTermsAndConditionsDocumentIntent()

  /**
   * Signals that web page has been loaded
   */
  object OnUrlLoaded : CurveFlexLoanDetailsTermsAndConditionsDocumentIntent()

  /**
   * Signals that web page download failed due to a generic error
   */
  object OnUrlGenericError : CurveFlexLoanDetailsTermsAndConditionsDocumentIntent()

  /**
   * Signals that web page download failed due to a lack of internet connection
   */
  object OnUrlNoInternetError : CurveFlexLoanDetailsTermsAndConditionsDocumentIntent()

  /**
   * Signals that web page download failed due to authorization issues
   */
  object OnUrlForbiddenError : CurveFlexLoanDetailsTermsAndConditionsDocumentIntent()
}
