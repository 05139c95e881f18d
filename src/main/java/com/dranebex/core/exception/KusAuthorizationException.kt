package com.dranebex.core.exception

/**
 * The realtime channel refused access and re-authenticating did not help.
 */
class KusAuthorizationException(message: String) : KusApplicationException(message)
