/*
 * Closed set of events for the delete-account confirm flow, so a when over them can be exhaustive.
 * Every variant but SuccessDialogDismissed carries tierName, and Init, DeleteAccount and
 * RetryDeleteAccount add a nullable reason.
 */
package com.zalvetec.deleteAccount.ui.confirm

sealed class DeleteAccountConfirmIntent {
  data class Init(val reason: String?, val tierName: String) : DeleteAccountConfirmIntent()

  data class CancelDelete(val tierName: String) : DeleteAccountConfirmIntent()

  object SuccessDialogDismissed : DeleteAccountConfirmIntent()

  data class ExitDeleteAccount(val tierName: String) : DeleteAccountConfirmIntent()

  data class DeleteAccount(val reason: String?, val tierName: String) : DeleteAccountConfirmIntent()

  data class RetryDeleteAccount(val reason: String?, val tierName: String) : DeleteAccountConfirmIntent()
}
