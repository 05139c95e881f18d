/*
 * Declares a chat refresh interval that can be observed as untyped LiveData.
 */
package com.dranebex.core.providers

import androidx.lifecycle.LiveData

interface KusPollerConfigProvider {
  fun observeChatRefreshIntervalInMs(): LiveData<*>
}
