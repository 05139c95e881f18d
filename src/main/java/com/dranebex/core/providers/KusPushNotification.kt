/*
 * Holds a push notification's conversation id and display text, plus an optional title and user.
 */
package com.dranebex.core.providers

import com.dranebex.core.models.chat.KusUser

data class KusPushNotification(
  val conversationId: String,
  val title: String?,
  val displayText: String,
  val user: KusUser?,
)
