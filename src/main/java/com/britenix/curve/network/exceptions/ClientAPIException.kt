/*
 * API error with a numeric code, used as the message, plus optional title and detail.
 */
package com.britenix.curve.network.exceptions

class ClientAPIException(
    val code: Int,
    val title: String?,
    val detail: String?
) : RuntimeException(code.toString())
