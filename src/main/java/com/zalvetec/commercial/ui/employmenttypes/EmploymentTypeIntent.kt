package com.zalvetec.commercial.ui.employmenttypes

import com.zalvetec.commercial.model.EmploymentTypeItem

/**
 * Action a user performs on a screen
 * Model the View as a Function - F(Intent) -> {ViewState}
 */
sealed class EmploymentTypeIntent {

  /**
   * Screen initialised
   */
  object Init : EmploymentTypeIntent()

  /**
   * Screen view
   */
  object TrackScreenView : EmploymentTypeIntent()

  /**
   *  When user selected a value from the options
   */
  data class OnItemSelected(val item: EmploymentTypeItem) : EmploymentTypeIntent()

  /**
   *  When user select the "Continue button"
   */
  object OnContinuePressed : EmploymentTypeIntent()

  /**
   *  When user select the "Back button"
   */
  object OnBackPressed : EmploymentTypeIntent()
}
