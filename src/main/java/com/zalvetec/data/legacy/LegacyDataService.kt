package com.zalvetec.data.legacy

import android.content.BroadcastReceiver
import android.content.IntentFilter

/**
 * The sign-in result arrives as a broadcast, so register the receiver with this filter before
 * calling signInWithAuth0 to catch it.
 */
interface LegacyDataService {

  /**
   * Sign in with Auth0.
   *
   * @param isCreate Determines if this is a login or create, true for create.
   */
  fun signInWithAuth0(isCreate: Boolean)

  /**
   * Add any intent filters needed to listen for the signInWithAuth0 result here.
   */
  fun getSignInWithAuth0IntentFilter(): IntentFilter

  /**
   * Add any BroadcastReceivers needed to listen for the signInWithAuth0 result here.
   *
   * @param onSuccess Block of code to execute on success.
   * @param onFailure Block of code to execute on failure.
   */
  fun getSignInWithAuth0BroadcastReceiver(onSuccess: () -> Any, onFailure: () -> Any): BroadcastReceiver

  /**
   * Refresh the transactions.
   */
  fun refreshTransactions()
}
