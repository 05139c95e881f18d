package com.zalvetec.commercial.ui.employmenttypes

import com.zalvetec.commercial.model.EmploymentTypeItem
import com.zalvetec.presenter.ViewState

/**
 * User Intent mapped to View States
 */
sealed class EmploymentTypeState : ViewState() {

  /**
   * Initial view state
   */
  object Init : EmploymentTypeState()

  /**
   * Employment type loaded and ready to bind
   */
  data class Loaded(val employmentTypes: List<EmploymentTypeItem>) : EmploymentTypeState()
}
