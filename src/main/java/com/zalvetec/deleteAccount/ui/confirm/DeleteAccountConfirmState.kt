/*
 * Closed set of UIState values for the confirm screen: CountDown holds a count and a progress,
 * NoInternet and ServerError each hold Int title, description and cta, and Loading and Success
 * carry no data.
 */
package com.zalvetec.deleteAccount.ui.confirm

import io.uniflow.core.flow.data.UIState

sealed class DeleteAccountConfirmState : UIState() {

  data class CountDown(val countDown: Int, val progress: Int) : DeleteAccountConfirmState()

  object Loading : DeleteAccountConfirmState()

  object Success : DeleteAccountConfirmState()

  data class NoInternet(
    val title: Int,
    val description: Int,
    val cta: Int
  ) : DeleteAccountConfirmState()

  data class ServerError(
    val title: Int,
    val description: Int,
    val cta: Int
  ) : DeleteAccountConfirmState()
}
