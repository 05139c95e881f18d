/*
 * Groups a few standard HTTP status codes as compile-time integer constants.
 */
package com.zalvetec.data.datasource

object HttpErrorCodes {
    const val OK = 200
    const val BAD_REQUEST = 400
    const val UNAUTHORIZED = 401
    const val FORBIDDEN = 403
    const val INTERNAL_SERVER_ERROR = 500
}
