/*
 * Holds a single error code string, named for a token result's error body.
 */
package com.zalvetec.subscription.domain.usecase.cvv

data class TokenResultErrorBody(val code: String)
