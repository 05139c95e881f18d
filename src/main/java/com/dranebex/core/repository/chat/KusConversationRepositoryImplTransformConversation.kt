package com.dranebex.core.repository.chat

import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusUser

internal suspend fun KusConversationRepositoryImpl.transformConversationBody(conversation: KusConversation): KusConversation {
  // Calculate the unread count
  conversation.unreadMessageCount = getUnreadCountForConversation(conversation.id)
  // Add the current users as well
  val users = conversation.users?.toMutableSet() ?: mutableSetOf()
  // Add responders if any as well
  val responders = conversation.responders
  if (!responders.isNullOrEmpty()) {
    // Responders whose user lookup fails are silently dropped.
    val responderUsers: List<KusUser>? = conversation.responders?.mapNotNull {
      userRepository.getUser(it).dataOrNull
    }
    responderUsers?.let { users.addAll(it) }
  }
  // Left untouched when empty, so a null users field stays null.
  if (users.isNotEmpty()) conversation.users = users
  return conversation
}
