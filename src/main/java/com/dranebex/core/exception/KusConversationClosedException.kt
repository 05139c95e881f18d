package com.dranebex.core.exception

/**
 * A message was posted to a conversation the server has already closed.
 */
class KusConversationClosedException(message: String) : KusApplicationException(message)
