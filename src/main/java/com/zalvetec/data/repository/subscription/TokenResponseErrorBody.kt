/*
 * Error body that holds a single string code.
 */
package com.zalvetec.data.repository.subscription

data class TokenResponseErrorBody(
    val code: String
)
