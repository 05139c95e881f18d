/*
 * Exception with an optional message and cause, both passed to Exception.
 */
package com.zalvetec.data.datasource

class NetworkException(
    message: String? = null,
    error: Throwable? = null
) : Exception(message, error)
