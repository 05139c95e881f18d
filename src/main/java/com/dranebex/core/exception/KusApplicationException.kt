package com.dranebex.core.exception

/**
 * A failure of the SDK itself (a missing id, a channel not found, a request that could not be
 * made), carried in a KusResult.Error.
 */
open class KusApplicationException(message: String) : Exception(message)
