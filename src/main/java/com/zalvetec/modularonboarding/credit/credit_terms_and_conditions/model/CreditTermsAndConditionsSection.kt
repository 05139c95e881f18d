/*
 * The terms screen is built from these parts: a titled panel of paragraphs, or a caption paired
 * with an action label, all as string resource ids.
 */
package com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.model

import androidx.annotation.StringRes

sealed class CreditTermsAndConditionsSection {
  data class Panel(
    @StringRes val title: Int,
    val paragraphs: List<CreditTermsAndConditionsParagraph>
  ) : CreditTermsAndConditionsSection()

  data class Cta(@StringRes val caption: Int, @StringRes val cta: Int) : CreditTermsAndConditionsSection()
}
