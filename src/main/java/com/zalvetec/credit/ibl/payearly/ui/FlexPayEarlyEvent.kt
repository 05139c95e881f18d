/*
 * Events a pay-early view can receive: go back, start card selection, show a success or pending
 * result, or show a dialog built from string resources.
 */
package com.zalvetec.credit.ibl.payearly.ui

import androidx.annotation.StringRes
import com.zalvetec.presenter.ViewEvent

sealed class FlexPayEarlyEvent : ViewEvent() {
  object GoBack : FlexPayEarlyEvent()

  data class StartSelectCardFlow(
      val fundingCardId: String,
      val includeCreditCards: Boolean
  ) : FlexPayEarlyEvent()

  data class ShowSuccessPayment(
      @StringRes val titleResId: Int
  ) : FlexPayEarlyEvent()

  data class ShowPendingPayment(
      @StringRes val titleResId: Int,
      @StringRes val messageResId: Int,
  ) : FlexPayEarlyEvent()

  /**
   * Each action pairs an Int with a FlexPayEarlyIntent; messageArgs and negativeAction default to
   * null.
   */
  data class ShowDialog(
      @StringRes val titleResId: Int,
      @StringRes val messageResId: Int,
      val messageArgs: List<String>? = null,
      val positiveAction: Pair<Int, FlexPayEarlyIntent>,
      val negativeAction: Pair<Int, FlexPayEarlyIntent>? = null
  ) : FlexPayEarlyEvent()
}
