/*
 * Lists every user action the credit introduction screen sends to its view model through onAction.
 */
package com.zalvetec.modularonboarding.credit.credit_introduction.ui

sealed class CreditIntroductionIntent {
  data class TrackScreenView(val position: Int) : CreditIntroductionIntent()
  object Load : CreditIntroductionIntent()
  object OnNextClick : CreditIntroductionIntent()
  object RemindMeLater : CreditIntroductionIntent()
  object GoBack : CreditIntroductionIntent()
}
