/*
 * One paragraph of terms text, given as a string resource id, with an optional heading that may be
 * null.
 */
package com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.model

import androidx.annotation.StringRes

data class CreditTermsAndConditionsParagraph(
  val title: Int? = null,
  @StringRes val text: Int
)
