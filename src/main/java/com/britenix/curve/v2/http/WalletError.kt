/*
 * Wraps a ServerError and sets its type from the error code at construction: NoToken, Connection,
 * or otherwise Common.Unknown.
 */
package com.britenix.curve.v2.http

class WalletError(error: ServerError) : APIError(error) {
    enum class Type: APIError.Type {
        NoToken, Connection
    }

    init {
        type = when (error.code) {
            "13" -> Type.NoToken
            "connection_error" -> Type.Connection
            else -> Common.Unknown
        }
    }
}
