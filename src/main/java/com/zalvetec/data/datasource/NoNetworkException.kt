/*
 * Exception whose optional cause is also readable through its own property.
 */
package com.zalvetec.data.datasource

class NoNetworkException(
    message: String? = null,
    val exception: Throwable? = null
) : Exception(message, exception)
