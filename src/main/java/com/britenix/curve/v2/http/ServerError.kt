/*
 * Holds an error code and message, decoded from HTTP error bodies or built for offline failures.
 */
package com.britenix.curve.v2.http

data class ServerError(val code: String, val message: String)
